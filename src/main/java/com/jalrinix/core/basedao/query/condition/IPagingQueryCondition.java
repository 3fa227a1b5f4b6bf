package com.jalrinix.core.basedao.query.condition;

/**
 * Query condition with a row window; -1 means no limit.
 */
public interface IPagingQueryCondition extends IQueryCondition {

	int getFirstResult();

	void setFirstResult(int firstResult);

	int getMaxResults();

	void setMaxResults(int maxResults);
}
