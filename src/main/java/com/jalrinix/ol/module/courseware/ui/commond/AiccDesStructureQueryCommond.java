/*
 * Carries the search filters for AICC descriptor-structure queries: a list of keys, a single key,
 * a course id and a student id. Paging comes from BasePageQueryCommond. Each filter is null until
 * it is set.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class AiccDesStructureQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	/**
	 * The array is stored by reference. If the caller changes it after calling setSearchIds, the
	 * change shows up in this command.
	 */
	private String[] searchIds; //主键列表
    private String searchCourseId;
    /**
     * Like the other filters, this stays null unless a setter assigns it.
     */
    private String searchStudentId;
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
