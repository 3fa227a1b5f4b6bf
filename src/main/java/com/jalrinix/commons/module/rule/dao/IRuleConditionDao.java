package com.jalrinix.commons.module.rule.dao;

import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.core.basedao.dao.IDaoSupport;

import java.util.List;

public interface IRuleConditionDao extends IDaoSupport {

	/** The conditions matching the query (typically a rule entity id and type), in num order. */
	List<RuleConditionValidCommond> findRuleConditionByEntityId(RuleConditionQueryCommond queryCommond);
}
