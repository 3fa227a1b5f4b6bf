/*
 * Declares, as a JPA mapped superclass, the columns shared by each per-student SCORM cmi entity: a
 * generated uuid id, the course number, the SCO id and the student id. It has no table of its own.
 * Instead, each subclass entity maps these four columns into its own table, so changing a mapping
 * here changes every subclass table at once.
 */
package com.jalrinix.ol.module.courseware.domain.scorm;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.MappedSuperclass;

import org.hibernate.annotations.GenericGenerator;

/**
 * The columns that the SCORM cmi tables of one student on one SCO share: the row id, the course
 * number, the SCO and the student.
 */
@MappedSuperclass
public abstract class ScormCmiScoEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String id;
	private String courseNumber;
	private String scoId;
	private String studentId;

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
}
