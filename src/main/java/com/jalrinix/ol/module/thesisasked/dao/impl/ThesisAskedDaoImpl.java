/*
 * Provides the thesis-asked DAO, binding the base Hibernate DAO to the ThesisAsked entity and
 * supplying the HQL query and filters used for criteria searches. HibernateAbstractBaseDao calls
 * these two overrides, and the query command passed in must be a ThesisAskedQueryCommond.
 */
package com.jalrinix.ol.module.thesisasked.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.thesisasked.dao.IThesisAskedDao;
import com.jalrinix.ol.module.thesisasked.domain.ThesisAsked;
import com.jalrinix.ol.module.thesisasked.ui.commond.ThesisAskedQueryCommond;

import org.springframework.stereotype.Repository;

/**
 * The repository name is the fully qualified class name, matching the naming used for other beans
 * in this code.
 */
@Repository("com.jalrinix.ol.module.thesisasked.dao.impl.ThesisAskedDaoImpl")
public class ThesisAskedDaoImpl extends HibernateAbstractBaseDao implements IThesisAskedDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ThesisAsked.class;
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder queryConditionBuilder, IQueryCommond queryCommond) {
		// Any other IQueryCommond type makes this cast throw ClassCastException.
		ThesisAskedQueryCommond thesisAskedQueryCommond = (ThesisAskedQueryCommond) queryCommond;
		queryConditionBuilder.setBaseQueryString("SELECT t FROM ThesisAskedEntity t");
		// Both filters apply to t.thesisAskedId, one matching a collection of ids and the other a
		// single id.
		queryConditionBuilder.addCondition("t.thesisAskedId", CompareType.IN, thesisAskedQueryCommond.getSearchThesisAskeds());
		queryConditionBuilder.addCondition("t.thesisAskedId", CompareType.EQUAL, thesisAskedQueryCommond.getSearchThesisAsked());
		// The type is set to HQL so the builder treats the base string as an entity query rather
		// than SQL.
		queryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
}
