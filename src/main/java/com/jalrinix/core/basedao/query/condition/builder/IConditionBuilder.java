package com.jalrinix.core.basedao.query.condition.builder;

import com.jalrinix.core.basedao.dao.IDaoSupport.QueryStringType;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;

import java.util.Map;

/**
 * Builds a query condition from a base query plus conditions and sorts. Conditions whose value
 * is empty (null, blank, empty array, collection or map) are skipped.
 */
public interface IConditionBuilder {

	void setBaseQueryString(String baseQueryString);

	void addCondition(String property, CompareType compareType);

	void addCondition(String property, CompareType compareType, Object value);

	/** notSkipEmpty: add the condition even when the value is empty. */
	void addCondition(String property, CompareType compareType, Object value, LogicType logicType,
			boolean notSkipEmpty);

	/** property compareType (subQuery); the subquery's parameters are merged. */
	void addSubqueryCondition(String property, CompareType compareType, String subQuery,
			Map<String, Object> params);

	void addSort(String property, OrderType orderType);

	/** Bean class the result rows are mapped onto by column alias. */
	void setResultObject(Class<?> resultObject);

	void setQueryStringType(QueryStringType queryStringType);

	/** A new paging condition reflecting the current state. */
	IQueryCondition buliderQueryCondition();
}
