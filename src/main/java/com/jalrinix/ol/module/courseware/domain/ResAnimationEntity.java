/*
 * Maps the animation attributes of one resource in OL_RES_ANIMATION, keyed by the same RESOURCE_ID
 * as its OL_RESOURCE row. The key has no generator, so Hibernate treats it as assigned and rejects
 * a save whose ID is still null. Save the CourseWare first and copy its resourceId here.
 */
package com.jalrinix.ol.module.courseware.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Animation attributes of a resource; the caller sets the resource ID.
 */
@Entity
@Table(name = "OL_RES_ANIMATION")
public class ResAnimationEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String resourceID;
	private Integer frameCount;
	private String specification;

	@Id
	@Column(name = "RESOURCE_ID")
	public String getResourceID() {
		return resourceID;
	}

	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}

	@Column(name = "FRAME_COUNT")
	public Integer getFrameCount() {
		return frameCount;
	}

	public void setFrameCount(Integer frameCount) {
		this.frameCount = frameCount;
	}

	@Column(name = "SPECIFICATION")
	public String getSpecification() {
		return specification;
	}

	public void setSpecification(String specification) {
		this.specification = specification;
	}
}
