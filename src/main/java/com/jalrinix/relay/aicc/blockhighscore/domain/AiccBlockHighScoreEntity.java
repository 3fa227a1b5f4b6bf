/*
 * JPA entity for one row of AICC_BLOCK_HIGH_SCORE. A row holds system, course and student
 * identifiers, test and evaluation scores, access and completion dates, statuses, an attempt count
 * and total time. The mapping annotations sit on the getters, so JPA uses property access and
 * reads and writes state through these getters and setters rather than the fields. Dates, total
 * time and the browse score are kept as plain strings. The other scores, the attempt number and
 * the score flag are boxed Double values that may be null.
 */
package com.jalrinix.relay.aicc.blockhighscore.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

@Entity
@Table(name = "AICC_BLOCK_HIGH_SCORE")
public class AiccBlockHighScoreEntity implements IBaseEntity{

	private static final long serialVersionUID = 1L;
	/**
	 * Left null on new rows; Hibernate's uuid generator fills it on save with a 32-character
	 * hexadecimal string.
	 */
	private String id;// 主键

	private String systemId;// 系统ID

	private String courseId;// 课程ID

	private String studentid;// 学员ID

	/**
	 * Boxed Double, so a missing score stays null instead of becoming 0.0; the same holds for the
	 * other Double fields.
	 */
	private Double testHighScore;// 得分

	private Double testLastScore;// 得分

	private Double evaluateScore;// 得分

	/**
	 * Stored as text, so ordering or comparing these dates depends on the string format that
	 * callers write.
	 */
	private String firstAccessDate;// 日期

	private String lastAccessDate;// 日期

	private String developerid;// developerid

	private String sessionId;// ID

	private String highStatus;// 状态

	private String lastStatus;// 状态

	/**
	 * Unlike the test scores, this one is a String, not a number.
	 */
	private String browseScore;// 得分

	private String browseCompleteDate;// 日期

	/**
	 * Held as a Double although it counts attempts, so callers read back values like 2.0.
	 */
	private Double attemptNumber;// attemptNumber

	private String totalTime;// 时间

	private Double scoreFlag;// 得分
	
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
	
	@Column(name = "SYSTEM_ID")
	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}
	
	@Column(name = "COURSE_ID")
	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}
	
	@Column(name = "STUDENTID")
	public String getStudentid() {
		return studentid;
	}

	public void setStudentid(String studentid) {
		this.studentid = studentid;
	}
	
	@Column(name = "TEST_HIGH_SCORE")
	public Double getTestHighScore() {
		return testHighScore;
	}

	public void setTestHighScore(Double testHighScore) {
		this.testHighScore = testHighScore;
	}
	
	@Column(name = "TEST_LAST_SCORE")
	public Double getTestLastScore() {
		return testLastScore;
	}

	public void setTestLastScore(Double testLastScore) {
		this.testLastScore = testLastScore;
	}
	
	@Column(name = "EVALUATE_SCORE")
	public Double getEvaluateScore() {
		return evaluateScore;
	}

	public void setEvaluateScore(Double evaluateScore) {
		this.evaluateScore = evaluateScore;
	}
	
	@Column(name = "FIRST_ACCESS_DATE")
	public String getFirstAccessDate() {
		return firstAccessDate;
	}

	public void setFirstAccessDate(String firstAccessDate) {
		this.firstAccessDate = firstAccessDate;
	}
	
	@Column(name = "LAST_ACCESS_DATE")
	public String getLastAccessDate() {
		return lastAccessDate;
	}

	public void setLastAccessDate(String lastAccessDate) {
		this.lastAccessDate = lastAccessDate;
	}
	
	@Column(name = "DEVELOPERID")
	public String getDeveloperid() {
		return developerid;
	}

	public void setDeveloperid(String developerid) {
		this.developerid = developerid;
	}
	
	@Column(name = "SESSION_ID")
	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}
	
	@Column(name = "HIGH_STATUS")
	public String getHighStatus() {
		return highStatus;
	}

	public void setHighStatus(String highStatus) {
		this.highStatus = highStatus;
	}
	
	@Column(name = "LAST_STATUS")
	public String getLastStatus() {
		return lastStatus;
	}

	public void setLastStatus(String lastStatus) {
		this.lastStatus = lastStatus;
	}
	
	@Column(name = "BROWSE_SCORE")
	public String getBrowseScore() {
		return browseScore;
	}

	public void setBrowseScore(String browseScore) {
		this.browseScore = browseScore;
	}
	
	@Column(name = "BROWSE_COMPLETE_DATE")
	public String getBrowseCompleteDate() {
		return browseCompleteDate;
	}

	public void setBrowseCompleteDate(String browseCompleteDate) {
		this.browseCompleteDate = browseCompleteDate;
	}
	
	@Column(name = "ATTEMPT_NUMBER")
	public Double getAttemptNumber() {
		return attemptNumber;
	}

	public void setAttemptNumber(Double attemptNumber) {
		this.attemptNumber = attemptNumber;
	}
	
	@Column(name = "TOTAL_TIME")
	public String getTotalTime() {
		return totalTime;
	}

	public void setTotalTime(String totalTime) {
		this.totalTime = totalTime;
	}
	
	@Column(name = "SCORE_FLAG")
	public Double getScoreFlag() {
		return scoreFlag;
	}

	public void setScoreFlag(Double scoreFlag) {
		this.scoreFlag = scoreFlag;
	}

	

}
