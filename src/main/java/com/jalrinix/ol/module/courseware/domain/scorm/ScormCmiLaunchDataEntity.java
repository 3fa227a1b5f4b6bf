/*
 * Maps the launch data of one SCO, from SCORM_CMI_LAUNCH_DATA, to a JPA entity keyed by a
 * generated uuid. Unlike the per-student cmi entities, it has no student column, so the stored
 * value belongs to the SCO rather than to any one student. For that reason it implements
 * IBaseEntity directly instead of extending ScormCmiScoEntity, and it declares its own id, course
 * number and SCO columns.
 */
package com.jalrinix.ol.module.courseware.domain.scorm;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * cmi.launch_data of one SCO.
 */
@Entity
@Table(name = "SCORM_CMI_LAUNCH_DATA")
public class ScormCmiLaunchDataEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String id;
	private String courseNumber;
	private String scoId;
	private String launchData;

	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "ID")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "COURSE_NUMBER")
	public String getCourseNumber() {
		return courseNumber;
	}

	public void setCourseNumber(String courseNumber) {
		this.courseNumber = courseNumber;
	}

	@Column(name = "SCO_ID")
	public String getScoId() {
		return scoId;
	}

	public void setScoId(String scoId) {
		this.scoId = scoId;
	}

	@Column(name = "LAUNCH_DATA")
	public String getLaunchData() {
		return launchData;
	}

	public void setLaunchData(String launchData) {
		this.launchData = launchData;
	}
}
