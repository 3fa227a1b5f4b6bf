/*
 * Maps one objective record of one student on one SCO to SCORM_CMI_OBJECTIVES. It adds the
 * objective's index, id, status, and raw, minimum and maximum scores to the shared columns of
 * ScormCmiScoEntity.
 */
package com.jalrinix.ol.module.courseware.domain.scorm;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * cmi.objectives.n of one student on one SCO.
 */
@Entity
@Table(name = "SCORM_CMI_OBJECTIVES")
public class ScormCmiObjectivesEntity extends ScormCmiScoEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The objective's index for this student and SCO is held as text, so rows sort by it
	 * lexically, with 10 before 2.
	 */
	private String n;
	private String objId;
	private String status;
	/**
	 * The scores are strings, so they keep their given format and must be parsed before any
	 * comparison.
	 */
	private String scoreRaw;
	private String scoreMax;
	private String scoreMin;

	@Column(name = "N")
	public String getN() {
		return n;
	}

	public void setN(String n) {
		this.n = n;
	}

	@Column(name = "OBJ_ID")
	public String getObjId() {
		return objId;
	}

	public void setObjId(String objId) {
		this.objId = objId;
	}

	@Column(name = "STATUS")
	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	@Column(name = "SCORE_RAW")
	public String getScoreRaw() {
		return scoreRaw;
	}

	public void setScoreRaw(String scoreRaw) {
		this.scoreRaw = scoreRaw;
	}

	@Column(name = "SCORE_MAX")
	public String getScoreMax() {
		return scoreMax;
	}

	public void setScoreMax(String scoreMax) {
		this.scoreMax = scoreMax;
	}

	@Column(name = "SCORE_MIN")
	public String getScoreMin() {
		return scoreMin;
	}

	public void setScoreMin(String scoreMin) {
		this.scoreMin = scoreMin;
	}
}
