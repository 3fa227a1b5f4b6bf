/*
 * Wraps one suspend string that starts empty, not null, until set.
 */
package com.jalrinix.relay.scorm.domain;

public class CMISuspendData {

	private String suspend_data = "";

	public String getSuspendData() {
		return suspend_data;
	}

	public void setSuspendData(String suspend_data) {
		this.suspend_data = suspend_data;
	}

}
