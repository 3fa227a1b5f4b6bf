/*
 * Wraps one objective entity so incoming values can be bound field by field and then passed on as
 * that entity. Each accessor delegates straight to the wrapped object, so toEntity returns an
 * object reflecting every setter called so far. The scores and status are plain strings, and
 * nothing here parses or compares them.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiObjectivesEntity;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ScormCmiObjectivesValidCommond implements ICommond {

	/**
	 * Sole state, shared by reference with the constructor's caller and with holders of toEntity's
	 * result.
	 */
	private ScormCmiObjectivesEntity scormCmiObjectivesEntity;

	public ScormCmiObjectivesValidCommond() {
		scormCmiObjectivesEntity = new ScormCmiObjectivesEntity();
	}

	/**
	 * Adopts the given entity without copying it; null makes every accessor throw
	 * NullPointerException.
	 */
	public ScormCmiObjectivesValidCommond(
			ScormCmiObjectivesEntity scormCmiObjectivesEntity) {
		this.scormCmiObjectivesEntity = scormCmiObjectivesEntity;
	}

	@AuditIgnore
	public Serializable getEntityID() {
		return scormCmiObjectivesEntity.getId();
	}

	/**
	 * Returns the wrapped instance itself, not a copy.
	 */
	public IBaseEntity toEntity() {
		return scormCmiObjectivesEntity;
	}

    @AuditProperty(value="ID")
	public String getId() {
		return scormCmiObjectivesEntity.getId();
	}

	public void setId(String id) {
		scormCmiObjectivesEntity.setId(id);
	}
	
    @AuditProperty(value="课程编码")
	public String getCourseNumber() {
		return scormCmiObjectivesEntity.getCourseNumber();
	}

	public void setCourseNumber(String courseNumber) {
		scormCmiObjectivesEntity.setCourseNumber(courseNumber);
	}
	
    /**
     * Uses the same "ID" audit label as getId and getObjId, so these three properties differ only
     * by property name.
     */
    @AuditProperty(value="ID")
	public String getScoId() {
		return scormCmiObjectivesEntity.getScoId();
	}

	public void setScoId(String scoId) {
		scormCmiObjectivesEntity.setScoId(scoId);
	}
	
    @AuditProperty(value="学员ID")
	public String getStudentId() {
		return scormCmiObjectivesEntity.getStudentId();
	}

	public void setStudentId(String studentId) {
		scormCmiObjectivesEntity.setStudentId(studentId);
	}
	
    @AuditProperty(value="ID")
	public String getObjId() {
		return scormCmiObjectivesEntity.getObjId();
	}

	public void setObjId(String objId) {
		scormCmiObjectivesEntity.setObjId(objId);
	}
	
    @AuditProperty(value="n")
	public String getN() {
		return scormCmiObjectivesEntity.getN();
	}

	public void setN(String n) {
		scormCmiObjectivesEntity.setN(n);
	}
	
    /**
     * The maximum, minimum and raw scores all share one audit label and are kept as strings. For
     * example, a maximum of "100" and a raw score of "85" pass through unchanged, and no ordering
     * between them is enforced here.
     */
    @AuditProperty(value="得分")
	public String getScoreMax() {
		return scormCmiObjectivesEntity.getScoreMax();
	}

	public void setScoreMax(String scoreMax) {
		scormCmiObjectivesEntity.setScoreMax(scoreMax);
	}
	
    @AuditProperty(value="得分")
	public String getScoreMin() {
		return scormCmiObjectivesEntity.getScoreMin();
	}

	public void setScoreMin(String scoreMin) {
		scormCmiObjectivesEntity.setScoreMin(scoreMin);
	}
	
    @AuditProperty(value="得分")
	public String getScoreRaw() {
		return scormCmiObjectivesEntity.getScoreRaw();
	}

	public void setScoreRaw(String scoreRaw) {
		scormCmiObjectivesEntity.setScoreRaw(scoreRaw);
	}
	
    @AuditProperty(value="状态")
	public String getStatus() {
		return scormCmiObjectivesEntity.getStatus();
	}

	public void setStatus(String status) {
		scormCmiObjectivesEntity.setStatus(status);
	}
	
}
