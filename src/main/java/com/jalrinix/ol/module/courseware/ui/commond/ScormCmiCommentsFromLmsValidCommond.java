/*
 * Adapts one ScormCmiCommentsFromLmsEntity to the ICommond contract by forwarding ID, course
 * number, student ID, SCO ID and comment text to that entity. getEntityID and toEntity both read
 * the same held instance, so an ID set through setId becomes the entity ID.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiCommentsFromLmsEntity;

import java.io.Serializable;

/**
 * <p>Title:ScormCmiCommentsFromLmsValidCommond</p>
 */
public class ScormCmiCommentsFromLmsValidCommond implements ICommond {     
	private  ScormCmiCommentsFromLmsEntity scormCmiCommentsFromLmsEntity;
    /**
     * 构造函数
     */
	public ScormCmiCommentsFromLmsValidCommond(){
		// Starting from an empty entity lets setters fill it field by field; without this the
		// first setter call would throw NullPointerException.
		this.scormCmiCommentsFromLmsEntity = new ScormCmiCommentsFromLmsEntity();
	}
	/**
     * 构造函数
     * @param scormCmiCommentsFromLmsEntity 业务实体
     */
	public ScormCmiCommentsFromLmsValidCommond(ScormCmiCommentsFromLmsEntity scormCmiCommentsFromLmsEntity){
		// Keeps the caller's entity by reference; a null argument makes every accessor fail with
		// NullPointerException.
		this.scormCmiCommentsFromLmsEntity = scormCmiCommentsFromLmsEntity;
	}
	@Override
	@AuditIgnore
    public Serializable getEntityID() {
		// Same value getId returns, but this accessor is marked AuditIgnore while getId carries an
		// AuditProperty label.
		return  scormCmiCommentsFromLmsEntity.getId();
    }    
    public IBaseEntity toEntity() {
        return scormCmiCommentsFromLmsEntity;
    }  
    
    @AuditProperty("ID")
	public String getId() {
		return scormCmiCommentsFromLmsEntity.getId();
	}


	public void setId(String id) {
		this.scormCmiCommentsFromLmsEntity.setId(id);
	}
    @AuditProperty("课程ID")
	public String getCourseNumber() {
		return scormCmiCommentsFromLmsEntity.getCourseNumber();
	}


	public void setCourseNumber(String courseNumber) {
		this.scormCmiCommentsFromLmsEntity.setCourseNumber(courseNumber);
	}
    @AuditProperty("学员ID")
	public String getStudentId() {
		return scormCmiCommentsFromLmsEntity.getStudentId();
	}


	public void setStudentId(String studentId) {
		this.scormCmiCommentsFromLmsEntity.setStudentId(studentId);
	}
    /**
     * This getter has its own audit label, distinct from getId, so the two values carry separate
     * names in the audit output.
     */
    @AuditProperty("scoID")
	public String getScoId() {
		return scormCmiCommentsFromLmsEntity.getScoId();
	}


	public void setScoId(String scoId) {
		this.scormCmiCommentsFromLmsEntity.setScoId(scoId);
	}
    @AuditProperty("评价")
	public String getCommentsFromLms() {
		return scormCmiCommentsFromLmsEntity.getCommentsFromLms();
	}


	public void setCommentsFromLms(String commentsFromLms) {
		this.scormCmiCommentsFromLmsEntity.setCommentsFromLms(commentsFromLms);
	}
	
}
