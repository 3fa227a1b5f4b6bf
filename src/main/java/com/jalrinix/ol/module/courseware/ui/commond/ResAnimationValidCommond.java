/*
 * Wraps a ResAnimationEntity so bound fields write straight into it, and toEntity returns that
 * same instance. Getters carry @AuditProperty labels for the audit layer. getEntityID, marked
 * @AuditIgnore, returns the same resource id as the labelled getResourceID.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.ResAnimationEntity;

import java.io.Serializable;

public class ResAnimationValidCommond implements ICommond {

	private ResAnimationEntity resAnimation;
	
	/**
	 * Creates its own entity so setters can run before any entity is supplied.
	 */
	public ResAnimationValidCommond() {
		resAnimation = new ResAnimationEntity();
	}

	/**
	 * Keeps the given entity rather than a copy; a null argument makes every accessor throw
	 * NullPointerException.
	 */
	public ResAnimationValidCommond(ResAnimationEntity  resAnimation) {
		this.resAnimation = resAnimation;
	}

	@AuditIgnore
	public Serializable getEntityID() {
		return this.resAnimation.getResourceID();
	}

	/**
	 * Returns the wrapped instance itself, holding all values set through this command.
	 */
	public IBaseEntity toEntity() {
		return this.resAnimation;
	}


	@AuditProperty("资源ID")
	public String getResourceID() {
		return this.resAnimation.getResourceID();
	}

	public void setResourceID(String resourceID) {
		this.resAnimation.setResourceID(resourceID);
	}

	@AuditProperty("帧数")
	public Integer getFrameCount() {
		return this.resAnimation.getFrameCount();
	}

	public void setFrameCount(Integer frameCount) {
		this.resAnimation.setFrameCount(frameCount);
	}

	@AuditProperty("分辨率")
	public String getSpecification() {
		return this.resAnimation.getSpecification();
	}

	public void setSpecification(String specification) {
		this.resAnimation.setSpecification(specification);
	}

	
}
