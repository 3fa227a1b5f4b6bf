/*
 * Holds the search filters for AU system-info queries: a list of keys, a single key and a course
 * id. Paging is inherited from BasePageQueryCommond.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * Every field starts as null until a setter is called, so a freshly built command carries no
 * filters.
 */
public class AiccAuSysInfoQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	/**
	 * The setter keeps the caller's array itself rather than a copy. Later changes to that array
	 * show up in this command.
	 */
	private String[] searchIds; //主键列表

	private String searchCoursId;
	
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

	public String getSearchCoursId() {
		return searchCoursId;
	}

	public void setSearchCoursId(String searchCoursId) {
		this.searchCoursId = searchCoursId;
	}

}
