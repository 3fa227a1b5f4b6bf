/*
 * Wraps one string that starts empty, so reading it before any set gives an empty string.
 */
package com.jalrinix.relay.scorm.domain;

public class CMICommentsFromLms {

	private String comments_from_lms = "";

	public String getCommentsFromLms() {
		return comments_from_lms;
	}

	public void setCommentsFromLms(String comments_from_lms) {
		this.comments_from_lms = comments_from_lms;
	}
}
