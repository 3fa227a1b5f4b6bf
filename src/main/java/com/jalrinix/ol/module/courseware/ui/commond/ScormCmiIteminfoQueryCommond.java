/*
 * Holds the search criteria for item-info records: a set of ids, a single id, a course id and a
 * student id, on top of what BasePageQueryCommond carries. Unlike the sibling query commands, it
 * has no sco field. Values are only stored and returned.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class ScormCmiIteminfoQueryCommond extends
		BasePageQueryCommond implements IQueryCommond {
	
	private String[] searchIds;
	private String searchCourseId;
	private String searchStudentId;

	// 主键
	
	private String searchId;

	

	public String[] getSearchIds() {
		return searchIds;
	}

	/**
	 * Keeps the caller's array itself, so later edits to its elements change these criteria.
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

}
