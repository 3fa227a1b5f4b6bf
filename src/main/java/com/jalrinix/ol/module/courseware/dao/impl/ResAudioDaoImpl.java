/*
 * Provides data access for ResAudioEntity records. entityClass names the mapped entity, and
 * queryConditionProcessor turns a ResAudioQueryCommond into an HQL query filtered by a list of
 * resource ids or a single resource id.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IResAudioDao;
import com.jalrinix.ol.module.courseware.domain.ResAudioEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ResAudioQueryCommond;

import org.springframework.stereotype.Repository;

/**
 * <p>Title: ResAudioDaoImpl</p>
 * <p>Description: 音频数据访问接口实现</p>
 */
@Repository("com.jalrinix.ol.module.courseware.dao.impl.ResAudioDaoImpl")
public class ResAudioDaoImpl extends HibernateAbstractBaseDao implements IResAudioDao {

	/**
	 * Tells the inherited DAO which mapped entity class its generic operations work with.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ResAudioEntity.class;
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// Callers must pass a ResAudioQueryCommond; any other command type raises a
		// ClassCastException here.
		ResAudioQueryCommond resAudioQueryCommond = (ResAudioQueryCommond)queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ResAudioEntity t");
		// The IN and EQUAL filters both constrain resourceID, the property named with a capital ID
		// on the audio entity.
		defaultQueryConditionBuilder.addCondition("t.resourceID", CompareType.IN, resAudioQueryCommond.getSearchResourceIDs());
		defaultQueryConditionBuilder.addCondition("t.resourceID", CompareType.EQUAL, resAudioQueryCommond.getSearchResourceID());
		// Declares the query text as HQL, matching the entity-based base string.
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
	
}
