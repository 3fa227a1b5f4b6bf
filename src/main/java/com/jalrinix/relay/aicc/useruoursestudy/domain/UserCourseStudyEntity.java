/*
 * Maps one row of USER_COURSE_STUDY_INFO to a JPA entity: student, course, system and session ids,
 * an attempt count, scores and statuses, dates and times. Hibernate reads and writes each column
 * through the annotated getter and setter pair, and fills the id itself when a new row is saved.
 */
package com.jalrinix.relay.aicc.useruoursestudy.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * Scores of a student per block (system node) of an AICC course.
 */
@Entity
@Table(name = "USER_COURSE_STUDY_INFO")
public class UserCourseStudyEntity implements IBaseEntity {

	/**
	 * Fixed so that instances serialized earlier stay readable after compatible changes to the
	 * class; change it only when the serialized form is meant to break.
	 */
	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * Number columns use wrapper types, so a NULL in the table loads as null instead of failing or
	 * turning into 0.
	 */
	private Integer attemptNumber;
	private Integer blockHighNum;
	/**
	 * Kept as text, unlike firstDate and lastDate, so no date conversion happens on load or save.
	 */
	private String browseCompDate;
	private Integer browseScore;
	private String courseNumber;
	private String developerId;
	private Date firstDate;
	/**
	 * highScore, lastScore and premScore are text columns, unlike browseScore, so comparing them
	 * as numbers needs parsing first.
	 */
	private String highScore;
	private String highStatus;
	private Date lastDate;
	private String lastScore;
	private String lastStatus;
	private String lessonLocation;
	private String premScore;
	private Integer scoreFlag;
	private String sessionId;
	private String studentId;
	private String systemId;
	private String totalTime;

	/**
	 * The key comes from Hibernate's uuid generator, which gives a 32-character hexadecimal
	 * string.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "ID")
	public String getId() {
		return id;
	}

	/**
	 * Hibernate calls this setter, like every setter here, when it loads a row, so removing one
	 * breaks that property's mapping.
	 */
	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "ATTEMPT_NUMBER")
	public Integer getAttemptNumber() {
		return attemptNumber;
	}

	public void setAttemptNumber(Integer attemptNumber) {
		this.attemptNumber = attemptNumber;
	}

	@Column(name = "BLOCK_HIGH_NUM")
	public Integer getBlockHighNum() {
		return blockHighNum;
	}

	public void setBlockHighNum(Integer blockHighNum) {
		this.blockHighNum = blockHighNum;
	}

	@Column(name = "BROWSE_COMP_DATE")
	public String getBrowseCompDate() {
		return browseCompDate;
	}

	public void setBrowseCompDate(String browseCompDate) {
		this.browseCompDate = browseCompDate;
	}

	@Column(name = "BROWSE_SCORE")
	public Integer getBrowseScore() {
		return browseScore;
	}

	public void setBrowseScore(Integer browseScore) {
		this.browseScore = browseScore;
	}

	@Column(name = "COURSE_NUMBER")
	public String getCourseNumber() {
		return courseNumber;
	}

	public void setCourseNumber(String courseNumber) {
		this.courseNumber = courseNumber;
	}

	@Column(name = "DEVELOPER_ID")
	public String getDeveloperId() {
		return developerId;
	}

	public void setDeveloperId(String developerId) {
		this.developerId = developerId;
	}

	@Column(name = "FIRST_DATE")
	public Date getFirstDate() {
		return firstDate;
	}

	public void setFirstDate(Date firstDate) {
		this.firstDate = firstDate;
	}

	@Column(name = "HIGH_SCORE")
	public String getHighScore() {
		return highScore;
	}

	public void setHighScore(String highScore) {
		this.highScore = highScore;
	}

	@Column(name = "HIGH_STATUS")
	public String getHighStatus() {
		return highStatus;
	}

	public void setHighStatus(String highStatus) {
		this.highStatus = highStatus;
	}

	@Column(name = "LAST_DATE")
	public Date getLastDate() {
		return lastDate;
	}

	public void setLastDate(Date lastDate) {
		this.lastDate = lastDate;
	}

	@Column(name = "LAST_SCORE")
	public String getLastScore() {
		return lastScore;
	}

	public void setLastScore(String lastScore) {
		this.lastScore = lastScore;
	}

	@Column(name = "LAST_STATUS")
	public String getLastStatus() {
		return lastStatus;
	}

	public void setLastStatus(String lastStatus) {
		this.lastStatus = lastStatus;
	}

	@Column(name = "LESSON_LOCATION")
	public String getLessonLocation() {
		return lessonLocation;
	}

	public void setLessonLocation(String lessonLocation) {
		this.lessonLocation = lessonLocation;
	}

	@Column(name = "PREM_SCORE")
	public String getPremScore() {
		return premScore;
	}

	public void setPremScore(String premScore) {
		this.premScore = premScore;
	}

	@Column(name = "SCORE_FLAG")
	public Integer getScoreFlag() {
		return scoreFlag;
	}

	public void setScoreFlag(Integer scoreFlag) {
		this.scoreFlag = scoreFlag;
	}

	@Column(name = "SESSION_ID")
	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	@Column(name = "STUDENT_ID")
	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	@Column(name = "SYSTEM_ID")
	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	/**
	 * Stored as text, so Hibernate saves whatever format the caller passes without checking it.
	 */
	@Column(name = "TOTAL_TIME")
	public String getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}
}
