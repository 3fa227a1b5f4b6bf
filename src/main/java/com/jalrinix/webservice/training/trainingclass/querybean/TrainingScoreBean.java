/*
 * Wraps a list of TrainingClassScoreBean entries in a public field with a getter and setter.
 */
package com.jalrinix.webservice.training.trainingclass.querybean;

import java.util.List;

public class TrainingScoreBean {
	public List<TrainingClassScoreBean> list;

	public List<TrainingClassScoreBean> getList() {
		return list;
	}

	public void setList(List<TrainingClassScoreBean> list) {
		this.list = list;
	}	
}
