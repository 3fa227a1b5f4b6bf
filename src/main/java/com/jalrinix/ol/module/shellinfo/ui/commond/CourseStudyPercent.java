package com.jalrinix.ol.module.shellinfo.ui.commond;

/**
 * Study time of a student (in a course), filled from the aliased columns of the study time
 * queries of ShellInfoDaoImpl.
 */
public class CourseStudyPercent {

	private String studentId;
	private String courseId;
	private Double courseTime;
	private Double playLength;
	private Double studyPercent;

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

	public Double getCourseTime() {
		return courseTime;
	}

	public void setCourseTime(Double courseTime) {
		this.courseTime = courseTime;
	}

	public Double getPlayLength() {
		return playLength;
	}

	public void setPlayLength(Double playLength) {
		this.playLength = playLength;
	}

	public Double getStudyPercent() {
		return studyPercent;
	}

	public void setStudyPercent(Double studyPercent) {
		this.studyPercent = studyPercent;
	}
}
