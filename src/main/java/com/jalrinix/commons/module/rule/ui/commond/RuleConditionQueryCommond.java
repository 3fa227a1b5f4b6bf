/*
 * Holds the search values that RuleConditionDaoImpl.queryConditionProcessor turns into
 * where-clauses. Each field is compared for equality except searchRuleEntityIds, which is matched
 * as an IN list.
 */
package com.jalrinix.commons.module.rule.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * Filters of rule conditions: by the condition's rule id and behaviour code, and by the entity
 * id(s), type and publish state of its rule.
 */
public class RuleConditionQueryCommond extends BasePageQueryCommond implements IQueryCommond {

	/**
	 * Compared with the condition's own ruleId.
	 */
	private String searchRuleId;
	private String searchBehaviorCode;
	private String searchRuleEntityId;
	/**
	 * Matched with IN against the rule's enityId, alongside the single-id filter above.
	 */
	private String[] searchRuleEntityIds;
	/**
	 * Compared with the rule's enityType, that is a RuleEntity type constant such as TARGET_RULE.
	 */
	private Integer searchEntityType;
	/**
	 * Compared with the rule's publistState; RuleEntity.PUBLISH_Y keeps only the conditions of
	 * published rules.
	 */
	private Integer searchRuleState;

	public String getSearchRuleId() {
		return searchRuleId;
	}

	public void setSearchRuleId(String searchRuleId) {
		this.searchRuleId = searchRuleId;
	}

	public String getSearchBehaviorCode() {
		return searchBehaviorCode;
	}

	public void setSearchBehaviorCode(String searchBehaviorCode) {
		this.searchBehaviorCode = searchBehaviorCode;
	}

	public String getSearchRuleEntityId() {
		return searchRuleEntityId;
	}

	public void setSearchRuleEntityId(String searchRuleEntityId) {
		this.searchRuleEntityId = searchRuleEntityId;
	}

	public String[] getSearchRuleEntityIds() {
		return searchRuleEntityIds;
	}

	public void setSearchRuleEntityIds(String[] searchRuleEntityIds) {
		this.searchRuleEntityIds = searchRuleEntityIds;
	}

	public Integer getSearchEntityType() {
		return searchEntityType;
	}

	public void setSearchEntityType(Integer searchEntityType) {
		this.searchEntityType = searchEntityType;
	}

	public Integer getSearchRuleState() {
		return searchRuleState;
	}

	public void setSearchRuleState(Integer searchRuleState) {
		this.searchRuleState = searchRuleState;
	}
}
