package com.jalrinix.relay.scorm.domain;

/**
 * Holds cmi.comments. It starts as an empty string.
 */
public class CMIComments {

	private String comments = "";

	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
