package com.jalrinix.core.basedao.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.core.basedao.query.mapper.IResultMapper;
import com.jalrinix.core.basedao.query.mapper.impl.BeanResultMapper;
import com.jalrinix.core.ui.commond.IQueryCommond;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.hibernate.HibernateException;
import org.hibernate.Query;
import org.hibernate.Session;
import org.hibernate.SessionFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.orm.hibernate3.HibernateCallback;
import org.springframework.orm.hibernate3.HibernateTemplate;
import org.springframework.orm.hibernate3.support.HibernateDaoSupport;

/**
 * Hibernate base of the DAOs. Queries are HQL unless the type says SQL; array and collection
 * parameters are bound as lists; first/max of -1 mean no limit.
 */
@SuppressWarnings("rawtypes")
public abstract class HibernateAbstractBaseDao extends HibernateDaoSupport implements IDaoSupport {

	@Autowired
	public void injectSessionFactory(SessionFactory sessionFactory) {
		setSessionFactory(sessionFactory);
	}

	/** The managed entity class; DAOs without one return null. */
	public Class<? extends IBaseEntity> entityClass() {
		return null;
	}

	/** Fills the builder from the query command; DAOs not used through the generic service leave it empty. */
	public void queryConditionProcessor(IConditionBuilder conditionBuilder, IQueryCommond queryCommond) {
	}

	/** Object whose flush() writes pending changes. */
	public HibernateTemplate getDataAccessObject() {
		return getHibernateTemplate();
	}

	public List findList(IQueryCondition queryCondition) {
		if (queryCondition instanceof IPagingQueryCondition) {
			IPagingQueryCondition paging = (IPagingQueryCondition) queryCondition;
			return findList(queryCondition, paging.getFirstResult(), paging.getMaxResults());
		}
		return findList(queryCondition, -1, -1);
	}

	public List findList(IQueryCondition queryCondition, int firstResult, int maxResults) {
		return find(queryCondition.getQueryStringType(), queryCondition.getQueryString(),
				queryCondition.getParameters(), firstResult, maxResults, queryCondition.getResultMapper());
	}

	/**
	 * Counts the rows of the condition's query: HQL as select count(*) plus its from-part, SQL as
	 * a count over the query (or, without a select clause, select count(*) before it); a trailing order by
	 * is dropped.
	 */
	public Long count(IQueryCondition queryCondition) {
		String query = queryCondition.getQueryString();
		int orderBy = DefaultQueryConditionBuilder.indexOfKeyword(query, "order by", true);
		if (orderBy >= 0) {
			query = query.substring(0, orderBy);
		}
		if (QueryStringType.SQL.equals(queryCondition.getQueryStringType())
				&& !query.trim().regionMatches(true, 0, "from", 0, 4)) {
			query = "select count(*) from (" + query + ") count_t";
		} else {
			query = "select count(*) " + query.substring(Math.max(0, DefaultQueryConditionBuilder.indexOfKeyword(query, "from", false)));
		}
		List list = find(queryCondition.getQueryStringType(), query, queryCondition.getParameters(), -1, -1, null);
		return list.isEmpty() || list.get(0) == null ? 0L : ((Number) list.get(0)).longValue();
	}

	public List executeFind(QueryStringType type, String query, Map<String, Object> params) {
		return find(type, query, params, -1, -1, null);
	}

	public List executeFind(QueryStringType type, String query, Map<String, Object> params, Class<?> resultClass) {
		return executeFind(type, query, params, -1, -1, resultClass);
	}

	public List executeFind(QueryStringType type, String query, Map<String, Object> params, int firstResult,
			int maxResults, Class<?> resultClass) {
		return find(type, query, params, firstResult, maxResults,
				resultClass == null ? null : new BeanResultMapper(resultClass));
	}

	/** Runs an update/delete statement; returns the number of rows affected. */
	public int executeUpdate(final QueryStringType type, final String query, final Map<String, Object> params) {
		return getHibernateTemplate().execute(new HibernateCallback<Integer>() {
			public Integer doInHibernate(Session session) throws HibernateException, SQLException {
				return createQuery(session, type, query, params).executeUpdate();
			}
		});
	}

	public void save(Object entity) {
		getHibernateTemplate().save(entity);
	}

	/** Writes the state of the (possibly detached) entity. */
	public void update(Object entity) {
		getHibernateTemplate().merge(entity);
	}

	public void delete(Object entity) {
		getHibernateTemplate().delete(entity);
	}

	/** The entity with this id, or null. */
	public Object find(Class<?> entityClass, Serializable id) {
		return getHibernateTemplate().get(entityClass, id);
	}

	private List find(final QueryStringType type, final String query, final Map<String, Object> params,
			final int firstResult, final int maxResults, final IResultMapper mapper) {
		return getHibernateTemplate().execute(new HibernateCallback<List>() {
			public List doInHibernate(Session session) throws HibernateException, SQLException {
				Query q = createQuery(session, type, query, params);
				if (firstResult >= 0) {
					q.setFirstResult(firstResult);
				}
				if (maxResults > 0) {
					q.setMaxResults(maxResults);
				}
				if (mapper != null) {
					q.setResultTransformer(mapper);
				}
				return q.list();
			}
		});
	}

	/** Creates the query and binds those of the parameters that it names. */
	private static Query createQuery(Session session, QueryStringType type, String query, Map<String, Object> params) {
		Query q = QueryStringType.SQL.equals(type) ? session.createSQLQuery(query) : session.createQuery(query);
		for (String name : q.getNamedParameters()) {
			if (params == null || !params.containsKey(name)) {
				continue;
			}
			Object value = params.get(name);
			if (value instanceof Collection) {
				q.setParameterList(name, (Collection) value);
			} else if (value instanceof Object[]) {
				q.setParameterList(name, (Object[]) value);
			} else {
				q.setParameter(name, value);
			}
		}
		return q;
	}
}
