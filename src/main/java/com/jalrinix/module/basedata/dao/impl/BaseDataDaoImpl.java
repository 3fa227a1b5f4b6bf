/*
 * Reads and writes BaseData rows through the HQL helpers of the base DAO. It builds a filtered
 * list from optional condition fields, assigns a 32-character id on insert when one is missing,
 * and changes the active state of a set of ids in bulk.
 */
package com.jalrinix.module.basedata.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.module.basedata.dao.IBaseDataDao;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.domain.BaseDataCondition;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.springframework.stereotype.Repository;

/**
 * The bean name is the full class name, so injection by name has to use that string.
 */
@Repository("com.jalrinix.module.basedata.dao.impl.BaseDataDaoImpl")
@SuppressWarnings("unchecked")
public class BaseDataDaoImpl extends HibernateAbstractBaseDao implements IBaseDataDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return BaseData.class;
	}

	@Override
	public List<BaseData> getBaseDataList(BaseDataCondition condition) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		// The "1=1" lets each optional filter start with " and "; with no filter set, all items of
		// all types come back, ordered by orderNum.
		StringBuilder hql = new StringBuilder("select t from BaseData t join t.baseDataType bt where 1=1");
		if (PropertyUtil.objectNotEmpty(condition.getSearchBaseTypeCode())) {
			hql.append(" and bt.typeCode = :typeCode");
			params.put("typeCode", condition.getSearchBaseTypeCode());
		}
		if (PropertyUtil.objectNotEmpty(condition.getSearchDataTypeID())) {
			hql.append(" and bt.typeID = :typeID");
			params.put("typeID", condition.getSearchDataTypeID());
		}
		if (PropertyUtil.objectNotEmpty(condition.getSearchActiveState())) {
			hql.append(" and t.activeState = :activeState");
			// Integer.valueOf makes the bound value an Integer, like the mapped activeState
			// property; a non-numeric string throws NumberFormatException.
			params.put("activeState", Integer.valueOf(condition.getSearchActiveState()));
		}
		hql.append(" order by t.orderNum");
		return executeFind(QueryStringType.HQL, hql.toString(), params);
	}

	@Override
	public void addBaseData(BaseData baseData) throws Exception {
		if (!PropertyUtil.objectNotEmpty(baseData.getDataID())) {
			// The id is a random UUID with its hyphens removed, giving 32 hex characters; an id
			// that is already set is kept.
			baseData.setDataID(UUID.randomUUID().toString().replace("-", ""));
		}
		save(baseData);
	}

	@Override
	public void updateActiveState(BaseDataCondition condition) throws Exception {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("activeState", Integer.valueOf(condition.getSearchActive()));
		params.put("ids", condition.getBaseDataIds());
		// Runs one bulk HQL update for all ids. Hibernate runs such updates straight against the
		// table, so BaseData objects already loaded in the session are not refreshed.
		executeUpdate(QueryStringType.HQL, "update BaseData t set t.activeState = :activeState where t.dataID in (:ids)", params);
	}
}
