/*
 * Maps the image attributes of one resource in OL_RES_IMG, keyed by the RESOURCE_ID of its
 * OL_RESOURCE row. No generator is declared, so Hibernate takes the key as assigned and fails to
 * save it while null. Copy the ID from an already saved CourseWare.
 */
package com.jalrinix.ol.module.courseware.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Image attributes of a resource; the caller sets the resource ID.
 */
@Entity
@Table(name = "OL_RES_IMG")
public class ResImgEntiy implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String resourceID;
	private Integer color;
	private String resolution;
	private String scanResolution;

	@Id
	@Column(name = "RESOURCE_ID")
	public String getResourceID() {
		return resourceID;
	}

	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}

	/**
	 * Boxed, so it may be null when unset.
	 */
	@Column(name = "COLOR")
	public Integer getColor() {
		return color;
	}

	public void setColor(Integer color) {
		this.color = color;
	}

	@Column(name = "RESOLUTION")
	public String getResolution() {
		return resolution;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	@Column(name = "SCAN_RESOLUTION")
	public String getScanResolution() {
		return scanResolution;
	}

	public void setScanResolution(String scanResolution) {
		this.scanResolution = scanResolution;
	}
}
