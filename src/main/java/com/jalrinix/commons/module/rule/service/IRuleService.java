package com.jalrinix.commons.module.rule.service;

import com.jalrinix.commons.module.rule.domain.RuleConditionEntity;
import com.jalrinix.commons.module.rule.ui.commond.RuleQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleValidCommond;
import com.jalrinix.core.service.IBaseService;

import java.util.List;

public interface IRuleService extends IBaseService {

	/** The rules matching the query. */
	List<RuleValidCommond> ruleList(RuleQueryCommond queryCommond);

	/** Saves the rule, its condition tree and its compiled result; fills the rule's id. */
	void addRule(RuleValidCommond validCommond);

	/** Replaces the conditions of the rule with the command's id, or adds the rule when it has none. */
	void addOrUpdateRule(RuleValidCommond validCommond);

	/** Replaces the conditions (and result) of the rules of the command's entity id and type. */
	void updateRuleCondition(RuleValidCommond validCommond);

	/** Deletes the rules matching the query with their conditions. */
	void deleteRule(RuleQueryCommond queryCommond);

	/** Publishes the rules of an entity: their publish number goes up by one. */
	void updatePublishNum(String enityId);

	/**
	 * Compiles top-level conditions with their sub-conditions into a rule result: top-level
	 * conditions joined by "@", each followed by its children prefixed "#", each child followed by
	 * its own children prefixed "&"; a condition is
	 * behaviorCode>>num>>connector>>relational>>value>>valueList (null fields empty).
	 */
	String ruleCompiler(List<RuleConditionEntity> conditionList);
}
