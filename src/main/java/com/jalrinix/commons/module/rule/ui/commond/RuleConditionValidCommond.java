/*
 * Carries one rule condition between the query, the services and the UI. The DAO fills instances
 * from its aliased columns, RuleConditionServiceImpl links them into trees through
 * subConditionList, and RuleServiceImpl turns submitted trees back into entity trees with toEntity
 * before saving them. Every field except ruleEntityId and subConditionList mirrors a column of
 * RuleConditionEntity.
 */
package com.jalrinix.commons.module.rule.ui.commond;

import com.jalrinix.commons.module.rule.domain.RuleConditionEntity;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A rule condition as a copy of its entity, with its child conditions and the entity id of its
 * rule. toEntity converts the child conditions too.
 */
public class RuleConditionValidCommond implements ICommond {

	/**
	 * The generated uuid once the condition has been saved; toEntity copies it to the entity.
	 */
	private String id;
	private String ruleId;
	private String parentId;
	private String treepath;
	private String behaviorCode;
	private Integer num;
	private String connector;
	private String relational;
	private Double value;
	private String valueList;
	private String remark;
	private String ruleDescription;
	/**
	 * Has no counterpart on RuleConditionEntity, so toEntity drops it.
	 */
	private String ruleEntityId;
	/**
	 * Children of this condition; null means there are none, and saveTree and the compiler treat
	 * null and empty alike.
	 */
	private List<RuleConditionValidCommond> subConditionList;

	public RuleConditionValidCommond() {
	}

	/**
	 * Copies the stored fields only; subConditionList and ruleEntityId stay null here.
	 */
	public RuleConditionValidCommond(RuleConditionEntity entity) {
		id = entity.getId();
		ruleId = entity.getRuleId();
		parentId = entity.getParentId();
		treepath = entity.getTreepath();
		behaviorCode = entity.getBehaviorCode();
		num = entity.getNum();
		connector = entity.getConnector();
		relational = entity.getRelational();
		value = entity.getValue();
		valueList = entity.getValueList();
		remark = entity.getRemark();
		ruleDescription = entity.getRuleDescription();
	}

	/**
	 * Returns the condition id as the entity key.
	 */
	public Serializable getEntityID() {
		return id;
	}

	/**
	 * Builds a new entity and converts the children recursively, so a whole submitted tree becomes
	 * an entity tree in one call. Each call yields fresh objects, which is why RuleServiceImpl can
	 * give several rules their own copies of one tree.
	 */
	public IBaseEntity toEntity() {
		RuleConditionEntity entity = new RuleConditionEntity();
		entity.setId(id);
		entity.setRuleId(ruleId);
		entity.setParentId(parentId);
		entity.setTreepath(treepath);
		entity.setBehaviorCode(behaviorCode);
		entity.setNum(num);
		entity.setConnector(connector);
		entity.setRelational(relational);
		entity.setValue(value);
		entity.setValueList(valueList);
		entity.setRemark(remark);
		entity.setRuleDescription(ruleDescription);
		// A null child list stays null on the entity rather than becoming empty; an empty list
		// gives an empty entity list.
		if (subConditionList != null) {
			List<RuleConditionEntity> list = new ArrayList<RuleConditionEntity>();
			for (RuleConditionValidCommond sub : subConditionList) {
				list.add((RuleConditionEntity) sub.toEntity());
			}
			entity.setSubConditionList(list);
		}
		return entity;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	public String getTreepath() {
		return treepath;
	}

	public void setTreepath(String treepath) {
		this.treepath = treepath;
	}

	public String getBehaviorCode() {
		return behaviorCode;
	}

	public void setBehaviorCode(String behaviorCode) {
		this.behaviorCode = behaviorCode;
	}

	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	public String getConnector() {
		return connector;
	}

	public void setConnector(String connector) {
		this.connector = connector;
	}

	public String getRelational() {
		return relational;
	}

	public void setRelational(String relational) {
		this.relational = relational;
	}

	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	public String getValueList() {
		return valueList;
	}

	public void setValueList(String valueList) {
		this.valueList = valueList;
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	public String getRuleDescription() {
		return ruleDescription;
	}

	public void setRuleDescription(String ruleDescription) {
		this.ruleDescription = ruleDescription;
	}

	/** the entity id of the condition's rule (filled when listed) */
	public String getRuleEntityId() {
		return ruleEntityId;
	}

	public void setRuleEntityId(String ruleEntityId) {
		this.ruleEntityId = ruleEntityId;
	}

	/**
	 * The same child objects also stay in the flat list that ruleConditionList returns, so a
	 * change made through one shows in the other.
	 */
	public List<RuleConditionValidCommond> getSubConditionList() {
		return subConditionList;
	}

	public void setSubConditionList(List<RuleConditionValidCommond> subConditionList) {
		this.subConditionList = subConditionList;
	}
}
