/*
 * Bean whose id and status are strings that start empty and whose score object is created up
 * front, so getScore().setRaw(...) only meets null if setScore was given null.
 */
package com.jalrinix.relay.scorm.domain;

/**
 * One cmi.objectives.n entry: its id, status and score.
 */
public class CMIObjectiveData {

	private String id = "";
	private String status = "";
	private CMIScore score = new CMIScore();

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getStatus() {
		return status;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public CMIScore getScore() {
		return score;
	}

	public void setScore(CMIScore score) {
		this.score = score;
	}
}
