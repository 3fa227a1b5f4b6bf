package com.jalrinix.webservice.unitews.querybean;

import java.util.ArrayList;
import java.util.List;

/**
 * Query bean serialized to JSON for course queries; every field is optional and left null when
 * unset.
 */
public class CourseQueryBean {	
	
	  private  String searchCateId;
	  public String getSearchCateId() {
		return searchCateId;
	}
	public void setSearchCateId(String searchCateId) {
		this.searchCateId = searchCateId;
	}
	private  String  courseId;
	  
	  public String getCourseId() {
		return courseId;
	}
	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}
	private  String  courseName;  
	  public String getCourseName() {
		return courseName;
	}
	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	private  String  courseCateId; //课程二级分类ID
	  
	public String getCourseCateId() {
		return courseCateId;
	}
	public void setCourseCateId(String courseCateId) {
		this.courseCateId = courseCateId;
	}
	private  String  contributor;  //讲师
	  public String getContributor() {
		return contributor;
	}
	public void setContributor(String contributor) {
		this.contributor = contributor;
	}
	/**
	 * Only 0 (draft) and 1 (published) are given meaning here; null means no filter.
	 */
	private  Integer publishStatus; //发布状态 0是 草稿状态，1 是已发布状态
	  
	  public Integer getPublishStatus() {
		return publishStatus;
	}
	public void setPublishStatus(Integer publishStatus) {
		this.publishStatus = publishStatus;
	}
	
	  private Integer courseType ;
	  /**   * @return the courseType   */
	  public Integer getCourseType() {
	    return this.courseType;
	  }
	  /**@param courseType the courseType to set */
	  public void setCourseType(Integer courseType) {
	    this.courseType = courseType;
	  }
	
	  private Integer courseTime ;
	  /** * @return the courseTime  */
	  public Integer getCourseTime() {
	    return this.courseTime;
	  }
	  /** @param courseTime the courseTime to set */
	  public void setCourseTime(Integer courseTime) {
	    this.courseTime = courseTime;
	  }
	  
	
	  /**
	   * The getter never returns null, but a list returned while the field is unset is a fresh
	   * copy, so adding to it changes nothing stored. Call the setter first to keep additions.
	   */
	  private List<String>  contributorList;
	/**
	 * @return the contributorList, or a new empty list if none is set
	 */
	public List<String> getContributorList() {
		// The empty list is not stored, so each call with no list set returns a new instance.
		if(contributorList==null) return new ArrayList<String>();
		return contributorList;
	}
	/**
	 * @param contributorList the contributorList to set
	 */
	public void setContributorList(List<String> contributorList) {
		this.contributorList = contributorList;
	}

}
