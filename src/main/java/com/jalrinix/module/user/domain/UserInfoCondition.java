/*
 * Holds the paging window of a user query; both values stay at -1 unless a caller sets them.
 */
package com.jalrinix.module.user.domain;

/**
 * Query of users; start/rows -1 mean all rows.
 */
public class UserInfoCondition {

	private int start = -1;
	private int rows = -1;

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
