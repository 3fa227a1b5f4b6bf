/*
 * Provides data access for ResAnimationEntity records. entityClass names the mapped entity, and
 * queryConditionProcessor turns a ResAnimationQueryCommond into an HQL query filtered by a list of
 * resource ids or a single resource id.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IResAnimationDao;
import com.jalrinix.ol.module.courseware.domain.ResAnimationEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ResAnimationQueryCommond;

import org.springframework.stereotype.Repository;

/**
 * <p>Title: ResAnimationDaoImpl</p>
 * <p>Description: 动画数据访问接口实现</p>
 */
@Repository("com.jalrinix.ol.module.courseware.dao.impl.ResAnimationDaoImpl")
public class ResAnimationDaoImpl extends HibernateAbstractBaseDao implements IResAnimationDao {

	/**
	 * Tells the inherited DAO which mapped entity class its generic operations work with.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ResAnimationEntity.class;
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// Callers must pass a ResAnimationQueryCommond; any other command type fails this cast.
		ResAnimationQueryCommond resAnimationQueryCommond = (ResAnimationQueryCommond)queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ResAnimationEntity t");
		// Both filters use the resourceID property spelled with a capital ID, as the entity names
		// it.
		defaultQueryConditionBuilder.addCondition("t.resourceID", CompareType.IN, resAnimationQueryCommond.getSearchResourceIDs());
		defaultQueryConditionBuilder.addCondition("t.resourceID", CompareType.EQUAL, resAnimationQueryCommond.getSearchResourceID());
		// Declares the query text as HQL, matching the entity-based base string.
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
	
}
