/*
 * Carries a rule through an evaluation. The constructor copies the seven stored columns out of a
 * RuleEntity, and toEntity builds a new RuleEntity from those same seven fields, so changes made
 * here reach storage only through that new entity. The condition tree, the user target id and the
 * pass-details state are never copied in either direction. They exist only on this object and are
 * filled through its setters. getEntityID hands id to the generic service layer.
 */
package com.jalrinix.commons.module.rule.ui.commond;

import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

/**
 * A rule as a copy of its entity (so that evaluation may change result and the details without
 * touching the stored rule), its condition tree, and the per-user state of an evaluation.
 */
public class RuleValidCommond implements ICommond {

	/** 通过项已记录 */
	public static final Integer PASS_DETAILS_STATUS_Y = 1;
	/** 通过项未记录 */
	public static final Integer PASS_DETAILS_STATUS_N = 2;

	private String id;
	private String enityId;
	private Integer enityType;
	private String result;
	private Integer publishNum;
	private Integer publistState;
	private Date publishTime;
	/** top-level conditions, each with its subConditionList */
	private List<RuleConditionValidCommond> conditionList;
	private String userTargetId;
	/**
	 * Starts at PASS_DETAILS_STATUS_N (2), so a new object reports the passed conditions as not
	 * yet recorded until a caller sets PASS_DETAILS_STATUS_Y (1).
	 */
	private Integer passDetailsStatus = PASS_DETAILS_STATUS_N;
	/** letters of the conditions already passed, e.g. "L,E" */
	private String coursePassDetails = "";

	public RuleValidCommond() {
	}

	/**
	 * Copies only the seven scalar columns, so conditionList and userTargetId stay null and the
	 * pass-details fields keep their defaults. entity must not be null, because its getters are
	 * called directly.
	 */
	public RuleValidCommond(RuleEntity entity) {
		id = entity.getId();
		enityId = entity.getEnityId();
		enityType = entity.getEnityType();
		result = entity.getResult();
		publishNum = entity.getPublishNum();
		publistState = entity.getPublistState();
		publishTime = entity.getPublishTime();
	}

	public Serializable getEntityID() {
		return id;
	}

	/**
	 * Returns a new RuleEntity on each call, holding only the seven scalar fields. The condition
	 * list and the per-user evaluation state are left out.
	 */
	public IBaseEntity toEntity() {
		RuleEntity entity = new RuleEntity();
		entity.setId(id);
		entity.setEnityId(enityId);
		entity.setEnityType(enityType);
		entity.setResult(result);
		entity.setPublishNum(publishNum);
		entity.setPublistState(publistState);
		entity.setPublishTime(publishTime);
		return entity;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getEnityId() {
		return enityId;
	}

	public void setEnityId(String enityId) {
		this.enityId = enityId;
	}

	public Integer getEnityType() {
		return enityType;
	}

	public void setEnityType(Integer enityType) {
		this.enityType = enityType;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public Integer getPublishNum() {
		return publishNum;
	}

	public void setPublishNum(Integer publishNum) {
		this.publishNum = publishNum;
	}

	public Integer getPublistState() {
		return publistState;
	}

	public void setPublistState(Integer publistState) {
		this.publistState = publistState;
	}

	public Date getPublishTime() {
		return publishTime;
	}

	public void setPublishTime(Date publishTime) {
		this.publishTime = publishTime;
	}

	public List<RuleConditionValidCommond> getConditionList() {
		return conditionList;
	}

	public void setConditionList(List<RuleConditionValidCommond> conditionList) {
		this.conditionList = conditionList;
	}

	public String getUserTargetId() {
		return userTargetId;
	}

	public void setUserTargetId(String userTargetId) {
		this.userTargetId = userTargetId;
	}

	public Integer getPassDetailsStatus() {
		return passDetailsStatus;
	}

	public void setPassDetailsStatus(Integer passDetailsStatus) {
		this.passDetailsStatus = passDetailsStatus;
	}

	public String getCoursePassDetails() {
		return coursePassDetails;
	}

	public void setCoursePassDetails(String coursePassDetails) {
		this.coursePassDetails = coursePassDetails;
	}
}
