/*
 * Exposes one AiccJScoreStatusEntity through getters and setters that each read or write that
 * entity directly, so any change made here is a change to the entity that toEntity returns. The
 * no-argument constructor starts with a fresh entity, as the service does before saving a new
 * record. The other constructor wraps an existing entity, as toCommond does for rows the base
 * service loads. The audit annotations give each property the label used for auditing.
 */
package com.jalrinix.relay.aicc.jscorestatus.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.relay.aicc.jscorestatus.domain.AiccJScoreStatusEntity;

import java.io.Serializable;
import java.util.Date;

public class AiccJScoreStatusValidCommond implements ICommond {

	/**
	 * Creating the entity here means the setters never act on a null field.
	 */
	public AiccJScoreStatusValidCommond() {

		aiccJScoreStatusEntity = new AiccJScoreStatusEntity();
	}

	/**
	 * Keeps the passed entity itself, not a copy, so a null argument makes every accessor throw
	 * NullPointerException.
	 */
	public AiccJScoreStatusValidCommond(
			AiccJScoreStatusEntity aiccJScoreStatusEntity) {

		this.aiccJScoreStatusEntity = aiccJScoreStatusEntity;
	}
	private AiccJScoreStatusEntity aiccJScoreStatusEntity;

	/**
	 * 
	 * 获取主键
	 */
	@Override
	@AuditIgnore
	public Serializable getEntityID()
	{
		// Gives the same key as getId, since both read the wrapped entity's id.
		return this.aiccJScoreStatusEntity.getId();
	}

	public IBaseEntity toEntity(){
		// Returns the wrapped instance, so later setter calls still change what was returned.
		return aiccJScoreStatusEntity;
	}

	@AuditProperty("主键")
	public String getId(){
		return this.aiccJScoreStatusEntity.getId();
	}

	public void setId(String id){
		this.aiccJScoreStatusEntity.setId(id);
	}

	@AuditProperty("课程ID")
	public String getCourseId() {
		return aiccJScoreStatusEntity.getCourseId();
	}

	public void setCourseId(String courseId) {
		this.aiccJScoreStatusEntity.setCourseId(courseId);
	}

	@AuditProperty("学员ID")
	public String getStudentId(){
		return this.aiccJScoreStatusEntity.getStudentId();
	}
	public void setStudentId(String studentId){
		this.aiccJScoreStatusEntity.setStudentId(studentId);
	}
	@AuditProperty("objObjectiveId")
	public String getObjObjectiveId() {
		return aiccJScoreStatusEntity.getObjObjectiveId();
	}

	public void setObjObjectiveId(String objObjectiveId) {
		this.aiccJScoreStatusEntity.setObjObjectiveId(objObjectiveId);
	}
	@AuditProperty("得分")
	public String getObjLatestScore() {
		return aiccJScoreStatusEntity.getObjLatestScore();
	}

	public void setObjLatestScore(String objLatestScore) {
		this.aiccJScoreStatusEntity.setObjLatestScore(objLatestScore);
	}
	@AuditProperty("得分")
	public String getObjHighestScore() {
		return aiccJScoreStatusEntity.getObjHighestScore();
	}

	public void setObjHighestScore(String objHighestScore) {
		this.aiccJScoreStatusEntity.setObjHighestScore(objHighestScore);
	}
	@AuditProperty("状态过")
	public String getObjLatestStatus() {
		return aiccJScoreStatusEntity.getObjLatestStatus();
	}

	public void setObjLatestStatus(String objLatestStatus) {
		this.aiccJScoreStatusEntity.setObjLatestStatus(objLatestStatus);
	}
	@AuditProperty("状态")
	public String getObjHighestStatus() {
		return aiccJScoreStatusEntity.getObjHighestStatus();
	}

	public void setObjHighestStatus(String objHighestStatus) {
		this.aiccJScoreStatusEntity.setObjHighestStatus(objHighestStatus);
	}
	@AuditProperty("日期")
	public Date getObjLatestDate() {
		return aiccJScoreStatusEntity.getObjLatestDate();
	}

	/**
	 * The service sets this on every report, while the first date is set only when a record is
	 * created.
	 */
	public void setObjLatestDate(Date objLatestDate) {
		this.aiccJScoreStatusEntity.setObjLatestDate(objLatestDate);
	}
    
	@AuditProperty("日期")
	public Date getObjFirstDate() {
		return aiccJScoreStatusEntity.getObjFirstDate();
	}

	public void setObjFirstDate(Date objFirstDate) {
		this.aiccJScoreStatusEntity.setObjFirstDate(objFirstDate);
	}
	
	@AuditProperty("sessionId")
	public String getSessionId() {
		return aiccJScoreStatusEntity.getSessionId();
	}

	public void setSessionId(String sessionId) {
		this.aiccJScoreStatusEntity.setSessionId(sessionId);
	}
}
