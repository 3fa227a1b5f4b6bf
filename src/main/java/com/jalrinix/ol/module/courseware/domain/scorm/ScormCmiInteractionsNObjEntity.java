package com.jalrinix.ol.module.courseware.domain.scorm;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;

/**
 * cmi.interactions.n.objectives.nn of one student on one SCO. Queries name the course as courseNumber,
 * the form as courseId; both are the COURSE_NUMBER column.
 */
@Entity
@Table(name = "SCORM_CMI_INTERACTIONS_N_OBJ")
public class ScormCmiInteractionsNObjEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String id;
	private String courseNumber;
	private String scoId;
	private String studentId;
	private String n;
	private String nn;
	private String pattern;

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

	@Transient
	public String getCourseId() {
		return courseNumber;
	}

	public void setCourseId(String courseId) {
		this.courseNumber = courseId;
	}
}
