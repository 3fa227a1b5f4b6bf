package com.jalrinix.core.basedao.dao;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Generic data access of one entity type.
 */
@SuppressWarnings("rawtypes")
public interface IDaoSupport {

	/** Language of a query string. */
	enum QueryStringType { HQL, SQL }

	/** The entity class this DAO manages (may be null). */
	Class<? extends IBaseEntity> entityClass();

	/** Fills the builder from the query command (base query, conditions, sorts, result type). */
	void queryConditionProcessor(IConditionBuilder conditionBuilder, IQueryCommond queryCommond);

	List findList(IQueryCondition queryCondition);

	/** firstResult/maxResults of -1 mean no limit. */
	List findList(IQueryCondition queryCondition, int firstResult, int maxResults);

	Long count(IQueryCondition queryCondition);

	List executeFind(QueryStringType type, String query, Map<String, Object> params);

	List executeFind(QueryStringType type, String query, Map<String, Object> params, Class<?> resultClass);

	List executeFind(QueryStringType type, String query, Map<String, Object> params, int firstResult,
			int maxResults, Class<?> resultClass);

	int executeUpdate(QueryStringType type, String query, Map<String, Object> params);

	void save(Object entity);

	void update(Object entity);

	void delete(Object entity);

	Object find(Class<?> entityClass, Serializable id);
}
