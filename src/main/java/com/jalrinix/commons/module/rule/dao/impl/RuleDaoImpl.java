/*
 * Supplies the rule entity class and the listing query, which returns whole RuleEntity rows
 * filtered by a RuleQueryCommond's entity id, entity id list and entity type.
 */
package com.jalrinix.commons.module.rule.dao.impl;

import com.jalrinix.commons.module.rule.dao.IRuleDao;
import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.commons.module.rule.ui.commond.RuleQueryCommond;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.commons.module.rule.dao.impl.RuleDaoImpl")
public class RuleDaoImpl extends HibernateAbstractBaseDao implements IRuleDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return RuleEntity.class;
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder conditionBuilder, IQueryCommond queryCommond) {
		// Only three search fields are read here; the evaluation state that RuleQueryCommond also
		// carries, and the publish state, play no part.
		RuleQueryCommond commond = (RuleQueryCommond) queryCommond;
		conditionBuilder.setBaseQueryString("select r from RuleEntity r");
		conditionBuilder.addCondition("r.enityId", CompareType.EQUAL, commond.getSearchEnityId());
		// The IN filter reads searchEntityIds, spelled differently from searchEnityId above.
		conditionBuilder.addCondition("r.enityId", CompareType.IN, commond.getSearchEntityIds());
		conditionBuilder.addCondition("r.enityType", CompareType.EQUAL, commond.getSearchEnityType());
	}
}
