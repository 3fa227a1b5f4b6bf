/*
 * Provides data access for ResTextEntity records. entityClass names the mapped entity, and
 * queryConditionProcessor turns a ResTextQueryCommond into an HQL query filtered by a list of
 * resource ids or a single resource id.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IResTextDao;
import com.jalrinix.ol.module.courseware.domain.ResTextEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ResTextQueryCommond;

import org.springframework.stereotype.Repository;

/**
 * <p>Title: ResTextDaoImpl</p>
 * <p>Description: 练习数据访问接口实现</p>
 */
@Repository("com.jalrinix.ol.module.courseware.dao.impl.ResTextDaoImpl")
public class ResTextDaoImpl extends HibernateAbstractBaseDao implements IResTextDao {

	/**
	 * Tells the inherited DAO which mapped entity class its generic operations work with.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ResTextEntity.class;
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// Callers must pass a ResTextQueryCommond; any other command type fails this cast.
		ResTextQueryCommond resTextQueryCommond = (ResTextQueryCommond)queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ResTextEntity t");
		// The IN and EQUAL filters both constrain resourceID, the property named with a capital ID
		// on this entity.
		defaultQueryConditionBuilder.addCondition("t.resourceID", CompareType.IN, resTextQueryCommond.getSearchResourceIDs());
		defaultQueryConditionBuilder.addCondition("t.resourceID", CompareType.EQUAL, resTextQueryCommond.getSearchResourceID());
		// Declares the query text as HQL, matching the entity-based base string.
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
	
}
