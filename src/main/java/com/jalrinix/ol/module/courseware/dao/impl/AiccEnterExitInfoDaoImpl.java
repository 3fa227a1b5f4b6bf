/*
 * Provides data access for AiccEnterExitInfoEntity records. entityClass names the mapped entity,
 * and queryConditionProcessor turns an AiccEnterExitInfoQueryCommond into an HQL query that
 * filters by a list of ids, a single id, or the AICC session the record belongs to.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IAiccEnterExitInfoDao;
import com.jalrinix.ol.module.courseware.domain.aicc.AiccEnterExitInfoEntity;
import com.jalrinix.ol.module.courseware.ui.commond.AiccEnterExitInfoQueryCommond;

import org.springframework.stereotype.Repository;

/**
 * <p>Title: AiccEnterExitInfoDaoImpl</p>
 * <p>Description:  课程进出信息设置Dao实现</p>
 */
@Repository("com.jalrinix.module.aicc.enterexitinfo.dao.impl.AiccEnterExitInfoDaoImpl")
public class AiccEnterExitInfoDaoImpl extends HibernateAbstractBaseDao implements IAiccEnterExitInfoDao {

	/**
	 * Tells the inherited DAO which mapped entity class its generic operations work with.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return AiccEnterExitInfoEntity.class;
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// Callers must supply an AiccEnterExitInfoQueryCommond; another command type raises a
		// ClassCastException here.
		AiccEnterExitInfoQueryCommond aiccEnterExitInfoQueryCommond = (AiccEnterExitInfoQueryCommond)queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM AiccEnterExitInfoEntity t");
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, aiccEnterExitInfoQueryCommond.getSearchIds());
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, aiccEnterExitInfoQueryCommond.getSearchId());
		// The command's search session id is matched exactly against the aiccSessionId property,
		// which looks up the records of one session.
		defaultQueryConditionBuilder.addCondition("t.aiccSessionId", CompareType.EQUAL, aiccEnterExitInfoQueryCommond.getSearchSessionId());
		// Declares the query text as HQL, so property names refer to the mapped entity.
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
	
}
