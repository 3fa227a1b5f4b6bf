/*
 * Wraps one launch string that starts empty rather than null.
 */
package com.jalrinix.relay.scorm.domain;

public class CMILaunchData {

	private String launch_data = "";

	public String getLaunchData() {
		return launch_data;
	}

	public void setLaunchData(String launch_data) {
		this.launch_data = launch_data;
	}

}
