package com.jalrinix.webservice.training.trainingclass.querybean;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * Query of one user's study archive for a year; searchCensusType picks the detail list
 * ("training", "ntschool", "course", "class"). Also sent as JSON to the training and ntschool systems.
 */
public class QueryStudyHoursBean extends BasePageQueryCommond implements IQueryCommond {

	private String userId;

	private Integer year;

	private String searchCensusType;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	public String getSearchCensusType() {
		return searchCensusType;
	}

	public void setSearchCensusType(String searchCensusType) {
		this.searchCensusType = searchCensusType;
	}

}
