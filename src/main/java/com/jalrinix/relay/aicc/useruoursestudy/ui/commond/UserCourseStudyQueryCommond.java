/*
 * Carries the filter values for paged UserCourseStudyEntity queries. UserCourseStudyDaoImpl reads
 * each getter and compares the value with one entity property.
 */
package com.jalrinix.relay.aicc.useruoursestudy.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class UserCourseStudyQueryCommond extends BasePageQueryCommond
		implements IQueryCommond {
	
	/**
	 * Compared with t.id using IN, alongside the single-value searchId.
	 */
	private String[] searchIds;
	/**
	 * Matched against t.systemId. searchDeveloperId and searchStudentId map to t.developerId and
	 * t.studentId in the same way.
	 */
	private String searchSystemId; 
	private String searchDeveloperId;
	/**
	 * Matched against the entity's courseNumber property.
	 */
	private String searchCourseId;
	private String searchStudentId;
	/**
	 * Matched against t.id with EQUAL.
	 */
	private String searchId;
	
	public String[] getSearchIds() {
		return searchIds;
	}

	public void setSearchIds(String[] searchIds) {
		this.searchIds = searchIds;
	}

	public String getSearchId() {
		return searchId;
	}

	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}

	public String getSearchSystemId() {
		return searchSystemId;
	}

	public void setSearchSystemId(String searchSystemId) {
		this.searchSystemId = searchSystemId;
	}

	public String getSearchDeveloperId() {
		return searchDeveloperId;
	}

	public void setSearchDeveloperId(String searchDeveloperId) {
		this.searchDeveloperId = searchDeveloperId;
	}

	public String getSearchCourseId() {
		return searchCourseId;
	}

	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}

	public String getSearchStudentId() {
		return searchStudentId;
	}

	public void setSearchStudentId(String searchStudentId) {
		this.searchStudentId = searchStudentId;
	}

}
