/*
 * Holds each cmi.core value as a string with a camelCase getter and setter; the one exception is
 * score, which is a nested CMIScore object.
 */
package com.jalrinix.relay.scorm.domain;

/**
 * cmi.core of one student on one SCO. exit is cmi.core.exit (stored as exit_info).
 */
public class CMICore {

	/**
	 * Every field starts as an empty string, so a getter returns null only after its setter was
	 * given null. Bean tools name the property studentId, from the getter, not student_id.
	 */
	private String student_id = "";
	private String student_name = "";
	private String lesson_location = "";
	private String credit = "";
	private String lesson_status = "";
	private String entry = "";
	/**
	 * Created up front so that getScore().setRaw(...) works at once; getScore hands out this same
	 * object, so changes made through it land here.
	 */
	private CMIScore score = new CMIScore();
	private String total_time = "";
	private String lesson_mode = "";
	private String exit = "";
	private String session_time = "";

	public String getStudentId() {
		return student_id;
	}

	public void setStudentId(String student_id) {
		this.student_id = student_id;
	}

	public String getStudentName() {
		return student_name;
	}

	public void setStudentName(String student_name) {
		this.student_name = student_name;
	}

	public String getLessonLocation() {
		return lesson_location;
	}

	public void setLessonLocation(String lesson_location) {
		this.lesson_location = lesson_location;
	}

	public String getCredit() {
		return credit;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	public String getLessonStatus() {
		return lesson_status;
	}

	public void setLessonStatus(String lesson_status) {
		this.lesson_status = lesson_status;
	}

	public String getEntry() {
		return entry;
	}

	public void setEntry(String entry) {
		this.entry = entry;
	}

	public CMIScore getScore() {
		return score;
	}

	/**
	 * Replacing the score drops the object that earlier callers got from getScore, and passing
	 * null makes later getScore() calls return null.
	 */
	public void setScore(CMIScore score) {
		this.score = score;
	}

	public String getTotalTime() {
		return total_time;
	}

	public void setTotalTime(String total_time) {
		this.total_time = total_time;
	}

	public String getLessonMode() {
		return lesson_mode;
	}

	public void setLessonMode(String lesson_mode) {
		this.lesson_mode = lesson_mode;
	}

	public String getExit() {
		return exit;
	}

	public void setExit(String exit) {
		this.exit = exit;
	}

	public String getSessionTime() {
		return session_time;
	}

	public void setSessionTime(String session_time) {
		this.session_time = session_time;
	}
}
