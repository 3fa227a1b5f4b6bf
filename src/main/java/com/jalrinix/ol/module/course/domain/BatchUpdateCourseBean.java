/*
 * Carries two string settings for a batch course update, naming the courses left out of exams and
 * the courses left out of duration rules, with plain accessors.
 */
package com.jalrinix.ol.module.course.domain;

public class BatchUpdateCourseBean {
	
	private String notExamCourse;//不参与考试的课程
	
	private String notTimeCourse;//不参与时长规则的课程

	public String getNotExamCourse() {
		return notExamCourse;
	}

	public void setNotExamCourse(String notExamCourse) {
		this.notExamCourse = notExamCourse;
	}

	public String getNotTimeCourse() {
		return notTimeCourse;
	}

	public void setNotTimeCourse(String notTimeCourse) {
		this.notTimeCourse = notTimeCourse;
	}
	
	
	
}
