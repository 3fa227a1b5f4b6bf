/*
 * Holds the search filters a SOAP caller sends for course and exam links: a course ID, an exam
 * arrangement ID, a publish flag, one key and a multi-key string. The endpoint copies these fields
 * by property name onto its internal condition object before it queries or updates.
 */
package com.jalrinix.webservice.courseexamarrangelink.condition;

public class CourseExamArrangeConditionWrap {

	/** 课程ID */
	private String searchCourseID;
	/** 考试安排ID */
	private String searchExamArrangeID;
	/** 是否发布 */
	private Integer isPublish;
	/** 主键ID */
	private String searchID;
	
	/**
	 * This is the plural partner of searchID, held as a single string. It reaches the service only
	 * if the internal condition has a property with the same name and a compatible type, because
	 * the copy matches on name.
	 */
	private String searchIDs;

	public String getSearchCourseID() {
		return searchCourseID;
	}

	public void setSearchCourseID(String searchCourseID) {
		this.searchCourseID = searchCourseID;
	}

	public String getSearchExamArrangeID() {
		return searchExamArrangeID;
	}

	public void setSearchExamArrangeID(String searchExamArrangeID) {
		this.searchExamArrangeID = searchExamArrangeID;
	}

	public Integer getIsPublish() {
		return isPublish;
	}

	public void setIsPublish(Integer isPublish) {
		this.isPublish = isPublish;
	}

	public String getSearchID() {
		return searchID;
	}

	public void setSearchID(String searchID) {
		this.searchID = searchID;
	}

	public String getSearchIDs() {
		return searchIDs;
	}

	public void setSearchIDs(String searchIDs) {
		this.searchIDs = searchIDs;
	}
	
	
	
}
