package com.jalrinix.webservice.studentcourse.bean;

/**
 * A student's best exam score in one course, as read from the exam system's JSON reply.
 */
public class StudentCourseScoreInfo {

	private String courseId;

	private String studentId;

	private Double maxScore;

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	public Double getMaxScore() {
		return maxScore;
	}

	public void setMaxScore(Double maxScore) {
		this.maxScore = maxScore;
	}

}
