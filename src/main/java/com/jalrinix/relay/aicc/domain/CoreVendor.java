package com.jalrinix.relay.aicc.domain;

/**
 * The [Core_Vendor] group of AICC data: vendor specific text for the course.
 */
public class CoreVendor {

	private String value;

	public void setValue(String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return "[Core_Vendor]\r\n" + (value == null ? "" : value) + "\r\n";
	}
}
