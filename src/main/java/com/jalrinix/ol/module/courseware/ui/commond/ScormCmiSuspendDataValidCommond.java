/*
 * Adapts a SCORM suspend-data entity for the web layer: every getter and setter forwards to one
 * wrapped entity, and toEntity returns that same instance for saving. A suspend-data record is
 * keyed by course number, SCO id and student id, with the suspend data string as its payload, and
 * all of these are set on the shared entity rather than copied here.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiSuspendDataEntity;

import java.io.Serializable;

public class ScormCmiSuspendDataValidCommond implements ICommond{
	
	/**
	 * Starting with an empty entity lets request binding call the setters immediately.
	 */
	public ScormCmiSuspendDataValidCommond() {
		this.scormCmiSuspendDataEntity = new ScormCmiSuspendDataEntity();
	}
	
	/**
	 * The entity is kept by reference; passing null makes every accessor throw
	 * NullPointerException.
	 */
	public ScormCmiSuspendDataValidCommond(ScormCmiSuspendDataEntity scormCmiSuspendDataEntity) {
		this.scormCmiSuspendDataEntity = scormCmiSuspendDataEntity;
	}

	private ScormCmiSuspendDataEntity scormCmiSuspendDataEntity;
	
	@Override
	@AuditIgnore
	public Serializable getEntityID() {
		return scormCmiSuspendDataEntity.getId();
	}

	/**
	 * Returns the wrapped instance itself, so it already holds every value set through this
	 * command.
	 */
	public IBaseEntity toEntity() {
		return scormCmiSuspendDataEntity;
	}

	@AuditProperty(value="暂停信息ID")
	public String getId(){
		return scormCmiSuspendDataEntity.getId();      
	}

	public void setId(String id){
		scormCmiSuspendDataEntity.setId(id);
	}

	@AuditProperty(value="课程编码")
	public String getCourseNumber(){
		return scormCmiSuspendDataEntity.getCourseNumber();      
	}

	public void setCourseNumber(String courseNumber){
		scormCmiSuspendDataEntity.setCourseNumber(courseNumber);
	}

	@AuditProperty(value="scoID")
	public String getScoId(){
		return scormCmiSuspendDataEntity.getScoId();      
	}

	public void setScoId(String scoId){
		scormCmiSuspendDataEntity.setScoId(scoId);
	}

	@AuditProperty(value="学员ID")
	public String getStudentId(){
		return scormCmiSuspendDataEntity.getStudentId();      
	}

	public void setStudentId(String studentId){
		scormCmiSuspendDataEntity.setStudentId(studentId);
	}

	@AuditProperty(value="暂停数据")
	public String getSuspendData(){
		return scormCmiSuspendDataEntity.getSuspendData();      
	}

	/**
	 * The string is written through unchanged; no length or format check happens here.
	 */
	public void setSuspendData(String suspendData){
		scormCmiSuspendDataEntity.setSuspendData(suspendData);
	}
}
