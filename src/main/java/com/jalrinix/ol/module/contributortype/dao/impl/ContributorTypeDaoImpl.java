/*
 * Hibernate DAO for contributor types that tells the base DAO which entity it manages and turns a
 * ContributorTypeQueryCommond into a query on ContributorType. queryConditionProcessor sets the
 * base HQL, adds id, exclusion and code conditions read from the command, and adds a default
 * ordering when the command has none.
 */
package com.jalrinix.ol.module.contributortype.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.OrderType;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.contributortype.dao.IContributorTypeDao;
import com.jalrinix.ol.module.contributortype.domain.ContributorType;
import com.jalrinix.ol.module.contributortype.ui.commond.ContributorTypeQueryCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import org.springframework.stereotype.Repository;

/**
 * 功能说明：贡献者类型Dao层接口实现
 */
@Repository("com.jalrinix.module.contributortype.dao.impl.ContributorTypeDaoImpl")
public class ContributorTypeDaoImpl  extends HibernateAbstractBaseDao implements IContributorTypeDao{
	
	public Class<? extends IBaseEntity> entityClass() {
		return ContributorType.class;
	}

	
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond){
		// Only ContributorTypeQueryCommond is accepted; any other query command makes this cast
		// throw ClassCastException.
		ContributorTypeQueryCommond contributorTypeQueryCommond = (ContributorTypeQueryCommond) queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ContributorType t");
		
		//贡献者类型ID
		defaultQueryConditionBuilder.addCondition("t.contributorTypeId", CompareType.IN, contributorTypeQueryCommond.getSearchContributorTypeIds());
		// Three conditions on the same id column are added independently, so an inclusion list, an
		// exclusion list and a single id can each be supplied on one command.
		defaultQueryConditionBuilder.addCondition("t.contributorTypeId", CompareType.NOT_IN, contributorTypeQueryCommond.getSearchNotInTypeId());
		defaultQueryConditionBuilder.addCondition("t.contributorTypeId", CompareType.EQUAL, contributorTypeQueryCommond.getSearchTypeId());
		//贡献者类型编码
		defaultQueryConditionBuilder.addCondition("t.contributorTypeCode", CompareType.EQUAL, contributorTypeQueryCommond.getSearchCode());
		//贡献者类型排序
		if (!PropertyUtil.objectNotEmpty(contributorTypeQueryCommond.getSortInfo())) {
			// The ascending t.sort ordering is added only when the command's sort info is empty;
			// otherwise no default sort is added here.
			defaultQueryConditionBuilder.addSort("t.sort", OrderType.ASC);
		}
	}

}
