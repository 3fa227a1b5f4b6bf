package com.jalrinix.webservice.training.trainingclass.querybean;

import java.util.Date;

/**
 * One row of a study archive: a training or thematic class (name, dates, hours, score) from the
 * training and ntschool systems, or a course (name, teachers, hours, score) from this program's own
 * records. The user's yearly total comes in the same bean.
 */
public class StudyHoursBean {

	private String userId;

	private String className;

	private Date beginDate;

	private Date endDate;

	/** "yyyy-MM-dd/yyyy-MM-dd", built from beginDate and endDate for display. */
	private String studyTime;

	private String courseId;

	private String courseName;

	private String teacherId;

	private String teacherName;

	private Double studyHours;

	private Double studyScore;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public Date getBeginDate() {
		return beginDate;
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public String getStudyTime() {
		return studyTime;
	}

	public void setStudyTime(String studyTime) {
		this.studyTime = studyTime;
	}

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

	public String getTeacherId() {
		return teacherId;
	}

	public void setTeacherId(String teacherId) {
		this.teacherId = teacherId;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public Double getStudyHours() {
		return studyHours;
	}

	public void setStudyHours(Double studyHours) {
		this.studyHours = studyHours;
	}

	public Double getStudyScore() {
		return studyScore;
	}

	public void setStudyScore(Double studyScore) {
		this.studyScore = studyScore;
	}

}
