/*
 * Binds the base Hibernate DAO to the ThesisWork entity. It builds the list query from a thesis
 * work query command, using a fixed HQL select plus filters taken from the command's search
 * fields.
 */
package com.jalrinix.ol.module.thesiswork.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.thesiswork.dao.IThesisWorkDao;
import com.jalrinix.ol.module.thesiswork.domain.ThesisWork;
import com.jalrinix.ol.module.thesiswork.ui.commond.ThesisWorkQueryCommond;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.thesiswork.dao.impl.ThesisWorkDaoImpl")
public class ThesisWorkDaoImpl extends HibernateAbstractBaseDao implements IThesisWorkDao{

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ThesisWork.class;
	}

	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// The cast requires the caller to pass a ThesisWorkQueryCommond.
		ThesisWorkQueryCommond thesisWorkQueryCommond = (ThesisWorkQueryCommond) queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ThesisWorkEntity t");
		// Both conditions target the same property, one matching against the list of values and
		// one against the single value.
		defaultQueryConditionBuilder.addCondition("t.thesisWork",CompareType.IN,thesisWorkQueryCommond.getSearchThesisWorks());
		defaultQueryConditionBuilder.addCondition("t.thesisWork",CompareType.EQUAL,thesisWorkQueryCommond.getSearchThesisWork());

		// Marks the base string as HQL, the language the entity-name select above is written in.
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}

}
