/*
 * Builds the list query for rule conditions. queryConditionProcessor sets an HQL base query that
 * joins each condition to its rule, adds filters from a RuleConditionQueryCommond, orders rows by
 * num and maps them to RuleConditionValidCommond through the column aliases.
 * findRuleConditionByEntityId runs that query on a fresh builder.
 */
package com.jalrinix.commons.module.rule.dao.impl;

import com.jalrinix.commons.module.rule.dao.IRuleConditionDao;
import com.jalrinix.commons.module.rule.domain.RuleConditionEntity;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.OrderType;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;

import java.util.List;

import org.springframework.stereotype.Repository;

/**
 * Conditions are listed joined with their rule, as commands carrying the rule's entity id.
 */
@Repository("com.jalrinix.commons.module.rule.dao.impl.RuleConditionDaoImpl")
public class RuleConditionDaoImpl extends HibernateAbstractBaseDao implements IRuleConditionDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return RuleConditionEntity.class;
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder conditionBuilder, IQueryCommond queryCommond) {
		// The cast means only a RuleConditionQueryCommond may be passed; any other query type
		// fails with ClassCastException.
		RuleConditionQueryCommond commond = (RuleConditionQueryCommond) queryCommond;
		// Each alias names a RuleConditionValidCommond property so the result mapping can fill it;
		// r.enityId comes back as ruleEntityId, the only column taken from the rule.
		conditionBuilder.setBaseQueryString("select c.id as id, c.ruleId as ruleId, c.parentId as parentId,"
				+ " c.treepath as treepath, c.behaviorCode as behaviorCode, c.num as num, c.connector as connector,"
				+ " c.relational as relational, c.value as value, c.valueList as valueList, c.remark as remark,"
				+ " c.ruleDescription as ruleDescription, r.enityId as ruleEntityId"
				+ " from RuleConditionEntity c, RuleEntity r where c.ruleId = r.id");
		// The first two filters act on the condition itself, the next four on its joined rule.
		conditionBuilder.addCondition("c.ruleId", CompareType.EQUAL, commond.getSearchRuleId());
		conditionBuilder.addCondition("c.behaviorCode", CompareType.EQUAL, commond.getSearchBehaviorCode());
		conditionBuilder.addCondition("r.enityId", CompareType.EQUAL, commond.getSearchRuleEntityId());
		// The same column is filtered twice, once against a single id and once against a list of
		// ids.
		conditionBuilder.addCondition("r.enityId", CompareType.IN, commond.getSearchRuleEntityIds());
		conditionBuilder.addCondition("r.enityType", CompareType.EQUAL, commond.getSearchEntityType());
		conditionBuilder.addCondition("r.publistState", CompareType.EQUAL, commond.getSearchRuleState());
		// The sort is by num across the whole result, not per parent, so siblings of different
		// trees interleave, e.g. nums 1, 1, 2 from two trees.
		conditionBuilder.addSort("c.num", OrderType.ASC);
		conditionBuilder.setResultObject(RuleConditionValidCommond.class);
	}

	@SuppressWarnings("unchecked")
	public List<RuleConditionValidCommond> findRuleConditionByEntityId(RuleConditionQueryCommond queryCommond) {
		IConditionBuilder conditionBuilder = new DefaultQueryConditionBuilder();
		queryConditionProcessor(conditionBuilder, queryCommond);
		return findList(conditionBuilder.buliderQueryCondition());
	}
}
