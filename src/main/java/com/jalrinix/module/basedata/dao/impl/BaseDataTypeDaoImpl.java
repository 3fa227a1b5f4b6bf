/*
 * Persists the BaseDataType tree, in which each type points to its parent through parentID and
 * siblings are ordered by orderNum. Lookups build HQL with named parameters and run it through
 * executeFind. Tree edits change one column of one row with executeUpdate. New types get a
 * 32-character UUID id when none is set.
 */
package com.jalrinix.module.basedata.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.servicetemplate.treetemplate.jsonbean.jsonnodeparameters.UpdateOrderParameter;
import com.jalrinix.module.basedata.dao.IBaseDataTypeDao;
import com.jalrinix.module.basedata.domain.BaseDataType;
import com.jalrinix.module.basedata.domain.BaseDataTypeCondition;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.stereotype.Repository;

/**
 * Registered under the full class name, like the data DAO.
 */
@Repository("com.jalrinix.module.basedata.dao.impl.BaseDataTypeDaoImpl")
@SuppressWarnings("unchecked")
public class BaseDataTypeDaoImpl extends HibernateAbstractBaseDao implements IBaseDataTypeDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return BaseDataType.class;
	}

	@Override
	public BaseDataType getBaseDataType(BaseDataTypeCondition condition) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("typeID", condition.getSearchTypeID());
		List<BaseDataType> list = executeFind(QueryStringType.HQL, "from BaseDataType t where t.typeID = :typeID", params);
		// The first match is returned and an empty result gives null, so callers have to check for
		// null.
		return list.isEmpty() ? null : list.get(0);
	}

	@Override
	public void addBaseDataType(BaseDataType baseDataType) throws Exception {
		if (!PropertyUtil.objectNotEmpty(baseDataType.getTypeID())) {
			// Uses the same id scheme as BaseData: a random UUID without hyphens, kept if one is
			// already set.
			baseDataType.setTypeID(UUID.randomUUID().toString().replace("-", ""));
		}
		save(baseDataType);
	}

	@Override
	public void updateBaseDataType(BaseDataType baseDataType) throws Exception {
		update(baseDataType);
	}

	@Override
	public List<BaseDataType> getBaseDataTypeByTypeCode(BaseDataTypeCondition condition) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		// With no type code, every type is returned, ordered by orderNum across the whole table.
		StringBuilder hql = new StringBuilder("from BaseDataType t where 1=1");
		if (PropertyUtil.objectNotEmpty(condition.getSearchTypeCode())) {
			hql.append(" and t.typeCode = :typeCode");
			params.put("typeCode", condition.getSearchTypeCode());
		}
		hql.append(" order by t.orderNum");
		return executeFind(QueryStringType.HQL, hql.toString(), params);
	}

	@Override
	public boolean isLeapNode(BaseDataTypeCondition condition) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("parentID", condition.getNode());
		// count(*) without grouping yields exactly one Number row, so list.get(0) exists. A null
		// node binds as NULL, matches no row under SQL comparison, and so reports a leaf.
		List<Number> list = executeFind(QueryStringType.HQL,
				"select count(*) from BaseDataType t where t.parentID = :parentID", params);
		return list.get(0).longValue() == 0;
	}

	@Override
	public List<BaseDataType> listBaseDataType(BaseDataTypeCondition condition) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		StringBuilder hql = new StringBuilder("from BaseDataType t");
		// An empty node drops the where clause and lists every type, not just the roots; with a
		// node, only its direct children come back.
		if (PropertyUtil.objectNotEmpty(condition.getNode())) {
			hql.append(" where t.parentID = :parentID");
			params.put("parentID", condition.getNode());
		}
		hql.append(" order by t.orderNum");
		return executeFind(QueryStringType.HQL, hql.toString(), params);
	}

	@Override
	public void updateTreeOrderNum(UpdateOrderParameter updateOrderParameter) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("orderNum", updateOrderParameter.getOrderNum());
		params.put("typeID", updateOrderParameter.getId());
		// Sets the order of one type only; the order numbers of its siblings are left as they are.
		executeUpdate(QueryStringType.HQL, "update BaseDataType t set t.orderNum = :orderNum where t.typeID = :typeID", params);
	}

	@Override
	public void updateTreeParentID(BaseDataTypeCondition condition) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("parentID", condition.getNewParentID());
		params.put("typeID", condition.getSearchTypeID());
		// Only the parent link changes. The moved type keeps its orderNum, and its children move
		// with it because they point to its typeID.
		executeUpdate(QueryStringType.HQL, "update BaseDataType t set t.parentID = :parentID where t.typeID = :typeID", params);
	}
}
