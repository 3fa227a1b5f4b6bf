/*
 * Holds three string settings for the student: mastery score, maximum time allowed and time-limit
 * action. Each starts empty, so a read before any set gives an empty string, and values are stored
 * as text without parsing or checks.
 */
package com.jalrinix.relay.scorm.domain;

public class CMIStudentData {

	private String mastery_score = "";
	private String max_time_allowed = "";
	private String time_limit_action = "";

	public String getMasteryScore() {
		return mastery_score;
	}

	public void setMasteryScore(String mastery_score) {
		this.mastery_score = mastery_score;
	}

	public String getMaxTimeAllowed() {
		return max_time_allowed;
	}

	public void setMaxTimeAllowed(String max_time_allowed) {
		this.max_time_allowed = max_time_allowed;
	}

	public String getTimeLimitAction() {
		return time_limit_action;
	}

	public void setTimeLimitAction(String time_limit_action) {
		this.time_limit_action = time_limit_action;
	}

}
