/*
 * Implements the generic command service on top of the DAO returned by getDaoSupport(). Every
 * query starts from a fresh DefaultQueryConditionBuilder that the DAO fills from the command, then
 * gets the command's sort orders; the rendered condition goes to the DAO for rows or a count.
 * Entity rows become commands through toCommond, and the write methods turn commands into entities
 * through toEntity. The class annotation runs every public method in a Spring transaction.
 */
package com.jalrinix.core.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.OrderType;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.core.page.commond.SortInfoBean;
import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.core.ui.commond.IPageQueryCommond;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.springframework.transaction.annotation.Transactional;

/**
 * Generic service over the DAO of getDaoSupport(). Queries are built by the DAO's
 * queryConditionProcessor plus the command's sorts; entity rows are turned into commands with
 * toCommond, other rows are returned as they are.
 */
@Transactional
@SuppressWarnings({ "rawtypes", "unchecked" })
public abstract class AbstractBaseService implements IBaseService {

	public abstract IDaoSupport getDaoSupport();

	public abstract <C extends ICommond> C toCommond(IBaseEntity entity);

	public List findAllList(IQueryCommond queryCommond) {
		return toCommondList(getDaoSupport().findList(buildCondition(queryCommond)));
	}

	public List findList(IPageQueryCommond queryCommond) {
		IQueryCondition condition = buildCondition(queryCommond);
		List list;
		// With a positive limit the total is counted first and calculate turns it into the first
		// row index; otherwise all rows are read and their number becomes the count.
		if (queryCommond.getLimit() > 0) {
			int firstResult = queryCommond.calculate(countRows(condition));
			list = getDaoSupport().findList(condition, firstResult, queryCommond.getLimit());
		} else {
			list = getDaoSupport().findList(condition, -1, -1);
			queryCommond.setCount(list.size());
		}
		return toCommondList(list);
	}

	public long count(IQueryCommond queryCommond) {
		return countRows(buildCondition(queryCommond));
	}

	public ICommond find(Serializable id) {
		// Loads by the DAO's entityClass(); a missing entity gives null instead of a command.
		Object entity = getDaoSupport().find(getDaoSupport().entityClass(), id);
		return entity == null ? null : toCommond((IBaseEntity) entity);
	}

	public void save(ICommond commond) {
		getDaoSupport().save(commond.toEntity());
	}

	public void update(ICommond commond) {
		getDaoSupport().update(commond.toEntity());
	}

	/** Deletes the entities with these ids; unknown ids are ignored. */
	public void delete(String[] ids) {
		for (int i = 0; ids != null && i < ids.length; i++) {
			deleteById(ids[i]);
		}
	}

	public void delete(ICommond commond) {
		deleteById(commond.getEntityID());
	}

	// Loading first lets unknown ids pass silently, since only a found entity is handed to delete.
	private void deleteById(Serializable id) {
		Object entity = getDaoSupport().find(getDaoSupport().entityClass(), id);
		if (entity != null) {
			getDaoSupport().delete(entity);
		}
	}

	private long countRows(IQueryCondition condition) {
		Long count = getDaoSupport().count(condition);
		// A null count is read as zero.
		return count == null ? 0 : count.longValue();
	}

	private IQueryCondition buildCondition(IQueryCommond queryCommond) {
		IConditionBuilder builder = new DefaultQueryConditionBuilder();
		getDaoSupport().queryConditionProcessor(builder, queryCommond);
		// Sorts come after whatever the DAO's processor added. Property and direction pass through
		// sqlInjectionFilter because addSort writes them into the query text; any direction other
		// than DESC, in any case, means ASC.
		if (queryCommond instanceof IPageQueryCommond && ((IPageQueryCommond) queryCommond).getSortInfo() != null) {
			for (SortInfoBean sort : ((IPageQueryCommond) queryCommond).getSortInfo()) {
				String property = PropertyUtil.sqlInjectionFilter(sort.getProperty());
				if (PropertyUtil.objectNotEmpty(property)) {
					builder.addSort(property, "DESC".equalsIgnoreCase(PropertyUtil.sqlInjectionFilter(sort.getDirection()))
							? OrderType.DESC : OrderType.ASC);
				}
			}
		}
		return builder.buliderQueryCondition();
	}

	private List toCommondList(List list) {
		List result = new ArrayList(list.size());
		for (Object row : list) {
			// Rows that are not entities, or whose toCommond returns null, are kept as they are,
			// so the list keeps its size and order.
			Object commond = row instanceof IBaseEntity ? toCommond((IBaseEntity) row) : null;
			result.add(commond != null ? commond : row);
		}
		return result;
	}
}
