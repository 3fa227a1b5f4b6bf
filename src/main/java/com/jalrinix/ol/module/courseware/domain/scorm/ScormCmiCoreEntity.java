/*
 * Maps the core run-time state of one student on one SCO, from SCORM_CMI_CORE, to a JPA entity.
 * Its key and its course, SCO and student columns come from ScormCmiScoEntity. It holds the lesson
 * location, status, credit, entry and mode, the raw, minimum and maximum scores, the session and
 * total time, and a separate high status and high score. Every value, including the scores and
 * times, is stored as a string, so it keeps the format it was given in and must be parsed before
 * any arithmetic.
 */
package com.jalrinix.ol.module.courseware.domain.scorm;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * cmi.core data of one student on one SCO of a course.
 */
@Entity
@Table(name = "SCORM_CMI_CORE")
public class ScormCmiCoreEntity extends ScormCmiScoEntity {

	private static final long serialVersionUID = 1L;

	private String studentName;
	private String lessonLocation;
	private String credit;
	private String lessonStatus;
	private String entry;
	/**
	 * Scores are text, so an empty string and null are distinct values, and comparing "9" with
	 * "10" as strings puts 9 above 10.
	 */
	private String scoreRaw;
	private String scoreMax;
	private String scoreMin;
	/**
	 * Times are also stored as text in the format given, and this class does no unit conversion.
	 */
	private String totalTime;
	private String lessonMode;
	private String exitInfo;
	private String sessionTime;
	/**
	 * These are separate columns from lessonStatus and scoreRaw, and this class keeps no link
	 * between them, so whoever saves a result must update each pair itself.
	 */
	private String highStatus;
	private String highScore;

	@Column(name = "STUDENT_NAME")
	public String getStudentName() {
		return studentName;
	}

	public void setStudentName(String studentName) {
		this.studentName = studentName;
	}

	@Column(name = "LESSON_LOCATION")
	public String getLessonLocation() {
		return lessonLocation;
	}

	public void setLessonLocation(String lessonLocation) {
		this.lessonLocation = lessonLocation;
	}

	@Column(name = "CREDIT")
	public String getCredit() {
		return credit;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	@Column(name = "LESSON_STATUS")
	public String getLessonStatus() {
		return lessonStatus;
	}

	public void setLessonStatus(String lessonStatus) {
		this.lessonStatus = lessonStatus;
	}

	@Column(name = "ENTRY")
	public String getEntry() {
		return entry;
	}

	public void setEntry(String entry) {
		this.entry = entry;
	}

	@Column(name = "SCORE_RAW")
	public String getScoreRaw() {
		return scoreRaw;
	}

	public void setScoreRaw(String scoreRaw) {
		this.scoreRaw = scoreRaw;
	}

	@Column(name = "SCORE_MAX")
	public String getScoreMax() {
		return scoreMax;
	}

	public void setScoreMax(String scoreMax) {
		this.scoreMax = scoreMax;
	}

	@Column(name = "SCORE_MIN")
	public String getScoreMin() {
		return scoreMin;
	}

	public void setScoreMin(String scoreMin) {
		this.scoreMin = scoreMin;
	}

	@Column(name = "TOTAL_TIME")
	public String getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}

	@Column(name = "LESSON_MODE")
	public String getLessonMode() {
		return lessonMode;
	}

	public void setLessonMode(String lessonMode) {
		this.lessonMode = lessonMode;
	}

	@Column(name = "EXIT_INFO")
	public String getExitInfo() {
		return exitInfo;
	}

	public void setExitInfo(String exitInfo) {
		this.exitInfo = exitInfo;
	}

	@Column(name = "SESSION_TIME")
	public String getSessionTime() {
		return sessionTime;
	}

	public void setSessionTime(String sessionTime) {
		this.sessionTime = sessionTime;
	}

	@Column(name = "HIGH_STATUS")
	public String getHighStatus() {
		return highStatus;
	}

	public void setHighStatus(String highStatus) {
		this.highStatus = highStatus;
	}

	@Column(name = "HIGH_SCORE")
	public String getHighScore() {
		return highScore;
	}

	public void setHighScore(String highScore) {
		this.highScore = highScore;
	}
}
