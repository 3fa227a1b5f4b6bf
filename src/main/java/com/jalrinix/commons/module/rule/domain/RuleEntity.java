/*
 * Maps one row of COMMON_RULE. RuleServiceImpl rewrites result each time the rule's conditions are
 * saved, and sets the three publish fields together in updatePublishNum. The DAOs filter rules on
 * enityId, enityType and publistState.
 */
package com.jalrinix.commons.module.rule.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 规则: the pass rule of one entity (target, course, exam arrangement) of one type. result holds
 * the rule's conditions compiled by IRuleService.ruleCompiler; behaviour codes of its conditions
 * are the type followed by "_PLAY", "_SCORE", "_EXAM" or "_COURSE".
 */
@Entity
@Table(name = "COMMON_RULE")
public class RuleEntity implements IBaseEntity {
	private static final long serialVersionUID = 1L;

	/** 目标达成规则 */
	public static final Integer TARGET_RULE = 1;
	/** 目标课程考核规则 */
	public static final Integer TARGET_EXAMINE_RULE = 2;
	/** 课程考核规则 */
	public static final Integer COURSE_EXAMINE_RULE = 3;
	/** 考试安排规则 */
	public static final Integer EXAM_RULE = 4;
	/** 已发布 */
	public static final Integer PUBLISH_Y = 1;

	private String id;
	/**
	 * Id of the entity the rule belongs to; which kind of entity it is depends on enityType.
	 */
	private String enityId;
	/**
	 * One of TARGET_RULE, TARGET_EXAMINE_RULE, COURSE_EXAMINE_RULE or EXAM_RULE.
	 */
	private Integer enityType;
	/**
	 * Compiled condition string, rebuilt from the new tree whenever the conditions are replaced;
	 * an empty string when the rule has no conditions.
	 */
	private String result;
	/**
	 * How many times the rule was published: null until the first publish, then 1, 2 and so on.
	 */
	private Integer publishNum;
	/**
	 * Set to PUBLISH_Y on publish; the condition query can keep only the conditions of rules in a
	 * given state.
	 */
	private Integer publistState;
	private Date publishTime;

	/**
	 * Hibernate's uuid generator assigns the id when the rule is first saved.
	 */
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

	@Column(name = "ENITY_ID")
	public String getEnityId() {
		return enityId;
	}

	public void setEnityId(String enityId) {
		this.enityId = enityId;
	}

	@Column(name = "ENITY_TYPE")
	public Integer getEnityType() {
		return enityType;
	}

	public void setEnityType(Integer enityType) {
		this.enityType = enityType;
	}

	@Column(name = "RESULT")
	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	@Column(name = "PUBLISH_NUM")
	public Integer getPublishNum() {
		return publishNum;
	}

	public void setPublishNum(Integer publishNum) {
		this.publishNum = publishNum;
	}

	@Column(name = "PUBLISH_STATE")
	public Integer getPublistState() {
		return publistState;
	}

	public void setPublistState(Integer publistState) {
		this.publistState = publistState;
	}

	@Column(name = "PUBLISH_TIME")
	public Date getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}
}
