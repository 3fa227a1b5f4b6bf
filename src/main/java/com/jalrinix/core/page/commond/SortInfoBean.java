package com.jalrinix.core.page.commond;

/**
 * One sort order sent by the client: property and direction ("ASC"/"DESC").
 */
public class SortInfoBean {

	private String property;
	private String direction;

	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getDirection() {
		return direction;
	}

	public void setDirection(String direction) {
		this.direction = direction;
	}
}
