/*
 * Wraps a ResImgEntiy so bound colour and resolution values go straight into it, and toEntity
 * returns that same instance. Getters carry @AuditProperty labels for the audit layer.
 * getEntityID, marked @AuditIgnore, returns the same resource id as the labelled getResourceID.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.ResImgEntiy;

import java.io.Serializable;

public class ResImgValidCommond implements ICommond {

	private ResImgEntiy resImg;
	
	/**
	 * Creates its own entity so setters can run before any entity is supplied.
	 */
	public ResImgValidCommond() {
		resImg = new ResImgEntiy();
	}

	/**
	 * Keeps the given entity rather than a copy; a null argument makes every accessor throw
	 * NullPointerException.
	 */
	public ResImgValidCommond(ResImgEntiy  resImg) {
		this.resImg = resImg;
	}

	@AuditIgnore
	public Serializable getEntityID() {
		return this.resImg.getResourceID();
	}

	/**
	 * Returns the wrapped instance itself, holding every value set through this command.
	 */
	public IBaseEntity toEntity() {
		return this.resImg;
	}


	@AuditProperty("资源ID")
	public String getResourceID() {
		return this.resImg.getResourceID();
	}

	public void setResourceID(String resourceID) {
		this.resImg.setResourceID(resourceID);
	}

	@AuditProperty("颜色")
	public Integer getColor() {
		return this.resImg.getColor();
	}

	public void setColor(Integer color) {
		this.resImg.setColor(color);
	}

	/**
	 * Kept as a String, so the format of the value is whatever the caller binds.
	 */
	@AuditProperty("分辨率")
	public String getResolution() {
		return this.resImg.getResolution();
	}

	public void setResolution(String resolution) {
		this.resImg.setResolution(resolution);
	}

	@AuditProperty("扫描分辨率")
	public String getScanResolution() {
		return this.resImg.getScanResolution();
	}

	public void setScanResolution(String scanResolution) {
		this.resImg.setScanResolution(scanResolution);
	}

	
}
