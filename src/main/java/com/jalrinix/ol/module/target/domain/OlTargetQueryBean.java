/*
 * Carries one row of indicator search results to the caller, holding only simple values such as
 * ids, names, codes and the department as a string instead of entities. The begin and end dates
 * come in two forms: free String fields, and Date fields whose getters return text formatted as
 * yyyy-MM-dd. Nothing here copies values between the two forms.
 */
package com.jalrinix.ol.module.target.domain;

import com.jalrinix.utils.DateUtil;

import java.util.Date;

/** 
 * @描述：  指标查询结果Bean
 */
public class OlTargetQueryBean {
	/** 主键ID */
	private String targetId;
	
	/** 指标名称 */
	private String targetName;
	
	/** 是否颁发证书 */
	private Integer isAward;
	
	/** 颁发方式 */
	private Integer awardWay;
	
	/** 创建单位 */
	private String createDept;
	
	/** 开始日期 */
	private String beginDateStr;
	
	/** 结束日期 */
	private String endDateStr;
	
	/** 开始日期 */
	private Date beginDate;
	
	/** 结束日期 */
	private Date endDate;
	
	/** 启用状态 */
	private Integer activeState;
	
	/** 公共状态 */
	private Integer publicState;

	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public Integer getIsAward() {
		return isAward;
	}

	public void setIsAward(Integer isAward) {
		this.isAward = isAward;
	}

	public Integer getAwardWay() {
		return awardWay;
	}

	public void setAwardWay(Integer awardWay) {
		this.awardWay = awardWay;
	}

	public String getCreateDept() {
		return createDept;
	}

	public void setCreateDept(String createDept) {
		this.createDept = createDept;
	}

	/**
	 * Set and read on its own; it is not derived from beginDate, so it can differ from what
	 * getBeginDate returns.
	 */
	public String getBeginDateStr() {
		return beginDateStr;
	}

	public void setBeginDateStr(String beginDateStr) {
		this.beginDateStr = beginDateStr;
	}

	public String getEndDateStr() {
		return endDateStr;
	}

	public void setEndDateStr(String endDateStr) {
		this.endDateStr = endDateStr;
	}

	public Integer getActiveState() {
		return activeState;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}

	public Integer getPublicState() {
		return publicState;
	}

	public void setPublicState(Integer publicState) {
		this.publicState = publicState;
	}

	/**
	 * Returns a String even though the setter takes a Date: callers write a Date and read back
	 * text with a four-digit year and two-digit month and day.
	 */
	public String getBeginDate() {
		return DateUtil.getDateString(beginDate, "yyyy-MM-dd");
	}

	public void setBeginDate(Date beginDate) {
		this.beginDate = beginDate;
	}

	/**
	 * Formats the stored Date the same way as getBeginDate and stays independent of endDateStr.
	 */
	public String getEndDate() {
		return DateUtil.getDateString(endDate, "yyyy-MM-dd");
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

}
