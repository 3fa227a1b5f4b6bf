/*
 * Wraps a SCORM student-data entity so that request binding, auditing and persistence all work on
 * one shared object. Every setter writes straight into the wrapped entity and every getter reads
 * from it, so this class keeps no copy of any field value. toEntity hands back that same instance,
 * so setter changes are already in whatever the caller goes on to save.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiStudentDataEntity;

import java.io.Serializable;

public class ScormCmiStudentDataValidCommond implements ICommond{
	
	/**
	 * The no-argument form starts with a fresh empty entity, so setters can be called at once, for
	 * example while request parameters are bound.
	 */
	public ScormCmiStudentDataValidCommond() {
		this.scormCmiStudentDataEntity = new ScormCmiStudentDataEntity();
	}
	
	/**
	 * The entity is kept by reference, not copied; a null argument makes every accessor below
	 * throw NullPointerException.
	 */
	public ScormCmiStudentDataValidCommond(ScormCmiStudentDataEntity scormCmiStudentDataEntity) {
		this.scormCmiStudentDataEntity = scormCmiStudentDataEntity;
	}

	private ScormCmiStudentDataEntity scormCmiStudentDataEntity;
	
	/**
	 * Gives the same id as getId, but carries AuditIgnore, while getId carries the labelled
	 * AuditProperty.
	 */
	@Override
	@AuditIgnore
	public Serializable getEntityID() {
		return scormCmiStudentDataEntity.getId();
	}

	/**
	 * Returns the wrapped instance itself, so it already reflects every setter call made before.
	 */
	public IBaseEntity toEntity() {
		return scormCmiStudentDataEntity;
	}

	@AuditProperty(value="ID")
	public String getId(){
		return scormCmiStudentDataEntity.getId();      
	}

	public void setId(String id){
		scormCmiStudentDataEntity.setId(id);
	}

	@AuditProperty(value="课程编码")
	public String getCourseNumber(){
		return scormCmiStudentDataEntity.getCourseNumber();      
	}

	public void setCourseNumber(String courseNumber){
		scormCmiStudentDataEntity.setCourseNumber(courseNumber);
	}

	@AuditProperty(value="scoID")
	public String getScoId(){
		return scormCmiStudentDataEntity.getScoId();      
	}

	public void setScoId(String scoId){
		scormCmiStudentDataEntity.setScoId(scoId);
	}

	@AuditProperty(value="得分")
	public String getMasteryScore(){
		return scormCmiStudentDataEntity.getMasteryScore();      
	}

	public void setMasteryScore(String masteryScore){
		scormCmiStudentDataEntity.setMasteryScore(masteryScore);
	}

	@AuditProperty(value="maxtimeAllowed")
	public String getMaxTimeAllowed(){
		return scormCmiStudentDataEntity.getMaxTimeAllowed();      
	}

	public void setMaxTimeAllowed(String maxTimeAllowed){
		scormCmiStudentDataEntity.setMaxTimeAllowed(maxTimeAllowed);
	}

	@AuditProperty(value="时间")
	public String getTimeLimitAction(){
		return scormCmiStudentDataEntity.getTimeLimitAction();      
	}

	public void setTimeLimitAction(String timeLimitAction){
		scormCmiStudentDataEntity.setTimeLimitAction(timeLimitAction);
	}
}
