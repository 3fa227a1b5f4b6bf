/*
 * Carries one per-student record for a SCO in a course, together with its lesson status.
 * ScormServiceImpl lists these for a course and student and maps scoID to lessonStatus, so scoID
 * must match the item's scormIdentifier for the status to reach the tree.
 */
package com.jalrinix.relay.scorm.domain;

public class ScormCmiCore {
	private static final long serialVersionUID = 1L;
	
	private Integer ID;
	
	private String courseNumber;
	
	private String scoID;

	private String studentID;
	
	private String lessonStatus;

	public Integer getID() {
		return ID;
	}

	public String getCourseNumber() {
		return courseNumber;
	}

	public String getScoID() {
		return scoID;
	}

	public String getLessonStatus() {
		return lessonStatus;
	}

	public void setID(Integer iD) {
		ID = iD;
	}

	public void setCourseNumber(String courseNumber) {
		this.courseNumber = courseNumber;
	}

	public void setScoID(String scoID) {
		this.scoID = scoID;
	}

	public void setLessonStatus(String lessonStatus) {
		this.lessonStatus = lessonStatus;
	}

	public String getStudentID() {
		return studentID;
	}

	public void setStudentID(String studentID) {
		this.studentID = studentID;
	}
}
