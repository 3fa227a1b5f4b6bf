/*
 * Wraps one interaction entity so incoming values can be bound property by property and then
 * passed on as that entity. Each accessor delegates straight to the wrapped object, and the
 * command keeps no other state. As a result, toEntity yields an object that reflects every setter
 * called so far. Latency, result, time, type and weighting are carried as plain strings. Nothing
 * here parses, range-checks or validates them, so any format rules are left to the code that reads
 * the entity.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiInteractionsEntity;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ScormCmiInteractionsValidCommond implements ICommond {

	/**
	 * Sole state, shared by reference with the constructor's caller and with anyone who receives
	 * it from toEntity.
	 */
	private ScormCmiInteractionsEntity scormCmiInteractionsEntity;

	/**
	 * A fresh entity is created so that setters used right after construction have somewhere to
	 * write.
	 */
	public ScormCmiInteractionsValidCommond() {
		scormCmiInteractionsEntity = new ScormCmiInteractionsEntity();
	}

	/**
	 * Adopts the given entity without copying it; passing null makes every later accessor throw
	 * NullPointerException.
	 */
	public ScormCmiInteractionsValidCommond(
			ScormCmiInteractionsEntity scormCmiInteractionsEntity) {
		this.scormCmiInteractionsEntity = scormCmiInteractionsEntity;
	}

	@AuditIgnore
	public Serializable getEntityID() {
		return scormCmiInteractionsEntity.getId();
	}

	/**
	 * Hands out the wrapped instance itself, not a snapshot, so later setter calls on this command
	 * still alter it.
	 */
	public IBaseEntity toEntity() {
		return scormCmiInteractionsEntity;
	}

    @AuditProperty(value="ID")
	public String getId() {
		return scormCmiInteractionsEntity.getId();
	}

	public void setId(String id) {
		scormCmiInteractionsEntity.setId(id);
	}
	
    @AuditProperty(value="课程编码")
	public String getCourseNumber() {
		return scormCmiInteractionsEntity.getCourseNumber();
	}

	public void setCourseNumber(String courseNumber) {
		scormCmiInteractionsEntity.setCourseNumber(courseNumber);
	}
	
    /**
     * Uses the same "ID" audit label as getId, so the two properties differ only by property name.
     */
    @AuditProperty(value="ID")
	public String getScoId() {
		return scormCmiInteractionsEntity.getScoId();
	}

	public void setScoId(String scoId) {
		scormCmiInteractionsEntity.setScoId(scoId);
	}
	
    @AuditProperty(value="学员ID")
	public String getStudentId() {
		return scormCmiInteractionsEntity.getStudentId();
	}

	public void setStudentId(String studentId) {
		scormCmiInteractionsEntity.setStudentId(studentId);
	}
	
    @AuditProperty(value="n")
	public String getN() {
		return scormCmiInteractionsEntity.getN();
	}

	public void setN(String n) {
		scormCmiInteractionsEntity.setN(n);
	}
	
    @AuditProperty(value="scormIdentifier")
	public String getScormIdentifier() {
		return scormCmiInteractionsEntity.getScormIdentifier();
	}

	public void setScormIdentifier(String scormIdentifier) {
		scormCmiInteractionsEntity.setScormIdentifier(scormIdentifier);
	}
	
    @AuditProperty(value="latency")
	public String getLatency() {
		return scormCmiInteractionsEntity.getLatency();
	}

	public void setLatency(String latency) {
		scormCmiInteractionsEntity.setLatency(latency);
	}
	
    @AuditProperty(value="结果")
	public String getResult() {
		return scormCmiInteractionsEntity.getResult();
	}

	public void setResult(String result) {
		scormCmiInteractionsEntity.setResult(result);
	}
	
    @AuditProperty(value="studentResponse")
	public String getStudentResponse() {
		return scormCmiInteractionsEntity.getStudentResponse();
	}

	public void setStudentResponse(String studentResponse) {
		scormCmiInteractionsEntity.setStudentResponse(studentResponse);
	}
	
    @AuditProperty(value="时间")
	public String getTime() {
		return scormCmiInteractionsEntity.getTime();
	}

	public void setTime(String time) {
		scormCmiInteractionsEntity.setTime(time);
	}
	
    @AuditProperty(value="类型")
	public String getType() {
		return scormCmiInteractionsEntity.getType();
	}

	public void setType(String type) {
		scormCmiInteractionsEntity.setType(type);
	}
	
    /**
     * Kept as a string like the other numeric-looking fields here, so it is not converted or
     * checked on the way through.
     */
    @AuditProperty(value="weighting")
	public String getWeighting() {
		return scormCmiInteractionsEntity.getWeighting();
	}

	public void setWeighting(String weighting) {
		scormCmiInteractionsEntity.setWeighting(weighting);
	}
	
}
