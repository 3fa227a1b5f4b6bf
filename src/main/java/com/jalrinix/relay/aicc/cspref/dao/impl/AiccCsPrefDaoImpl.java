/*
 * Hibernate DAO for AiccCsPrefEntity rows. The base DAO asks entityClass for the mapped type and
 * calls queryConditionProcessor to turn an AiccCsPrefQueryCommond into an HQL query with optional
 * filters.
 */
package com.jalrinix.relay.aicc.cspref.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.relay.aicc.cspref.dao.IAiccCsPrefDao;
import com.jalrinix.relay.aicc.cspref.domain.AiccCsPrefEntity;
import com.jalrinix.relay.aicc.cspref.ui.commond.AiccCsPrefQueryCommond;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.relay.aicc.cspref.dao.impl.AiccCsPrefDaoImpl")
public class AiccCsPrefDaoImpl extends HibernateAbstractBaseDao implements IAiccCsPrefDao{

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return AiccCsPrefEntity.class;
	}
	
	/**
	 * Precondition: the command must be an AiccCsPrefQueryCommond, otherwise the cast below throws
	 * ClassCastException.
	 */
	@Override
	public void queryConditionProcessor(
			IConditionBuilder defaultQueryConditionBuilder,
			IQueryCommond queryCommond) {
		// 将查询 Commond 强制转换成 AiccCsPrefQueryCommond
		AiccCsPrefQueryCommond aiccCsPrefQueryCommond = (AiccCsPrefQueryCommond)queryCommond;
		// Every condition below names its property through the alias t, so renaming the alias here
		// means renaming it in each condition too.
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM AiccCsPrefEntity t");
		// 这里的所有的查询条件都是加 t 的别名的 AiccCsPrefEntity 属性
	  	defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, aiccCsPrefQueryCommond.getSearchIds());
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, aiccCsPrefQueryCommond.getSearchId());
		// Student and course together pick one student's row for one course, which is the lookup
		// both service methods rely on.
		defaultQueryConditionBuilder.addCondition("t.studentId", CompareType.EQUAL, aiccCsPrefQueryCommond.getSearchStudentId());
		defaultQueryConditionBuilder.addCondition("t.courseId", CompareType.EQUAL, aiccCsPrefQueryCommond.getSearchCourseId());
		// The query is marked as HQL, so entity and property names are used rather than table and
		// column names.
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
}
