/*
 * Same user id and score pair as TrainingClassScoreBean. The score is written through
 * setTtrainingScore and read through getTrainingScore.
 */
package com.jalrinix.webservice.training.trainingclass.querybean;

public class TrainingClassScoreQueryBean {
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
	public void setTtrainingScore(Double trainingScore) {
		this.trainingScore = trainingScore;
	}
	
	
}
