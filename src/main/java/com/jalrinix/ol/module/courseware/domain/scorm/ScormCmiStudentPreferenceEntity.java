/*
 * Maps one student's preferences on one SCO, from SCORM_CMI_STUDENT_PREFERENCE, to a JPA entity.
 * It adds audio, language, speed and text settings to the shared columns of ScormCmiScoEntity.
 */
package com.jalrinix.ol.module.courseware.domain.scorm;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * cmi.student_preference of one student on one SCO.
 */
@Entity
@Table(name = "SCORM_CMI_STUDENT_PREFERENCE")
public class ScormCmiStudentPreferenceEntity extends ScormCmiScoEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * The audio, speed and text settings are stored as strings, so any numeric value keeps its
	 * written form and is not range-checked here.
	 */
	private String audio;
	private String language;
	private String speed;
	private String text;

	@Column(name = "AUDIO")
	public String getAudio() {
		return audio;
	}

	public void setAudio(String audio) {
		this.audio = audio;
	}

	@Column(name = "LANGUAGE")
	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	@Column(name = "SPEED")
	public String getSpeed() {
		return speed;
	}

	public void setSpeed(String speed) {
		this.speed = speed;
	}

	@Column(name = "TEXT")
	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}
}
