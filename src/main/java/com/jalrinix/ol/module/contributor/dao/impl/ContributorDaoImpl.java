/*
 * Hibernate DAO for Contributor that turns a ContributorQueryCommond into query conditions and
 * sort order. Each result row is built as a ContributorValidCommond from a contributor and its
 * contributor type. Rows are filtered by included and excluded IDs, by name and by type.
 */
package com.jalrinix.ol.module.contributor.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.OrderType;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.contributor.dao.IContributorDao;
import com.jalrinix.ol.module.contributor.domain.Contributor;
import com.jalrinix.ol.module.contributor.ui.commond.ContributorQueryCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import org.springframework.stereotype.Repository;

/**
 * The bean name leaves out the "ol" package segment, so lookups by name must use exactly this
 * string.
 */
@Repository("com.jalrinix.module.contributor.dao.impl.ContributorDaoImpl")
public class ContributorDaoImpl extends HibernateAbstractBaseDao implements
		IContributorDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return Contributor.class;
	}

	@Override
	public void queryConditionProcessor(
			IConditionBuilder defaultQueryConditionBuilder,
			IQueryCommond queryCommond) {
		// Any other query command type makes this cast throw a ClassCastException.
		ContributorQueryCommond contributorQueryCommond = (ContributorQueryCommond) queryCommond;
		// The constructor expression builds each result directly through the
		// ContributorValidCommond(contributor, contributorType) constructor.
		defaultQueryConditionBuilder.setBaseQueryString("SELECT new com.jalrinix.ol.module.contributor.ui.commond." +
				"ContributorValidCommond(t,t.contributorType) FROM Contributor t");
		// The IN and NOT_IN ID conditions are both added, so a query can include some contributors
		// and exclude others at the same time.
		defaultQueryConditionBuilder.addCondition("t.contributorId", CompareType.IN,
				contributorQueryCommond.getSearchContributorIds());
		defaultQueryConditionBuilder.addCondition("t.contributorId", CompareType.NOT_IN,
				contributorQueryCommond.getSearchNotInContributorIds());
		// The equalQuery flag on the command chooses between an exact name match and a LIKE match.
		if (contributorQueryCommond.isEqualQuery()){
			defaultQueryConditionBuilder.addCondition("t.name",CompareType.EQUAL, contributorQueryCommond.getSearchContributorName());
		} else {
			defaultQueryConditionBuilder.addCondition("t.name", CompareType.LIKE,
					contributorQueryCommond.getSearchContributorName());
		}
		defaultQueryConditionBuilder.addCondition("t.contributorType.contributorTypeId",CompareType.EQUAL,
				contributorQueryCommond.getSearchContributorTypeId());
		defaultQueryConditionBuilder.addCondition("t.contributorType.contributorTypeId",CompareType.IN,
				contributorQueryCommond.getSearchContributorTypeIds());
		// The default order, by the type's sort field and then by name, both ascending, applies
		// only when the command carries no sortInfo.
		if (!PropertyUtil.objectNotEmpty(contributorQueryCommond.getSortInfo())){
			defaultQueryConditionBuilder.addSort("t.contributorType.sort", OrderType.ASC);
			defaultQueryConditionBuilder.addSort("t.name", OrderType.ASC);
		}
	}

}
