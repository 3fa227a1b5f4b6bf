/*
 * Plain bean: four string fields, each with one getter and one setter that only read or replace
 * it.
 */
package com.jalrinix.relay.scorm.domain;

/**
 * cmi.student_preference: audio, language, speed and text, each starting as an empty string.
 */
public class CMIStudentPreference {

	/**
	 * Because each field starts as an empty string, a preference the SCO never set reads back as
	 * "" instead of null.
	 */
	private String audio = "";
	private String language = "";
	private String speed = "";
	private String text = "";

	public String getAudio() {
		return audio;
	}

	public void setAudio(String audio) {
		this.audio = audio;
	}

	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	public String getSpeed() {
		return speed;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
