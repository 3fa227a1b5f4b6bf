/*
 * Mutable holder of a query string, its named parameters, its language and an optional row mapper,
 * read by the DAO's findList and count.
 */
package com.jalrinix.core.basedao.query.condition.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport.QueryStringType;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;
import com.jalrinix.core.basedao.query.mapper.IResultMapper;

import java.util.Map;

/**
 * Plain query condition.
 */
public class BaseQueryCondition implements IQueryCondition {

	private String queryString;
	/**
	 * May stay null; the DAO then binds nothing, and named parameters missing from the map are
	 * left unbound.
	 */
	private Map<String, Object> parameters;
	/**
	 * Null runs as HQL, since the DAO only checks for SQL.
	 */
	private QueryStringType queryStringType;
	/**
	 * Null leaves rows as Hibernate returns them.
	 */
	private IResultMapper resultMapper;

	public BaseQueryCondition() {
	}

	public BaseQueryCondition(String queryString) {
		this.queryString = queryString;
	}

	public String getQueryString() {
		return queryString;
	}

	public void setQueryString(String queryString) {
		this.queryString = queryString;
	}

	public Map<String, Object> getParameters() {
		return parameters;
	}

	public void setParameters(Map<String, Object> parameters) {
		this.parameters = parameters;
	}

	public QueryStringType getQueryStringType() {
		return queryStringType;
	}

	public void setQueryStringType(QueryStringType queryStringType) {
		this.queryStringType = queryStringType;
	}

	public IResultMapper getResultMapper() {
		return resultMapper;
	}

	public void setResultMapper(IResultMapper resultMapper) {
		this.resultMapper = resultMapper;
	}
}
