package com.jalrinix.relay.aicc.domain;

/**
 * The [Core_Lesson] group of AICC data: free text the course keeps between sessions.
 */
public class CoreLesson {

	private String value;

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "[Core_Lesson]\r\n" + (value == null ? "" : value) + "\r\n";
	}
}
