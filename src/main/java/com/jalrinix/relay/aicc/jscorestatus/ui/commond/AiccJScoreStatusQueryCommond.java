/*
 * Carries filter values for looking up objective records, on top of the paging fields it inherits.
 * The service sets course and student id to list a student's records, and adds objective id to
 * find one objective's record. searchIds and searchId are plain holders that the service does not
 * set.
 */
package com.jalrinix.relay.aicc.jscorestatus.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class AiccJScoreStatusQueryCommond extends BasePageQueryCommond
		implements IQueryCommond {
	
	private String[] searchIds;
	
	private String searchStudentId;
	private String searchCourseId;
	
	private String searchObjectiveId;
	
	public String[] getSearchIds() {
		return searchIds;
	}

	public void setSearchIds(String[] searchIds) {
		this.searchIds = searchIds;
	}
	private String searchId;
	public String getSearchId() {
		return searchId;
	}

	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}

	public String getSearchStudentId() {
		return searchStudentId;
	}

	public void setSearchStudentId(String searchStudentId) {
		this.searchStudentId = searchStudentId;
	}

	public String getSearchCourseId() {
		return searchCourseId;
	}

	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}

	public String getSearchObjectiveId() {
		return searchObjectiveId;
	}

	public void setSearchObjectiveId(String searchObjectiveId) {
		this.searchObjectiveId = searchObjectiveId;
	}
}
