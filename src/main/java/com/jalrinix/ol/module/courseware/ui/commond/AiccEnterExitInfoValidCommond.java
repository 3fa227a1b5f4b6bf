/*
 * Wraps an AiccEnterExitInfoEntity and delegates most accessors to it. It also keeps two values of
 * its own, courseWareId and userId, which do not go through the entity. toEntity returns the
 * wrapped instance, so edits made through entity-backed setters are already part of what is saved.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.aicc.AiccEnterExitInfoEntity;

import java.io.Serializable;
import java.util.Date;

public class AiccEnterExitInfoValidCommond implements ICommond {

	/**
	 * All entity-backed accessors dereference this field. If it is null, they throw
	 * NullPointerException.
	 */
	private AiccEnterExitInfoEntity aiccEnterExitInfoEntity;

	/**
	 * Held only on the command. toEntity returns the entity without it, so this value does not
	 * travel with the entity.
	 */
	private String courseWareId;

	/**
	 * Held only on the command, like courseWareId. It is separate from studentId, which is stored
	 * on the entity.
	 */
	private String  userId;
	
	public AiccEnterExitInfoValidCommond(){
		this.aiccEnterExitInfoEntity = new AiccEnterExitInfoEntity();
	}
	
	/**
	 * The given entity is kept by reference, so setters here change the caller's object.
	 */
	public AiccEnterExitInfoValidCommond(AiccEnterExitInfoEntity aiccEnterExitInfoEntity) {
		this.aiccEnterExitInfoEntity = aiccEnterExitInfoEntity;
	}

	/**
	 * Returns the same value as getId and is marked AuditIgnore.
	 */
	@AuditIgnore
	public Serializable getEntityID() {
		return aiccEnterExitInfoEntity.getId();
	}

	public IBaseEntity toEntity() {
		return this.aiccEnterExitInfoEntity;
	}

	@AuditProperty("主键")
	public String getId() {
		return aiccEnterExitInfoEntity.getId();
	}

	public void setId(String id) {
		aiccEnterExitInfoEntity.setId(id);
	}

	@AuditProperty("时间")
	public Date getAccessTime() {
		return aiccEnterExitInfoEntity.getAccessTime();
	}

	public void setAccessTime(Date accessTime) {
		aiccEnterExitInfoEntity.setAccessTime(accessTime);
	}

	/**
	 * The getters for course id, session id and class id all carry the same label text "ID".
	 */
	@AuditProperty("ID")
	public String getCourseId() {
		return aiccEnterExitInfoEntity.getCourseId();
	}

	public void setCourseId(String courseId) {
		aiccEnterExitInfoEntity.setCourseId(courseId);
	}

	/**
	 * The label text here is the same one used on getAccessTime.
	 */
	@AuditProperty("时间")
	public Date getExitTime() {
		return aiccEnterExitInfoEntity.getExitTime();
	}

	public void setExitTime(Date exitTime) {
		aiccEnterExitInfoEntity.setExitTime(exitTime);
	}

	@AuditProperty("学员ID")
	public String getStudentId() {
		return aiccEnterExitInfoEntity.getStudentId();
	}

	public void setStudentId(String studentId) {
		aiccEnterExitInfoEntity.setStudentId(studentId);
	}

	@AuditProperty("ID")
	public String getAiccSessionId() {
		return aiccEnterExitInfoEntity.getAiccSessionId();
	}

	public void setAiccSessionId(String aiccSessionId) {
		aiccEnterExitInfoEntity.setAiccSessionId(aiccSessionId);
	}

	@AuditProperty("playlength")
	public Integer getPlaylength() {
		return aiccEnterExitInfoEntity.getPlaylength();
	}

	public void setPlaylength(Integer playlength) {
		aiccEnterExitInfoEntity.setPlaylength(playlength);
	}

	@AuditProperty("ID")
	public String getClassId() {
		return aiccEnterExitInfoEntity.getClassId();
	}

	public void setClassId(String classId) {
		aiccEnterExitInfoEntity.setClassId(classId);
	}

	@AuditProperty("studySource")
	public Integer getStudySource() {
		return aiccEnterExitInfoEntity.getStudySource();
	}

	public void setStudySource(Integer studySource) {
		aiccEnterExitInfoEntity.setStudySource(studySource);
	}

	/**
	 * Reads the command's own field, not the entity.
	 */
	public String getCourseWareId() {
		return courseWareId;
	}

	public void setCourseWareId(String courseWareId) {
		this.courseWareId = courseWareId;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}
}
