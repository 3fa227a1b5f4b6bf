/*
 * One user's training score, pairing a user id with a nullable Double score. The fields are public
 * and also reachable through accessors.
 */
package com.jalrinix.webservice.training.trainingclass.querybean;

public class TrainingClassScoreBean {
	public String userId;
	public Double trainingScore;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Double getTrainingScore() {
		return trainingScore;
	}

	public void setTrainingScore(Double trainingScore) {
		this.trainingScore = trainingScore;
	}
 
}
