package com.jalrinix.core.basedao.query.condition;

import com.jalrinix.core.basedao.dao.IDaoSupport.QueryStringType;
import com.jalrinix.core.basedao.query.mapper.IResultMapper;

import java.util.Map;

/**
 * A query string (HQL or SQL) with its named parameters and result mapping.
 */
public interface IQueryCondition {

	String getQueryString();

	void setQueryString(String queryString);

	Map<String, Object> getParameters();

	void setParameters(Map<String, Object> parameters);

	/** null means HQL. */
	QueryStringType getQueryStringType();

	void setQueryStringType(QueryStringType queryStringType);

	IResultMapper getResultMapper();

	void setResultMapper(IResultMapper resultMapper);
}
