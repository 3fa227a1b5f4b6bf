/*
 * Holds the filters for AICC enter/exit-record queries: a list of keys, a single key and a session
 * id. Paging is inherited from BasePageQueryCommond.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class AiccEnterExitInfoQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	/**
	 * The setter stores the caller's array itself. Changes made to it afterwards are visible here.
	 */
	private String[] searchIds; //主键列表
	/**
	 * This field stays null when the setter is never called.
	 */
	private String searchSessionId;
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

	public String getSearchSessionId() {
		return searchSessionId;
	}

	public void setSearchSessionId(String searchSessionId) {
		this.searchSessionId = searchSessionId;
	}
	
}
