/*
 * Pairs a course ID with its name, with no mapping and no checks. Both stay null until set.
 */
package com.jalrinix.ol.module.courseexamarrange.domain;

/**
 * 课程ID与名称，用于列出缺少考试或学时设置的课程
 */
public class CourseExamBean {

	private String courseId;
	private String courseName;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
}
