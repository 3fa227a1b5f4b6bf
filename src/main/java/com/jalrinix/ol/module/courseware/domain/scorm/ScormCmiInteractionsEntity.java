/*
 * Maps one interaction record of one student on one SCO to SCORM_CMI_INTERACTIONS. It adds the
 * interaction's index, identifier, time, type, weighting, response, result and latency to the
 * shared columns of ScormCmiScoEntity. Every value, the index included, is stored as text.
 */
package com.jalrinix.ol.module.courseware.domain.scorm;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * cmi.interactions.n of one student on one SCO.
 */
@Entity
@Table(name = "SCORM_CMI_INTERACTIONS")
public class ScormCmiInteractionsEntity extends ScormCmiScoEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The index is text, so sorting rows by it puts 10 before 2 unless the query converts the
	 * value first.
	 */
	private String n;
	private String scormIdentifier;
	private String time;
	private String type;
	/**
	 * The weighting is a string, so any numeric comparison must parse it first.
	 */
	private String weighting;
	private String studentResponse;
	private String result;
	/**
	 * Latency and time are also text rather than durations or dates, and this class does not
	 * validate them.
	 */
	private String latency;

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
