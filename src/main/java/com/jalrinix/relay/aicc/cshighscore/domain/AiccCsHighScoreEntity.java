/*
 * JPA entity in AICC_CS_HIGH_SCORE that holds a student's best result in an AICC course as plain
 * columns, with the mapping annotations on the getters. Student and course are ID strings, not
 * relations, so the mapping does not tie them to user or course rows.
 */
package com.jalrinix.relay.aicc.cshighscore.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * Best score and its status of a student in an AICC course.
 */
@Entity
@Table(name = "AICC_CS_HIGH_SCORE")
public class AiccCsHighScoreEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String id;
	private String courseId;
	private String studentId;
	/**
	 * The best score is an Integer here, while AiccCsPrefEntity keeps its score as text, so
	 * copying between them needs a parse and a null check.
	 */
	private Integer highScore;
	private String highStatus;
	/**
	 * Nothing in the mapping fills this date on save, so it holds only what the caller sets.
	 */
	private Date firstDate;
	/**
	 * Plain text; the entity does not tie it to any session record.
	 */
	private String sessionId;
	private Integer browseScore;
	/**
	 * Kept as a String, not as a Date like firstDate, so it is stored and compared as text and its
	 * format is never checked.
	 */
	private String browseCompletedDate;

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

	@Column(name = "COURSE_ID")
	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	@Column(name = "STUDENT_ID")
	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	@Column(name = "HIGH_SCORE")
	public Integer getHighScore() {
		return highScore;
	}

	public void setHighScore(Integer highScore) {
		this.highScore = highScore;
	}

	@Column(name = "HIGH_STATUS")
	public String getHighStatus() {
		return highStatus;
	}

	public void setHighStatus(String highStatus) {
		this.highStatus = highStatus;
	}

	@Column(name = "FIRST_DATE")
	public Date getFirstDate() {
		return firstDate;
	}

	public void setFirstDate(Date firstDate) {
		this.firstDate = firstDate;
	}

	@Column(name = "SESSION_ID")
	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	@Column(name = "BROWSE_SCORE")
	public Integer getBrowseScore() {
		return browseScore;
	}

	public void setBrowseScore(Integer browseScore) {
		this.browseScore = browseScore;
	}

	@Column(name = "BROWSE_COMPLETED_DATE")
	public String getBrowseCompletedDate() {
		return browseCompletedDate;
	}

	public void setBrowseCompletedDate(String browseCompletedDate) {
		this.browseCompletedDate = browseCompletedDate;
	}
}
