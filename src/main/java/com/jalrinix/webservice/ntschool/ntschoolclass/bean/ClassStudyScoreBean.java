package com.jalrinix.webservice.ntschool.ntschoolclass.bean;

/**
 * Query sent as JSON to the ntschool system for thematic class scores: comma-joined user ids and the year as text.
 */
public class ClassStudyScoreBean {

	private String userId;

	private String year;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

}
