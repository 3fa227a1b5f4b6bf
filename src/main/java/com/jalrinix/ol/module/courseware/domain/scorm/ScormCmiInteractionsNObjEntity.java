package com.jalrinix.ol.module.courseware.domain.scorm;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;
import javax.persistence.Transient;

/**
 * cmi.interactions.n.objectives.nn of one student on one SCO. Queries name the course as courseNumber,
 * the form as courseId; both are the COURSE_NUMBER column.
 */
@Entity
@Table(name = "SCORM_CMI_INTERACTIONS_N_OBJ")
public class ScormCmiInteractionsNObjEntity extends ScormCmiScoEntity {

	private static final long serialVersionUID = 1L;

	private String n;
	private String nn;
	private String pattern;
	private String scormId;

	@Column(name = "N")
	public String getN() {
		return n;
	}

	public void setN(String n) {
		this.n = n;
	}

	@Column(name = "NN")
	public String getNn() {
		return nn;
	}

	public void setNn(String nn) {
		this.nn = nn;
	}

	@Column(name = "PATTERN")
	public String getPattern() {
		return pattern;
	}

	public void setPattern(String pattern) {
		this.pattern = pattern;
	}

	/** The objective id (cmi.interactions.n.objectives.nn.id). */
	@Column(name = "SCORM_ID")
	public String getScormId() {
		return scormId;
	}

	public void setScormId(String scormId) {
		this.scormId = scormId;
	}

	@Transient
	public String getCourseId() {
		return getCourseNumber();
	}

	public void setCourseId(String courseId) {
		setCourseNumber(courseId);
	}
}
