/*
 * Stands in for the ADL SCORM run-time classes (org.adl.*), which no package registry serves:
 * written for this program with only what it calls.
 */
package org.adl.datamodels.cmi;

import org.adl.datamodels.Element;

/**
 * cmi.student_data: mastery score, maximum time allowed and time limit action of a SCO.
 */
public class CMIStudentData {

	private Element masteryScore = new Element("");
	private Element maxTimeAllowed = new Element("");
	private Element timeLimitAction = new Element("");

	public void setMasteryScore(String masteryScore) {
		this.masteryScore = new Element(masteryScore);
	}

	public void setMaxTimeAllowed(String maxTimeAllowed) {
		this.maxTimeAllowed = new Element(maxTimeAllowed);
	}

	public void setTimeLimitAction(String timeLimitAction) {
		this.timeLimitAction = new Element(timeLimitAction);
	}
}
