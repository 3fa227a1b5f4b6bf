/*
 * Maps the course-level record of an imported AICC course, from AICC_CS_SYS_INFO, to a JPA entity
 * tied to the course by COURSE_ID. It holds header values such as creator, title, AICC level and
 * version. It also stores counts of the course's AUs, blocks and objectives, along with field
 * limits for its structure tables. Nothing in this class checks those counts against the unit or
 * structure rows of the same course. Every column is mapped through its annotated getter.
 */
package com.jalrinix.ol.module.courseware.domain.aicc;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * Course level data of an imported AICC course (.crs file).
 */
@Entity
@Table(name = "AICC_CS_SYS_INFO")
public class AiccCsSysInfoEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String id;
	/**
	 * No unique constraint is declared on this column, so the mapping does not stop two rows from
	 * carrying the same course id.
	 */
	private String courseId;
	private String courseCreator;
	private String courseSystem;
	private String courseTitle;
	/**
	 * The Java property is aicclevel while the column is AICC_LEVEL, so HQL queries must use the
	 * property name spelled exactly this way.
	 */
	private String aicclevel;
	/**
	 * This count and the other counts below are Integer, so a missing value is stored as NULL
	 * instead of zero.
	 */
	private Integer maxFieldsCst;
	private Integer maxFieldsOrt;
	private Integer totalAus;
	private Integer totalBlocks;
	private Integer totalObjectives;
	/**
	 * The version is text, not a number, so values are stored and compared exactly as written.
	 */
	private String version;
	private Integer maxNormal;
	private String courseDescription;
	/**
	 * The duration is free text, not a numeric duration, so the mapping implies no unit.
	 */
	private String duration;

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

	@Column(name = "COURSE_ID")
	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	@Column(name = "COURSE_CREATOR")
	public String getCourseCreator() {
		return courseCreator;
	}

	public void setCourseCreator(String courseCreator) {
		this.courseCreator = courseCreator;
	}

	@Column(name = "COURSE_SYSTEM")
	public String getCourseSystem() {
		return courseSystem;
	}

	public void setCourseSystem(String courseSystem) {
		this.courseSystem = courseSystem;
	}

	@Column(name = "COURSE_TITLE")
	public String getCourseTitle() {
		return courseTitle;
	}

	public void setCourseTitle(String courseTitle) {
		this.courseTitle = courseTitle;
	}

	@Column(name = "AICC_LEVEL")
	public String getAicclevel() {
		return aicclevel;
	}

	public void setAicclevel(String aicclevel) {
		this.aicclevel = aicclevel;
	}

	@Column(name = "MAX_FIELDS_CST")
	public Integer getMaxFieldsCst() {
		return maxFieldsCst;
	}

	public void setMaxFieldsCst(Integer maxFieldsCst) {
		this.maxFieldsCst = maxFieldsCst;
	}

	@Column(name = "MAX_FIELDS_ORT")
	public Integer getMaxFieldsOrt() {
		return maxFieldsOrt;
	}

	public void setMaxFieldsOrt(Integer maxFieldsOrt) {
		this.maxFieldsOrt = maxFieldsOrt;
	}

	@Column(name = "TOTAL_AUS")
	public Integer getTotalAus() {
		return totalAus;
	}

	public void setTotalAus(Integer totalAus) {
		this.totalAus = totalAus;
	}

	@Column(name = "TOTAL_BLOCKS")
	public Integer getTotalBlocks() {
		return totalBlocks;
	}

	public void setTotalBlocks(Integer totalBlocks) {
		this.totalBlocks = totalBlocks;
	}

	@Column(name = "TOTAL_OBJECTIVES")
	public Integer getTotalObjectives() {
		return totalObjectives;
	}

	public void setTotalObjectives(Integer totalObjectives) {
		this.totalObjectives = totalObjectives;
	}

	@Column(name = "VERSION")
	public String getVersion() {
		return version;
	}

	public void setVersion(String version) {
		this.version = version;
	}

	@Column(name = "MAX_NORMAL")
	public Integer getMaxNormal() {
		return maxNormal;
	}

	public void setMaxNormal(Integer maxNormal) {
		this.maxNormal = maxNormal;
	}

	@Column(name = "COURSE_DESCRIPTION")
	public String getCourseDescription() {
		return courseDescription;
	}

	public void setCourseDescription(String courseDescription) {
		this.courseDescription = courseDescription;
	}

	@Column(name = "DURATION")
	public String getDuration() {
		return duration;
	}

	public void setDuration(String duration) {
		this.duration = duration;
	}
}
