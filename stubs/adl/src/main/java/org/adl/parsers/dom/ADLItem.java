/*
 * Stands in for the ADL SCORM run-time classes (org.adl.*), which no package registry serves:
 * written for this program with only what it calls.
 */
package org.adl.parsers.dom;

/**
 * One item of a SCORM manifest's organization as the manifest parser hands it on: the launch
 * location comes from the item's resource, level 1 is the organization itself.
 */
public class ADLItem {

	private String identifier;
	private String title;
	private String launchLocation;
	private String scormType;
	private String parameterString;
	private String dataFromLMS;
	private String prerequisites;
	private String maxTimeAllowed;
	private String timeLimitAction;
	private int level;

	public String getIdentifier() {
		return identifier;
	}

	public void setIdentifier(String identifier) {
		this.identifier = identifier;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getLaunchLocation() {
		return launchLocation;
	}

	public void setLaunchLocation(String launchLocation) {
		this.launchLocation = launchLocation;
	}

	public String getScormType() {
		return scormType;
	}

	public void setScormType(String scormType) {
		this.scormType = scormType;
	}

	public String getParameterString() {
		return parameterString;
	}

	public void setParameterString(String parameterString) {
		this.parameterString = parameterString;
	}

	public String getDataFromLMS() {
		return dataFromLMS;
	}

	public void setDataFromLMS(String dataFromLMS) {
		this.dataFromLMS = dataFromLMS;
	}

	public String getPrerequisites() {
		return prerequisites;
	}

	public void setPrerequisites(String prerequisites) {
		this.prerequisites = prerequisites;
	}

	public String getMaxTimeAllowed() {
		return maxTimeAllowed;
	}

	public void setMaxTimeAllowed(String maxTimeAllowed) {
		this.maxTimeAllowed = maxTimeAllowed;
	}

	public String getTimeLimitAction() {
		return timeLimitAction;
	}

	public void setTimeLimitAction(String timeLimitAction) {
		this.timeLimitAction = timeLimitAction;
	}

	public int getLevel() {
		return level;
	}

	public void setLevel(int level) {
		this.level = level;
	}
}
