/*
 * JPA entity in AICC_CS_PREF that stores a student's state in one AICC course, with the mapping
 * annotations on the getters. Apart from attemptNumber and operdate, every field is a String, so
 * location, status, score, time, credit and lesson mode copy to and from a Core group without
 * conversion. Student and course are ID strings, not relations.
 */
package com.jalrinix.relay.aicc.cspref.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * Learning state of a student in an AICC course, returned to the course on each GetParam.
 */
@Entity
@Table(name = "AICC_CS_PREF")
public class AiccCsPrefEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String id;
	private String studentId;
	private String courseId;
	/**
	 * Credit and lesson mode are written by Core only in a response, so they are sent to the
	 * course but never come back in a parsed PutParam core.
	 */
	private String credit;
	private String lessonLocation;
	private String lessonStatus;
	/**
	 * Kept as text in the form of the Score line, so summing or comparing scores needs a parse
	 * first.
	 */
	private String score;
	/**
	 * Kept as text, so adding a session's time to it needs both values parsed into numbers first;
	 * the column itself cannot add.
	 */
	private String totaltime;
	private String lessonMode;
	/**
	 * Free text, stored as set without any check on size or format.
	 */
	private String coreLesson;
	/**
	 * Boxed with no initializer, so a new object holds null rather than 0, and incrementing it
	 * needs a null check.
	 */
	private Integer attemptNumber;
	/**
	 * Nothing in the mapping timestamps a write automatically, so this is only the date the caller
	 * sets.
	 */
	private Date operdate;
	private String sessionId;

	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "ID")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "STUDENT_ID")
	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	@Column(name = "COURSE_ID")
	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	@Column(name = "CREDIT")
	public String getCredit() {
		return credit;
	}

	public void setCredit(String credit) {
		this.credit = credit;
	}

	@Column(name = "LESSON_LOCATION")
	public String getLessonLocation() {
		return lessonLocation;
	}

	public void setLessonLocation(String lessonLocation) {
		this.lessonLocation = lessonLocation;
	}

	@Column(name = "LESSON_STATUS")
	public String getLessonStatus() {
		return lessonStatus;
	}

	public void setLessonStatus(String lessonStatus) {
		this.lessonStatus = lessonStatus;
	}

	@Column(name = "SCORE")
	public String getScore() {
		return score;
	}

	public void setScore(String score) {
		this.score = score;
	}

	@Column(name = "TOTALTIME")
	public String getTotaltime() {
		return totaltime;
	}

	public void setTotaltime(String totaltime) {
		this.totaltime = totaltime;
	}

	@Column(name = "LESSON_MODE")
	public String getLessonMode() {
		return lessonMode;
	}

	public void setLessonMode(String lessonMode) {
		this.lessonMode = lessonMode;
	}

	@Column(name = "CORE_LESSON")
	public String getCoreLesson() {
		return coreLesson;
	}

	public void setCoreLesson(String coreLesson) {
		this.coreLesson = coreLesson;
	}

	@Column(name = "ATTEMPT_NUMBER")
	public Integer getAttemptNumber() {
		return attemptNumber;
	}

	public void setAttemptNumber(Integer attemptNumber) {
		this.attemptNumber = attemptNumber;
	}

	@Column(name = "OPERDATE")
	public Date getOperdate() {
		return operdate;
	}

	public void setOperdate(Date operdate) {
		this.operdate = operdate;
	}

	@Column(name = "SESSION_ID")
	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
}
