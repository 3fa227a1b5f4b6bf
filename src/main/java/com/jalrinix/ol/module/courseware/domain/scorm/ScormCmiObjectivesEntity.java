package com.jalrinix.ol.module.courseware.domain.scorm;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * cmi.objectives.n of one student on one SCO.
 */
@Entity
@Table(name = "SCORM_CMI_OBJECTIVES")
public class ScormCmiObjectivesEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String id;
	private String courseNumber;
	private String scoId;
	private String studentId;
	private String n;
	private String objId;
	private String status;
	private String scoreRaw;
	private String scoreMax;
	private String scoreMin;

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

	@Column(name = "STUDENT_ID")
	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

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
