/*
 * Plain bean that pairs a user id with a study score. The score is a boxed Double, so it stays
 * null until it is set.
 */
package com.jalrinix.webservice.ntschool.ntschoolclass.bean;

public class OnLineClassBean {
	
	
	private String userId;
	
	private Double studyScore;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Double getStudyScore() {
		return studyScore;
	}

	public void setStudyScore(Double studyScore) {
		this.studyScore = studyScore;
	}

}
