package com.jalrinix.module.core.domain;

/**
 * One HTML element for the page to build, e.g. an option: tag "option", inner html, value and
 * selected ("selected" or null).
 */
public class HTMLTag {
	private String tag;
	private String html;
	private String value;
	private String selected;

	public String getTag() {
		return tag;
	}

	public void setTag(String tag) {
		this.tag = tag;
	}

	public String getHtml() {
		return html;
	}

	public void setHtml(String html) {
		this.html = html;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getSelected() {
		return selected;
	}

	public void setSelected(String selected) {
		this.selected = selected;
	}
}
