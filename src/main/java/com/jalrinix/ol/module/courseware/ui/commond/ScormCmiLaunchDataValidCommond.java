/*
 * Wraps one launch-data entity so the id, course number, launch data and sco id can be bound
 * property by property and then passed on as that entity. Each accessor reads or writes the
 * wrapped object directly, so toEntity returns an object that already holds every value set
 * through this command.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiLaunchDataEntity;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ScormCmiLaunchDataValidCommond implements ICommond {

	/**
	 * Sole state, shared by reference with the constructor's caller and with anyone receiving it
	 * from toEntity.
	 */
	private ScormCmiLaunchDataEntity scormCmiLaunchDataEntity;

	public ScormCmiLaunchDataValidCommond() {
		scormCmiLaunchDataEntity = new ScormCmiLaunchDataEntity();
	}

	/**
	 * Keeps the given entity without copying it; null makes every accessor throw
	 * NullPointerException.
	 */
	public ScormCmiLaunchDataValidCommond(
			ScormCmiLaunchDataEntity scormCmiLaunchDataEntity) {
		this.scormCmiLaunchDataEntity = scormCmiLaunchDataEntity;
	}

	@AuditIgnore
	public Serializable getEntityID() {
		return scormCmiLaunchDataEntity.getId();
	}

	/**
	 * Returns the wrapped instance itself, so later setters on this command still change it.
	 */
	public IBaseEntity toEntity() {
		return scormCmiLaunchDataEntity;
	}

    @AuditProperty(value="ID")
	public String getId() {
		return scormCmiLaunchDataEntity.getId();
	}

	public void setId(String id) {
		scormCmiLaunchDataEntity.setId(id);
	}
	
    @AuditProperty(value="课程编码")
	public String getCourseNumber() {
		return scormCmiLaunchDataEntity.getCourseNumber();
	}

	public void setCourseNumber(String courseNumber) {
		scormCmiLaunchDataEntity.setCourseNumber(courseNumber);
	}
	
    @AuditProperty(value="launch数据")
	public String getLaunchData() {
		return scormCmiLaunchDataEntity.getLaunchData();
	}

	public void setLaunchData(String launchData) {
		scormCmiLaunchDataEntity.setLaunchData(launchData);
	}
	
    @AuditProperty(value="scoID")
	public String getScoId() {
		return scormCmiLaunchDataEntity.getScoId();
	}

	public void setScoId(String scoId) {
		scormCmiLaunchDataEntity.setScoId(scoId);
	}
	
}
