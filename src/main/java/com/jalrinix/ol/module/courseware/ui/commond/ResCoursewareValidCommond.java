/*
 * Wraps a ResCoursewareEntity so bound standard, number, play format and upload state go straight
 * into it, and toEntity returns that same instance. Getters carry @AuditProperty labels for the
 * audit layer, except getUploadState, which has none. getEntityID, marked @AuditIgnore, returns
 * the same resource id as the labelled getResourceID.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.ResCoursewareEntity;

import java.io.Serializable;

public class ResCoursewareValidCommond implements ICommond {

	private ResCoursewareEntity resCourseware;
	
	/**
	 * Creates its own entity so setters can run before any entity is supplied.
	 */
	public ResCoursewareValidCommond() {
		resCourseware = new ResCoursewareEntity();
	}

	/**
	 * Keeps the given entity rather than a copy; a null argument makes every accessor throw
	 * NullPointerException.
	 */
	public ResCoursewareValidCommond(ResCoursewareEntity  resCourseware) {
		this.resCourseware = resCourseware;
	}

	@AuditIgnore
	public Serializable getEntityID() {
		return this.resCourseware.getResourceID();
	}

	/**
	 * Returns the wrapped instance itself, holding every value set through this command.
	 */
	public IBaseEntity toEntity() {
		return this.resCourseware;
	}


	@AuditProperty("资源ID")
	public String getResourceID() {
		return this.resCourseware.getResourceID();
	}

	public void setResourceID(String resourceID) {
		this.resCourseware.setResourceID(resourceID);
	}

	@AuditProperty("课件标准")
	public String getCourseStandard() {
		return this.resCourseware.getCourseStandard();
	}

	public void setCourseStandard(String courseStandard) {
		this.resCourseware.setCourseStandard(courseStandard);
	}

	@AuditProperty("课件编号")
	public String getCourseNumber() {
		return this.resCourseware.getCourseNumber();
	}

	public void setCourseNumber(String courseNumber) {
		this.resCourseware.setCourseNumber(courseNumber);
	}

	/**
	 * Boxed Integer, so a form that omits the play format leaves it null on the entity instead of
	 * zero.
	 */
	@AuditProperty("播放形式")
	public Integer getPlayFormat() {
		return this.resCourseware.getPlayFormat();
	}

	public void setPlayFormat(Integer playFormat) {
		this.resCourseware.setPlayFormat(playFormat);
	}

	public Integer getUploadState() {
		return resCourseware.getUploadState();
	}

	public void setUploadState(Integer uploadState) {
		this.resCourseware.setUploadState(uploadState);
	}
	
}
