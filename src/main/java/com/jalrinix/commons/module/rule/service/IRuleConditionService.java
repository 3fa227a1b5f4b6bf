package com.jalrinix.commons.module.rule.service;

import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.core.service.IBaseService;

import java.util.List;

public interface IRuleConditionService extends IBaseService {

	/** All conditions matching the query in num order, each with its sub-conditions (by parentId) attached. */
	List<RuleConditionValidCommond> ruleConditionList(RuleConditionQueryCommond queryCommond);
}
