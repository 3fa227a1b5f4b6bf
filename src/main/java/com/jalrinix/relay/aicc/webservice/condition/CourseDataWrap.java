/*
 * Carries the student, course, AICC session and study details that AiccCourseRelayServer receives
 * as its aiccData parameter. It is a plain mutable holder with no checks, so any field may arrive
 * null.
 */
package com.jalrinix.relay.aicc.webservice.condition;

public class CourseDataWrap {
	
	private String studentId;

	private String courseId;

	private String aiccSessionId;

	private String aiccDate;

	private String studyCourceId;

	/**
	 * studyCourceType and duration are boxed Integers, so a value missing from the request stays
	 * null rather than becoming 0. Any caller that unboxes them must handle null.
	 */
	private Integer studyCourceType;
	
	private Integer duration;

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getAiccSessionId() {
		return aiccSessionId;
	}

	public void setAiccSessionId(String aiccSessionId) {
		this.aiccSessionId = aiccSessionId;
	}

	public String getAiccDate() {
		return aiccDate;
	}

	public void setAiccDate(String aiccDate) {
		this.aiccDate = aiccDate;
	}

	public String getStudyCourceId() {
		return studyCourceId;
	}

	public void setStudyCourceId(String studyCourceId) {
		this.studyCourceId = studyCourceId;
	}

	public Integer getStudyCourceType() {
		return studyCourceType;
	}

	public void setStudyCourceType(Integer studyCourceType) {
		this.studyCourceType = studyCourceType;
	}

	public Integer getDuration() {
		return duration;
	}

	public void setDuration(Integer duration) {
		this.duration = duration;
	}
	
	
}
