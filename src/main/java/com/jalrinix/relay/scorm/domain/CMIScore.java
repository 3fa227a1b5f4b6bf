package com.jalrinix.relay.scorm.domain;

/**
 * cmi.core.score (and cmi.objectives.n.score): raw, max and min, each starting as an empty string.
 */
public class CMIScore {

	private String raw = "";
	private String max = "";
	private String min = "";

	public String getRaw() {
		return raw;
	}

	public void setRaw(String raw) {
		this.raw = raw;
	}

	public String getMax() {
		return max;
	}

	public void setMax(String max) {
		this.max = max;
	}

	public String getMin() {
		return min;
	}

	public void setMin(String min) {
		this.min = min;
	}
}
