/*
 * Wraps one interaction-objective entity so incoming values can be bound to it property by
 * property and then passed on as that entity. The no-argument constructor starts from a fresh
 * entity, and the other constructor adopts the caller's entity. Each accessor reads or writes
 * straight through to the wrapped object. The command keeps no state of its own, so whatever
 * toEntity returns reflects every setter called so far.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiInteractionsNObjEntity;

import java.io.Serializable;

public class ScormCmiInteractionsNObjValidCommond implements ICommond {

	/**
	 * Sole state of the command. It is shared by reference with whoever supplied it or later
	 * receives it from toEntity, so a change made on either side shows on the other.
	 */
	private ScormCmiInteractionsNObjEntity scormCmiInteractionsNObjEntity;

	/**
	 * A fresh entity is created here so that setters called straight after construction have an
	 * object to write into.
	 */
	public ScormCmiInteractionsNObjValidCommond() {
		scormCmiInteractionsNObjEntity = new ScormCmiInteractionsNObjEntity();
	}

	/**
	 * Stores the reference as given, without copying it; a null argument makes every later
	 * accessor throw NullPointerException.
	 */
	public ScormCmiInteractionsNObjValidCommond(
			ScormCmiInteractionsNObjEntity scormCmiInteractionsNObjEntity) {
		this.scormCmiInteractionsNObjEntity = scormCmiInteractionsNObjEntity;
	}

	@AuditIgnore
	public Serializable getEntityID() {
		return scormCmiInteractionsNObjEntity.getId();
	}

	/**
	 * Returns the wrapped object itself, so setters called on this command afterwards still change
	 * it.
	 */
	public IBaseEntity toEntity() {
		return scormCmiInteractionsNObjEntity;
	}

    @AuditProperty(value="ID")
	public String getId() {
		return scormCmiInteractionsNObjEntity.getId();
	}

	public void setId(String id) {
		scormCmiInteractionsNObjEntity.setId(id);
	}
	
    @AuditProperty(value="课程ID")
	public String getCourseId() {
		return scormCmiInteractionsNObjEntity.getCourseId();
	}

	public void setCourseId(String courseId) {
		scormCmiInteractionsNObjEntity.setCourseId(courseId);
	}
	
    @AuditProperty(value="scoID")
	public String getScoId() {
		return scormCmiInteractionsNObjEntity.getScoId();
	}

	public void setScoId(String scoId) {
		scormCmiInteractionsNObjEntity.setScoId(scoId);
	}
	
    @AuditProperty(value="学员ID")
	public String getStudentId() {
		return scormCmiInteractionsNObjEntity.getStudentId();
	}

	public void setStudentId(String studentId) {
		scormCmiInteractionsNObjEntity.setStudentId(studentId);
	}
	
    @AuditProperty(value="n")
	public String getN() {
		return scormCmiInteractionsNObjEntity.getN();
	}

	public void setN(String n) {
		scormCmiInteractionsNObjEntity.setN(n);
	}
	
    @AuditProperty(value="nn")
	public String getNn() {
		return scormCmiInteractionsNObjEntity.getNn();
	}

	public void setNn(String nn) {
		scormCmiInteractionsNObjEntity.setNn(nn);
	}
	
    @AuditProperty(value="pattern")
	public String getPattern() {
		return scormCmiInteractionsNObjEntity.getPattern();
	}

	public void setPattern(String pattern) {
		scormCmiInteractionsNObjEntity.setPattern(pattern);
	}

    @AuditProperty(value="目标ID")
	public String getScormId() {
		return scormCmiInteractionsNObjEntity.getScormId();
	}

	public void setScormId(String scormId) {
		scormCmiInteractionsNObjEntity.setScormId(scormId);
	}
	
}
