/*
 * Maps one item of an imported SCORM manifest, from SCORM_CMI_ITEMINFO, to a JPA entity keyed by a
 * generated uuid and tied to its course by COURSE_NUMBER. Each row keeps the item's identifier,
 * type, title, launch target and parameters, LMS data, prerequisites, and time and mastery limits.
 * Items are stored as flat rows, so the manifest order and nesting are held only in sequence and
 * theLevel.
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
 * One item of an imported SCORM manifest, in manifest order (sequence).
 */
@Entity
@Table(name = "SCORM_CMI_ITEMINFO")
public class ScormCmiIteminfoEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * This uses the COURSE_NUMBER column like the other SCORM entities, while the AICC entities
	 * use COURSE_ID, so queries that span both kinds must switch property names.
	 */
	private String courseNumber;
	private String scormIdentifier;
	private String type;
	private String title;
	private String launch;
	private String parameterString;
	private String dataFromLms;
	private String preRequisites;
	/**
	 * The mastery score is text here, unlike the Integer masteryScore of the AICC unit entity, so
	 * it must be parsed before it is compared with a score.
	 */
	private String masteryScore;
	private String maxtimeAllowed;
	private String timeLimitAction;
	/**
	 * This is the item's position in manifest order; as an Integer a missing position is NULL, and
	 * the mapping does not keep it unique within a course.
	 */
	private Integer sequence;
	/**
	 * This is the nesting depth of the item; the property is theLevel and the column is THE_LEVEL,
	 * so HQL must use theLevel.
	 */
	private Integer theLevel;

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

	@Column(name = "SCORM_IDENTIFIER")
	public String getScormIdentifier() {
		return scormIdentifier;
	}

	public void setScormIdentifier(String scormIdentifier) {
		this.scormIdentifier = scormIdentifier;
	}

	@Column(name = "TYPE")
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Column(name = "TITLE")
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Column(name = "LAUNCH")
	public String getLaunch() {
		return launch;
	}

	public void setLaunch(String launch) {
		this.launch = launch;
	}

	@Column(name = "PARAMETER_STRING")
	public String getParameterString() {
		return parameterString;
	}

	public void setParameterString(String parameterString) {
		this.parameterString = parameterString;
	}

	@Column(name = "DATA_FROM_LMS")
	public String getDataFromLms() {
		return dataFromLms;
	}

	public void setDataFromLms(String dataFromLms) {
		this.dataFromLms = dataFromLms;
	}

	@Column(name = "PRE_REQUISITES")
	public String getPreRequisites() {
		return preRequisites;
	}

	public void setPreRequisites(String preRequisites) {
		this.preRequisites = preRequisites;
	}

	@Column(name = "MASTERY_SCORE")
	public String getMasteryScore() {
		return masteryScore;
	}

	public void setMasteryScore(String masteryScore) {
		this.masteryScore = masteryScore;
	}

	@Column(name = "MAXTIME_ALLOWED")
	public String getMaxtimeAllowed() {
		return maxtimeAllowed;
	}

	public void setMaxtimeAllowed(String maxtimeAllowed) {
		this.maxtimeAllowed = maxtimeAllowed;
	}

	@Column(name = "TIME_LIMIT_ACTION")
	public String getTimeLimitAction() {
		return timeLimitAction;
	}

	public void setTimeLimitAction(String timeLimitAction) {
		this.timeLimitAction = timeLimitAction;
	}

	@Column(name = "SEQUENCE")
	public Integer getSequence() {
		return sequence;
	}

	public void setSequence(Integer sequence) {
		this.sequence = sequence;
	}

	@Column(name = "THE_LEVEL")
	public Integer getTheLevel() {
		return theLevel;
	}

	public void setTheLevel(Integer theLevel) {
		this.theLevel = theLevel;
	}
}
