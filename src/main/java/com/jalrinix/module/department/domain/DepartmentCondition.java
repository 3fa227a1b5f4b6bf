/*
 * Holds the filters and paging that DepartmentDaoImpl turns into its list and count queries.
 */
package com.jalrinix.module.department.domain;

/**
 * Query of departments: empty fields do not filter; start/rows -1 mean all rows.
 */
public class DepartmentCondition {

	private String queryParentID;
	/**
	 * Integer, compared with Department's ACTIVE_STATE.
	 */
	private Integer searchActiveState;
	/**
	 * -1 for both start and rows until a caller sets paging.
	 */
	private int start = -1;
	private int rows = -1;

	public String getQueryParentID() {
		return queryParentID;
	}

	public void setQueryParentID(String queryParentID) {
		this.queryParentID = queryParentID;
	}

	public Integer getSearchActiveState() {
		return searchActiveState;
	}

	public void setSearchActiveState(Integer searchActiveState) {
		this.searchActiveState = searchActiveState;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getRows() {
		return rows;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}
}
