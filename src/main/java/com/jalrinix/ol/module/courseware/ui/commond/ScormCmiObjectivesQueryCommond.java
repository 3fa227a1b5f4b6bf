/*
 * Holds the search criteria for objective records: a set of ids, a single id, and course, student
 * and sco ids, on top of what BasePageQueryCommond carries. Values are only stored and returned,
 * unvalidated, and are null until set.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class ScormCmiObjectivesQueryCommond extends
		BasePageQueryCommond implements IQueryCommond {
	
	private String[] searchIds;
	private String searchCourseId;
	private String searchStudentId;
	private String searchScoId;

	// 主键
	
	private String searchId;

	

	public String[] getSearchIds() {
		return searchIds;
	}

	/**
	 * Keeps the caller's array itself, so later edits to its elements alter these criteria.
	 */
	public void setSearchIds(String[] searchIds) {
		this.searchIds = searchIds;
	}

	public String getSearchId() {
		return searchId;
	}

	public void setSearchId(String searchId) {
		this.searchId = searchId;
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
	
	public String getSearchScoId() {
		return searchScoId;
	}

	public void setSearchScoId(String searchScoId) {
		this.searchScoId = searchScoId;
	}

}
