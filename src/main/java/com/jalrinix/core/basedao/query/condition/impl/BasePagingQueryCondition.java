/*
 * Adds a row window to the plain condition; the DAO sets the first row only when firstResult is
 * zero or more and the limit only when maxResults is above zero, so the -1 defaults read every
 * row.
 */
package com.jalrinix.core.basedao.query.condition.impl;

import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;

/**
 * Query condition with a row window; -1 (the default) means no limit.
 */
public class BasePagingQueryCondition extends BaseQueryCondition implements IPagingQueryCondition {

	private int firstResult = -1;
	private int maxResults = -1;

	public BasePagingQueryCondition() {
	}

	public BasePagingQueryCondition(String queryString) {
		super(queryString);
	}

	public int getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(int firstResult) {
		this.firstResult = firstResult;
	}

	public int getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(int maxResults) {
		this.maxResults = maxResults;
	}
}
