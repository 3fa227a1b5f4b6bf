/*
 * Edit and audit command around one AiccBlockHighScoreEntity. Every property getter and setter
 * delegates to the wrapped entity, so setting a value on the command changes that entity directly.
 * toEntity hands back that same object rather than a copy. The getters carry @AuditProperty
 * labels, while getEntityID is marked @AuditIgnore.
 */
package com.jalrinix.relay.aicc.blockhighscore.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.relay.aicc.blockhighscore.domain.AiccBlockHighScoreEntity;

import java.io.Serializable;

public class AiccBlockHighScoreValidCommond implements ICommond {
	/**
	 * Never reassigned after construction; the object is shared with whoever built the command or
	 * calls toEntity.
	 */
	private AiccBlockHighScoreEntity aiccBlockHighScoreEntity;

	/**
	 * Starts with an empty entity whose id is null, so getEntityID returns null until an id is set
	 * or assigned on save.
	 */
	public AiccBlockHighScoreValidCommond() {
		this.aiccBlockHighScoreEntity = new AiccBlockHighScoreEntity();
	}
	
	/**
	 * Keeps the given reference as it is; passing null makes every later getter or setter throw
	 * NullPointerException.
	 */
	public AiccBlockHighScoreValidCommond(
			AiccBlockHighScoreEntity _aiccBlockHighScoreEntity) {
		this.aiccBlockHighScoreEntity = _aiccBlockHighScoreEntity;
	}
	/**
	 * Returns the same value as getId, but typed as Serializable.
	 */
	@AuditIgnore
	public Serializable getEntityID() {
		return aiccBlockHighScoreEntity.getId();
	}

	/**
	 * Returns the wrapped instance itself, so it reflects every setter call made on this command.
	 */
	public IBaseEntity toEntity() {
		return aiccBlockHighScoreEntity;
	}
	
	@AuditProperty("主键")
	public String getId() {
		return aiccBlockHighScoreEntity.getId();
	}

	/**
	 * Writes straight through to the entity, like every setter in this class.
	 */
	public void setId(String id) {
		this.aiccBlockHighScoreEntity.setId(id);
	}

	@AuditProperty("系统ID")
	public String getSystemId() {
		return aiccBlockHighScoreEntity.getSystemId();
	}

	public void setSystemId(String systemId) {
		this.aiccBlockHighScoreEntity.setSystemId(systemId);
	}

	@AuditProperty("课程ID")
	public String getCourseId() {
		return aiccBlockHighScoreEntity.getCourseId();
	}

	public void setCourseId(String courseId) {
		this.aiccBlockHighScoreEntity.setCourseId(courseId);
	}

	@AuditProperty("学员ID")
	public String getStudentid() {
		return aiccBlockHighScoreEntity.getStudentid();
	}

	public void setStudentid(String studentid) {
		this.aiccBlockHighScoreEntity.setStudentid(studentid);
	}

	/**
	 * This label is also used by the testLastScore, evaluateScore, browseScore and scoreFlag
	 * getters.
	 */
	@AuditProperty("得分")
	public Double getTestHighScore() {
		return aiccBlockHighScoreEntity.getTestHighScore();
	}

	public void setTestHighScore(Double testHighScore) {
		this.aiccBlockHighScoreEntity.setTestHighScore(testHighScore);
	}

	@AuditProperty("得分")
	public Double getTestLastScore() {
		return aiccBlockHighScoreEntity.getTestLastScore();
	}

	public void setTestLastScore(Double testLastScore) {
		this.aiccBlockHighScoreEntity.setTestLastScore(testLastScore);
	}

	@AuditProperty("得分")
	public Double getEvaluateScore() {
		return aiccBlockHighScoreEntity.getEvaluateScore();
	}

	public void setEvaluateScore(Double evaluateScore) {
		this.aiccBlockHighScoreEntity.setEvaluateScore(evaluateScore);
	}

	/**
	 * Same label as lastAccessDate and browseCompleteDate.
	 */
	@AuditProperty("日期")
	public String getFirstAccessDate() {
		return aiccBlockHighScoreEntity.getFirstAccessDate();
	}

	public void setFirstAccessDate(String firstAccessDate) {
		this.aiccBlockHighScoreEntity.setFirstAccessDate(firstAccessDate);
	}

	@AuditProperty("日期")
	public String getLastAccessDate() {
		return aiccBlockHighScoreEntity.getLastAccessDate();
	}

	public void setLastAccessDate(String lastAccessDate) {
		this.aiccBlockHighScoreEntity.setLastAccessDate(lastAccessDate);
	}

	@AuditProperty("developerid")
	public String getDeveloperid() {
		return aiccBlockHighScoreEntity.getDeveloperid();
	}

	public void setDeveloperid(String developerid) {
		this.aiccBlockHighScoreEntity.setDeveloperid(developerid);
	}

	@AuditProperty("ID")
	public String getSessionId() {
		return aiccBlockHighScoreEntity.getSessionId();
	}

	public void setSessionId(String sessionId) {
		this.aiccBlockHighScoreEntity.setSessionId(sessionId);
	}

	/**
	 * highStatus and lastStatus share this label.
	 */
	@AuditProperty("状态")
	public String getHighStatus() {
		return aiccBlockHighScoreEntity.getHighStatus();
	}

	public void setHighStatus(String highStatus) {
		this.aiccBlockHighScoreEntity.setHighStatus(highStatus);
	}

	@AuditProperty("状态")
	public String getLastStatus() {
		return aiccBlockHighScoreEntity.getLastStatus();
	}

	public void setLastStatus(String lastStatus) {
		this.aiccBlockHighScoreEntity.setLastStatus(lastStatus);
	}

	/**
	 * Returned as a String, unlike the Double scores around it.
	 */
	@AuditProperty("得分")
	public String getBrowseScore() {
		return aiccBlockHighScoreEntity.getBrowseScore();
	}

	public void setBrowseScore(String browseScore) {
		this.aiccBlockHighScoreEntity.setBrowseScore(browseScore);
	}

	@AuditProperty("日期")
	public String getBrowseCompleteDate() {
		return aiccBlockHighScoreEntity.getBrowseCompleteDate();
	}

	public void setBrowseCompleteDate(String browseCompleteDate) {
		this.aiccBlockHighScoreEntity
				.setBrowseCompleteDate(browseCompleteDate);
	}

	/**
	 * A Double even though it counts attempts, matching the entity's property type.
	 */
	@AuditProperty("attemptNumber")
	public Double getAttemptNumber() {
		return aiccBlockHighScoreEntity.getAttemptNumber();
	}

	public void setAttemptNumber(Double attemptNumber) {
		this.aiccBlockHighScoreEntity.setAttemptNumber(attemptNumber);
	}

	/**
	 * Plain string, passed through unchanged.
	 */
	@AuditProperty("时间")
	public String getTotalTime() {
		return aiccBlockHighScoreEntity.getTotalTime();
	}

	public void setTotalTime(String totalTime) {
		this.aiccBlockHighScoreEntity.setTotalTime(totalTime);
	}

	@AuditProperty("得分")
	public Double getScoreFlag() {
		return aiccBlockHighScoreEntity.getScoreFlag();
	}

	/**
	 * Last delegating setter; a new entity property needs a getter, setter and label added here as
	 * well as in the entity.
	 */
	public void setScoreFlag(Double scoreFlag) {
		this.aiccBlockHighScoreEntity.setScoreFlag(scoreFlag);
	}

}
