/*
 * Wraps an AiccDesStructureEntity so its fields can be bound and audited through the command. Each
 * accessor delegates to the wrapped entity, and toEntity returns that very instance. Edits made
 * through the command therefore land directly on the entity that is persisted.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.aicc.AiccDesStructureEntity;

import java.io.Serializable;

public class AiccDesStructureValidCommond implements ICommond {

	/**
	 * All accessors dereference this field. A null passed to the second constructor makes each
	 * accessor throw NullPointerException.
	 */
	private AiccDesStructureEntity aiccDesStructureEntity;
	
	public AiccDesStructureValidCommond(){
		this.aiccDesStructureEntity = new AiccDesStructureEntity();
	}
	
	/**
	 * The entity is kept, not copied. Setters on this command modify the caller's object.
	 */
	public AiccDesStructureValidCommond(AiccDesStructureEntity aiccDesStructureEntity) {
		this.aiccDesStructureEntity = aiccDesStructureEntity;
	}

	/**
	 * Gives the same value as getId. It is marked with AuditIgnore.
	 */
	@AuditIgnore
	public Serializable getEntityID() {
		return aiccDesStructureEntity.getId();
	}

	/**
	 * Returns the same object the accessors write to. Nothing is copied.
	 */
	public IBaseEntity toEntity() {
		return this.aiccDesStructureEntity;
	}

	@AuditProperty("主键")
	public String getId() {
		return aiccDesStructureEntity.getId();
	}

	public void setId(String id) {
		aiccDesStructureEntity.setId(id);
	}

	@AuditProperty("课程ID")
	public String getCourseId() {
		return aiccDesStructureEntity.getCourseId();
	}

	public void setCourseId(String courseId) {
		aiccDesStructureEntity.setCourseId(courseId);
	}

	@AuditProperty("说明")
	public String getDescription() {
		return aiccDesStructureEntity.getDescription();
	}

	public void setDescription(String description) {
		aiccDesStructureEntity.setDescription(description);
	}

	@AuditProperty("developerid")
	public String getDeveloperId() {
		return aiccDesStructureEntity.getDeveloperId();
	}

	public void setDeveloperId(String developerId) {
		aiccDesStructureEntity.setDeveloperId(developerId);
	}

	@AuditProperty("系统ID")
	public String getSystemId() {
		return aiccDesStructureEntity.getSystemId();
	}

	public void setSystemId(String systemId) {
		aiccDesStructureEntity.setSystemId(systemId);
	}

	@AuditProperty("标题")
	public String getTitle() {
		return aiccDesStructureEntity.getTitle();
	}

	public void setTitle(String title) {
		aiccDesStructureEntity.setTitle(title);
	}
}
