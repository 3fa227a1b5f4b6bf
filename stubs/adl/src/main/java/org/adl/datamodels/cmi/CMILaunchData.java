/*
 * Stands in for the ADL SCORM run-time classes (org.adl.*), which no package registry serves:
 * written for this program with only what it calls.
 */
package org.adl.datamodels.cmi;

import org.adl.datamodels.Element;

/**
 * cmi.launch_data: the data from the LMS (adlcp:datafromlms) the SCO gets at launch.
 */
public class CMILaunchData {

	private Element launchData = new Element("");

	public Element getLaunchData() {
		return launchData;
	}

	public void setLaunchData(String launchData) {
		this.launchData = new Element(launchData);
	}
}
