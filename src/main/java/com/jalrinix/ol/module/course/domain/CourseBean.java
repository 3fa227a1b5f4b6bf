/*
 * Carries the identifiers of a saved course and its courseware as a mapping-free object. Every
 * field is boxed or a string, so any value a caller never sets stays null.
 */
package com.jalrinix.ol.module.course.domain;

/**
 * 课程保存后返回给页面的课程与课件标识
 */
public class CourseBean {

	private String courseId;
	/**
	 * Boxed, so an unset course type reads as null rather than 0.
	 */
	private Integer courseType;
	private String courseWareId;
	private String resSubType;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public Integer getCourseType() {
		return courseType;
	}

	public void setCourseType(Integer courseType) {
		this.courseType = courseType;
	}

	public String getCourseWareId() {
		return courseWareId;
	}

	public void setCourseWareId(String courseWareId) {
		this.courseWareId = courseWareId;
	}

	public String getResSubType() {
		return resSubType;
	}

	public void setResSubType(String resSubType) {
		this.resSubType = resSubType;
	}
}
