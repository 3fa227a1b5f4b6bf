package com.jalrinix.ol.module.courseware.domain.scorm;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * cmi.interactions.n of one student on one SCO.
 */
@Entity
@Table(name = "SCORM_CMI_INTERACTIONS")
public class ScormCmiInteractionsEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String id;
	private String courseNumber;
	private String scoId;
	private String studentId;
	private String n;
	private String scormIdentifier;
	private String time;
	private String type;
	private String weighting;
	private String studentResponse;
	private String result;
	private String latency;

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

	@Column(name = "SCORM_IDENTIFIER")
	public String getScormIdentifier() {
		return scormIdentifier;
	}

	public void setScormIdentifier(String scormIdentifier) {
		this.scormIdentifier = scormIdentifier;
	}

	@Column(name = "TIME")
	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	@Column(name = "TYPE")
	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Column(name = "WEIGHTING")
	public String getWeighting() {
		return weighting;
	}

	public void setWeighting(String weighting) {
		this.weighting = weighting;
	}

	@Column(name = "STUDENT_RESPONSE")
	public String getStudentResponse() {
		return studentResponse;
	}

	public void setStudentResponse(String studentResponse) {
		this.studentResponse = studentResponse;
	}

	@Column(name = "RESULT")
	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	@Column(name = "LATENCY")
	public String getLatency() {
		return latency;
	}

	public void setLatency(String latency) {
		this.latency = latency;
	}
}
