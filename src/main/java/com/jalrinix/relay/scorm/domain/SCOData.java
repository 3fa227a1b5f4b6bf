/*
 * Bundles the nine parts of the cmi model into one bean. Each getter returns the live part object,
 * so callers fill or change data through it, and each setter replaces a whole part.
 */
package com.jalrinix.relay.scorm.domain;

/**
 * The run-time data model (cmi) of one student on one SCO, as the player reads and saves it.
 * Every part starts empty, so a part the player leaves out is saved as empty.
 */
public class SCOData {

	/**
	 * Each part is created together with this object, so chains such as getCore().getScore() work
	 * on a fresh SCOData without null checks.
	 */
	private CMICore core = new CMICore();
	private CMISuspendData suspendData = new CMISuspendData();
	private CMILaunchData launchData = new CMILaunchData();
	private CMIComments comments = new CMIComments();
	/**
	 * The property name is commentsFromLMS, from getCommentsFromLMS, while the type is spelled
	 * CMICommentsFromLms; keep both spellings when mapping by name.
	 */
	private CMICommentsFromLms commentsFromLMS = new CMICommentsFromLms();
	private CMIStudentData studentData = new CMIStudentData();
	private CMIStudentPreference studentPreference = new CMIStudentPreference();
	private CMIObjectives objectives = new CMIObjectives();
	private CMIInteractions interactions = new CMIInteractions();

	public CMICore getCore() {
		return core;
	}

	/**
	 * Setting a part to null removes its empty default, and later chains through its getter then
	 * throw NullPointerException.
	 */
	public void setCore(CMICore core) {
		this.core = core;
	}

	public CMISuspendData getSuspendData() {
		return suspendData;
	}

	public void setSuspendData(CMISuspendData suspendData) {
		this.suspendData = suspendData;
	}

	public CMILaunchData getLaunchData() {
		return launchData;
	}

	public void setLaunchData(CMILaunchData launchData) {
		this.launchData = launchData;
	}

	public CMIComments getComments() {
		return comments;
	}

	public void setComments(CMIComments comments) {
		this.comments = comments;
	}

	public CMICommentsFromLms getCommentsFromLMS() {
		return commentsFromLMS;
	}

	public void setCommentsFromLMS(CMICommentsFromLms commentsFromLMS) {
		this.commentsFromLMS = commentsFromLMS;
	}

	public CMIStudentData getStudentData() {
		return studentData;
	}

	public void setStudentData(CMIStudentData studentData) {
		this.studentData = studentData;
	}

	public CMIStudentPreference getStudentPreference() {
		return studentPreference;
	}

	public void setStudentPreference(CMIStudentPreference studentPreference) {
		this.studentPreference = studentPreference;
	}

	public CMIObjectives getObjectives() {
		return objectives;
	}

	public void setObjectives(CMIObjectives objectives) {
		this.objectives = objectives;
	}

	public CMIInteractions getInteractions() {
		return interactions;
	}

	public void setInteractions(CMIInteractions interactions) {
		this.interactions = interactions;
	}
}
