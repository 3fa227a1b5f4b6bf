/*
 * Plain data holder linking one course to one exam arrangement by their string IDs, together with
 * its own identifier and a publish flag, all set and read through unchecked accessors.
 */
package com.jalrinix.webservice.courseexamarrangelink.bean;

/**
 * 课程与考试安排关联包装类
 *
 */
public class CourseExamArrangeBeanWrap  {
	
	private String identifier;
	private String courseID;
	private String examArrangeID;	
	/**
	 * Boxed Integer, so the flag stays null until it is set instead of defaulting to 0.
	 */
	private Integer isPublish;	
	public String getIdentifier() {
		return identifier;
	}
	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}
	public String getCourseID() {
		return courseID;
	}
	public void setCourseID(String courseID) {
		this.courseID = courseID;
	}
	public String getExamArrangeID() {
		return examArrangeID;
	}
	public void setExamArrangeID(String examArrangeID) {
		this.examArrangeID = examArrangeID;
	}
	public Integer getIsPublish() {
		return this.isPublish;
	}

	public void setIsPublish(Integer isPublish) {
		this.isPublish = isPublish;
	}

}
