/*
 * Paged criteria for mobile study records: paging from BasePageQueryCommond, plus one user id and
 * an array of class ids.
 */
package com.jalrinix.webservice.mobilestudy.bean;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * 移动学习记录查询条件：用户、班级ID集合及分页
 */
public class QueryBean extends BasePageQueryCommond implements IQueryCommond {

	/** 用户ID */
	private String searchUserId;
	/** 班级ID集合 */
	private String[] searchClassIDs;

	public String getSearchUserId() {
		return searchUserId;
	}

	public void setSearchUserId(String searchUserId) {
		this.searchUserId = searchUserId;
	}

	public String[] getSearchClassIDs() {
		return searchClassIDs;
	}

	/**
	 * Stores the array as given; null and empty arrays are both accepted without a check.
	 */
	public void setSearchClassIDs(String[] searchClassIDs) {
		this.searchClassIDs = searchClassIDs;
	}
}
