package com.jalrinix.commons.module.rule.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.util.List;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;

/**
 * 规则条件: one node of a rule's condition tree. Top-level conditions have parentId "1", the
 * others the id of their parent condition; treepath is "/1/" followed by the ids down to this one.
 */
@Entity
@Table(name = "COMMON_RULE_CONDITION")
public class RuleConditionEntity implements IBaseEntity {
	private static final long serialVersionUID = 1L;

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
	private List<RuleConditionEntity> subConditionList;

	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "ID")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "RULE_ID")
	public String getRuleId() {
		return ruleId;
	}

	public void setRuleId(String ruleId) {
		this.ruleId = ruleId;
	}

	@Column(name = "PARENT_ID")
	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	@Column(name = "TREEPATH")
	public String getTreepath() {
		return treepath;
	}

	public void setTreepath(String treepath) {
		this.treepath = treepath;
	}

	/** the rule type followed by _PLAY, _SCORE, _EXAM or _COURSE, and _CATE or _GROUP for sub-conditions */
	@Column(name = "BEHAVIOR_CODE")
	public String getBehaviorCode() {
		return behaviorCode;
	}

	public void setBehaviorCode(String behaviorCode) {
		this.behaviorCode = behaviorCode;
	}

	/** order among the siblings, from 1 */
	@Column(name = "NUM")
	public Integer getNum() {
		return num;
	}

	public void setNum(Integer num) {
		this.num = num;
	}

	/** AND or OR, joining this condition to the next sibling */
	@Column(name = "CONNECTOR")
	public String getConnector() {
		return connector;
	}

	public void setConnector(String connector) {
		this.connector = connector;
	}

	/** GREATER, LESS, EQUAL, NOTEQUAL, GREATEREQUAL or LESSEQUAL */
	@Column(name = "RELATIONAL")
	public String getRelational() {
		return relational;
	}

	public void setRelational(String relational) {
		this.relational = relational;
	}

	@Column(name = "VALUE")
	public Double getValue() {
		return value;
	}

	public void setValue(Double value) {
		this.value = value;
	}

	/** comma-separated category or course group ids */
	@Column(name = "VALUE_LIST")
	public String getValueList() {
		return valueList;
	}

	public void setValueList(String valueList) {
		this.valueList = valueList;
	}

	@Column(name = "REMARK")
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	@Column(name = "RULE_DESCRIPTION")
	public String getRuleDescription() {
		return ruleDescription;
	}

	public void setRuleDescription(String ruleDescription) {
		this.ruleDescription = ruleDescription;
	}

	/** the child conditions, in order; not stored (children point to their parent by parentId) */
	@Transient
	public List<RuleConditionEntity> getSubConditionList() {
		return subConditionList;
	}

	public void setSubConditionList(List<RuleConditionEntity> subConditionList) {
		this.subConditionList = subConditionList;
	}
}
