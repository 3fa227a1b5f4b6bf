/*
 * Exposes one ScormCmiCommentsEntity through the ICommond contract, with each getter and setter
 * reading or writing the matching entity property. getEntityID returns the entity's ID and
 * toEntity returns the wrapped instance, so both reflect any setter calls made first.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiCommentsEntity;

import java.io.Serializable;

/**
 * <p>Title:ScormCmiCommentsValidCommond</p>
 */
public class ScormCmiCommentsValidCommond implements ICommond {     
	private  ScormCmiCommentsEntity scormCmiCommentsEntity;
    /**
     * 构造函数
     */
	public ScormCmiCommentsValidCommond(){
		// A new empty entity gives the setters a target; omitting it would make each call throw
		// NullPointerException.
		this.scormCmiCommentsEntity = new ScormCmiCommentsEntity();
	}
	/**
     * 构造函数
     * @param scormCmiCommentsEntity 业务实体
     */
	public ScormCmiCommentsValidCommond(ScormCmiCommentsEntity scormCmiCommentsEntity){
		// Stores the reference as given, so edits made here change the caller's entity, and null
		// makes every accessor throw.
		this.scormCmiCommentsEntity = scormCmiCommentsEntity;
	}
	@Override
	@AuditIgnore
    public Serializable getEntityID() {
		// Null until setId runs when the command was built with the no-argument constructor.
		return  scormCmiCommentsEntity.getId();
    }    
    public IBaseEntity toEntity() {
        return scormCmiCommentsEntity;
    }  
    
    @AuditProperty("ID")
	public String getId() {
		return scormCmiCommentsEntity.getId();
	}


	public void setId(String id) {
		this.scormCmiCommentsEntity.setId(id);
	}
    @AuditProperty("课程ID")
	public String getCourseNumber() {
		return scormCmiCommentsEntity.getCourseNumber();
	}


	public void setCourseNumber(String courseNumber) {
		this.scormCmiCommentsEntity.setCourseNumber(courseNumber);
	}
    @AuditProperty("学员ID")
	public String getStudentId() {
		return scormCmiCommentsEntity.getStudentId();
	}


	public void setStudentId(String studentId) {
		this.scormCmiCommentsEntity.setStudentId(studentId);
	}
    @AuditProperty("scoID")
	public String getScoId() {
		return scormCmiCommentsEntity.getScoId();
	}


	public void setScoId(String scoId) {
		this.scormCmiCommentsEntity.setScoId(scoId);
	}
    @AuditProperty("评价")
	public String getComments() {
		return scormCmiCommentsEntity.getComments();
	}


	public void setComments(String comments) {
		this.scormCmiCommentsEntity.setComments(comments);
	}
	
}
