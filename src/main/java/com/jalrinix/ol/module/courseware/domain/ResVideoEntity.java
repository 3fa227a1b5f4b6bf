/*
 * Maps the video attributes of one resource in OL_RES_VIDEO, keyed by the RESOURCE_ID of its
 * OL_RESOURCE row. The key has no generator, so Hibernate takes it as assigned, and a save with a
 * null ID fails. The CourseWare must be saved first so its resourceId can be copied here.
 */
package com.jalrinix.ol.module.courseware.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Video attributes of a resource; the caller sets the resource ID.
 */
@Entity
@Table(name = "OL_RES_VIDEO")
public class ResVideoEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String resourceID;
	private Integer frameCount;
	private String specification;
	private Integer sampling;
	private String samplingFormat;
	private Integer color;
	private String videoType;
	private String mediaLocation;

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

	/**
	 * Boxed, so an unset sampling value is stored as null. samplingFormat is a separate column and
	 * is not checked against it.
	 */
	@Column(name = "SAMPLING")
	public Integer getSampling() {
		return sampling;
	}

	public void setSampling(Integer sampling) {
		this.sampling = sampling;
	}

	@Column(name = "SAMPLING_FORMAT")
	public String getSamplingFormat() {
		return samplingFormat;
	}

	public void setSamplingFormat(String samplingFormat) {
		this.samplingFormat = samplingFormat;
	}

	@Column(name = "COLOR")
	public Integer getColor() {
		return color;
	}

	public void setColor(Integer color) {
		this.color = color;
	}

	@Column(name = "VIDEO_TYPE")
	public String getVideoType() {
		return videoType;
	}

	public void setVideoType(String videoType) {
		this.videoType = videoType;
	}

	/**
	 * A column of its own, separate from CourseWare's LOCATION. Nothing here keeps the two values
	 * in step.
	 */
	@Column(name = "MEDIA_LOCATION")
	public String getMediaLocation() {
		return mediaLocation;
	}

	public void setMediaLocation(String mediaLocation) {
		this.mediaLocation = mediaLocation;
	}
}
