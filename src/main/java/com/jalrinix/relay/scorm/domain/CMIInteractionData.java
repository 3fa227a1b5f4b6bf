/*
 * Each value is a string that starts empty, and the objective ids sit in a Vector whose order is
 * the nn order.
 */
package com.jalrinix.relay.scorm.domain;

import java.util.Vector;

/**
 * One cmi.interactions.n entry as the SCO reports it, with the ids of the objectives it
 * belongs to (cmi.interactions.n.objectives.nn.id) in index order.
 */
public class CMIInteractionData {

	private String id = "";
	private String time = "";
	private String type = "";
	private String weighting = "";
	private String student_response = "";
	private String result = "";
	private String latency = "";
	/**
	 * getObjID returns this same Vector, so callers append ids to it directly; Vector is
	 * synchronized, so appends from several threads do not corrupt it.
	 */
	private Vector<String> objID = new Vector<String>();

	/**
	 * By JavaBeans naming, getID gives the property name ID, not id, because a name with two
	 * leading capitals is kept as it is. This matters to code that copies or maps properties by
	 * name.
	 */
	public String getID() {
		return id;
	}

	public void setID(String id) {
		this.id = id;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getWeighting() {
		return weighting;
	}

	public void setWeighting(String weighting) {
		this.weighting = weighting;
	}

	public String getStudentResponse() {
		return student_response;
	}

	public void setStudentResponse(String student_response) {
		this.student_response = student_response;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getLatency() {
		return latency;
	}

	public void setLatency(String latency) {
		this.latency = latency;
	}

	public Vector<String> getObjID() {
		return objID;
	}

	public void setObjID(Vector<String> objID) {
		this.objID = objID;
	}
}
