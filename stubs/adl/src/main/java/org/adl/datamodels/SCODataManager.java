/*
 * Stands in for the ADL SCORM run-time classes (org.adl.*), which no package registry serves:
 * written for this program with only what it calls.
 */
package org.adl.datamodels;

import org.adl.datamodels.cmi.CMILaunchData;
import org.adl.datamodels.cmi.CMIStudentData;

/**
 * The data model of one SCO: its launch data and student data.
 */
public class SCODataManager {

	private CMILaunchData launchData = new CMILaunchData();
	private CMIStudentData studentData = new CMIStudentData();

	public CMILaunchData getLaunchData() {
		return launchData;
	}

	public void setLaunchData(CMILaunchData launchData) {
		this.launchData = launchData;
	}

	public void setStudentData(CMIStudentData studentData) {
		this.studentData = studentData;
	}
}
