/*
 * Maps one indicator to a row of the OL_TARGET table through JPA annotations placed on the
 * getters, so Hibernate reads and writes the values through these accessors. Period and interval
 * units point to BaseData rows and the creating department points to a Department row, and all
 * three load lazily. The static Integer codes give meaning to 1/2 state values. toString prints
 * those lazy links only when they are already loaded, so logging an entity never opens a database
 * query.
 */
package com.jalrinix.ol.module.target.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.department.domain.Department;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.hibernate.Hibernate;
import org.hibernate.annotations.GenericGenerator;

/** 
 * @描述：  指标实体 , OL_TARGET 的Bean
 */
@Entity
@Table(name = "OL_TARGET")
public class OlTarget implements IBaseEntity {
	
	private static final long serialVersionUID = 1L;	
	
	/** 是否公共 1 - 是  2 - 否 */
	public static Integer YES_PUBLIC_STATE = 1;
    /**
     * Code 1 means public and code 2 means not public; the entity has no public-state column of
     * its own, so these pair with values held elsewhere, such as OlTargetQueryBean.publicState.
     */
    public static Integer NO_PUBLIC_STATE = 2;

	/** 启用 1 - 是  2 - 否 */
    public static Integer YES_ACTIVE_STATE = 1;
    /**
     * Code 1 means enabled and code 2 means disabled; these are the values expected in
     * activeState.
     */
    public static Integer NO_ACTIVE_STATE = 2;
		
	/** 年-目标统计范围 */
    public static final String TARGET_YEAR="YEAR";

    /** 主键ID */
	private String id;
	
	/** 指标名称 */
	private String targetName;

	/** 期数 */
	private Integer periods;
	
	/** 期数单位 */
	private BaseData periodsUnit;
	
	/** 开始日期 */
	private Date startDate;
	
	/** 结束日期 */
	private Date endDate;
	
	/** 是否颁发证书 */
	private Integer isAward;
	
	/** 颁发方式 */
	private Integer awardWay;
	
	/** 发布状态 */
	private Integer publishState;
	
	/** 延续次数 */
	private Integer continueNumber;
	
	/** 延续间隔 */
	private Integer continueInterval;
	
	/** 间隔单位 */
	private BaseData intervalUnit;
	
	/** 延续规则 */
	private Integer continueRule;
	
	/**
	 * Holds the whole Department entity rather than an id; the join matches the CREATE_DEPTID
	 * column against Department's DEPID column.
	 */
	private Department createDeptid;
	/**
	 * Unlike the other yes/no fields, which are Integer codes, this flag is stored as a String in
	 * ISHAVE_CONTINUE.
	 */
	private String isHaveContinue;//是否有延时
	
	/** 启用状态 */
	private Integer activeState;
	
	
	private Date createDate;
	
	private Integer continueState;//延时状态
	
	private String userid;
	
	private Date continueNextDate;
	
	/**
	 *  年度
	 */
	private String year;
	
	/**
	 * 主键ID
	 * 
	 * @return
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "ID")
	public String getId() {
		// Left null for a new entity; Hibernate's "uuid" generator fills it with a 32-character
		// hex string when the row is first saved.
		return id;
	}

	/**
	 * 主键ID
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * 指标名称
	 * 
	 * @return
	 */
	@Column(name = "TARGET_NAME")
	public String getTargetName() {
		return targetName;
	}

	/**
	 * 指标名称
	 */
	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	/**
	 * 期数
	 * 
	 * @return
	 */
	@Column(name = "PERIODS")
	public Integer getPeriods() {
		return periods;
	}

	/**
	 * 期数
	 */
	public void setPeriods(Integer periods) {
		this.periods = periods;
	}

	/**
	 * 期数单位
	 * 
	 * @return
	 */
	@ManyToOne(fetch = FetchType.LAZY, optional = true)
	@JoinColumn(name = "PERIODS_UNIT", referencedColumnName = "DATA_CODE")
	public BaseData getPeriodsUnit() {
		// The PERIODS_UNIT column stores BaseData's DATA_CODE, not its primary key. The link may
		// be null, and because it is lazy, reading it after the session closes throws Hibernate's
		// LazyInitializationException.
		return periodsUnit;
	}

	/**
	 * 期数单位
	 */
	public void setPeriodsUnit(BaseData periodsUnit) {
		this.periodsUnit = periodsUnit;
	}

	/**
	 * 开始日期
	 * 
	 * @return
	 */
	@Column(name = "START_DATE")
	public Date getStartDate() {
		return startDate;
	}

	/**
	 * 开始日期
	 */
	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	/**
	 * 结束日期
	 * 
	 * @return
	 */
	@Column(name = "END_DATE")
	public Date getEndDate() {
		return endDate;
	}

	/**
	 * 结束日期
	 */
	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	/**
	 * 是否颁发证书
	 * 
	 * @return
	 */
	@Column(name = "IS_AWARD")
	public Integer getIsAward() {
		return isAward;
	}

	/**
	 * 是否颁发证书
	 */
	public void setIsAward(Integer isAward) {
		this.isAward = isAward;
	}

	/**
	 * 颁发方式
	 * 
	 * @return
	 */
	@Column(name = "AWARD_WAY")
	public Integer getAwardWay() {
		return awardWay;
	}

	/**
	 * 颁发方式
	 */
	public void setAwardWay(Integer awardWay) {
		this.awardWay = awardWay;
	}

	/**
	 * 发布状态
	 * 
	 * @return
	 */
	@Column(name = "Publish_state")
	public Integer getPublishState() {
		return publishState;
	}

	/**
	 * 发布状态
	 */
	public void setPublishState(Integer publishState) {
		this.publishState = publishState;
	}

	/**
	 * 延续次数
	 * 
	 * @return
	 */
	@Column(name = "CONTINUE_NUMBER")
	public Integer getContinueNumber() {
		return continueNumber;
	}

	/**
	 * 延续次数
	 */
	public void setContinueNumber(Integer continueNumber) {
		this.continueNumber = continueNumber;
	}

	/**
	 * 延续间隔
	 * 
	 * @return
	 */
	@Column(name = "CONTINUE_INTERVAL")
	public Integer getContinueInterval() {
		return continueInterval;
	}

	/**
	 * 延续间隔
	 */
	public void setContinueInterval(Integer continueInterval) {
		this.continueInterval = continueInterval;
	}

	/**
	 * 间隔单位
	 * 
	 * @return
	 */
	@JsonIgnore
	@ManyToOne(fetch = FetchType.LAZY, optional = true)
	@JoinColumn(name = "INTERVAL_UNIT", referencedColumnName = "DATA_CODE")
	public BaseData getIntervalUnit() {
		// @JsonIgnore stops Jackson from walking into the lazy proxy here. periodsUnit has no such
		// mark, so it is still serialized.
		return intervalUnit;
	}

	/**
	 * 间隔单位
	 */
	public void setIntervalUnit(BaseData intervalUnit) {
		this.intervalUnit = intervalUnit;
	}

	/**
	 * 延续规则
	 * 
	 * @return
	 */
	@Column(name = "CONTINUE_RULE")
	public Integer getContinueRule() {
		return continueRule;
	}

	/**
	 * 延续规则
	 */
	public void setContinueRule(Integer continueRule) {
		this.continueRule = continueRule;
	}
	
	
	/**
	 * description: 创建部门
	 * @return
	 */
	@JsonIgnore
	@ManyToOne(fetch = FetchType.LAZY, optional = true)
	@JoinColumn(name = "CREATE_DEPTID", referencedColumnName = "DEPID")
	public Department getCreateDeptid() {
		// Joined on Department's DEPID column and hidden from JSON like intervalUnit, so
		// serializing a target leaves the department out.
		return createDeptid;
	}

	public void setCreateDeptid(Department createDeptid) {
		this.createDeptid = createDeptid;
	}

	/** 
	 * 属性 启用状态
	 */
	@Column(name = "ACTIVE_STATE")
	public Integer getActiveState() {
		return activeState;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}
	
	@Column(name = "CREATE_DATE")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Column(name = "CONTINUE_STATE")
	public Integer getContinueState() {
		return continueState;
	}

	public void setContinueState(Integer continueState) {
		this.continueState = continueState;
	}
	@Column(name = "USERID")
	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	/**
	 * The column is spelled CONTINUN_NEXTDATE while the property is continueNextDate, so renaming
	 * either one changes the mapping.
	 */
	@Column(name = "CONTINUN_NEXTDATE")
	public Date getContinueNextDate() {
		return continueNextDate;
	}

	public void setContinueNextDate(Date continueNextDate) {
		this.continueNextDate = continueNextDate;
	}
	
	@Column(name = "ISHAVE_CONTINUE")
	public String getIsHaveContinue() {
		return isHaveContinue;
	}

	public void setIsHaveContinue(String isHaveContinue) {
		this.isHaveContinue = isHaveContinue;
	}
	
	@Column(name = "YEAR")
	public String getYear() {
		return year;
	}

	public void setYear(String year) {
		this.year = year;
	}

	/**
	 * The lazy periodsUnit, intervalUnit and createDeptid are printed only when already loaded,
	 * so no lazy load is triggered here. Fields after createDeptid are not
	 * printed.
	 */
	@Override
	public String toString() {
		return "ID======>" + this.getId() + "\n" 
			   + "指标名称======>" + this.getTargetName() + "\n" 
			   + "期数======>" + this.getPeriods() + "\n" 
			   + "期数单位======>" + lazyText(this.getPeriodsUnit()) + "\n" 
			   + "开始日期======>" + this.getStartDate() + "\n" 
			   + "结束日期======>" + this.getEndDate() + "\n" 
			   + "是否颁发证书======>" + this.getIsAward() + "\n" 
			   + "颁发方式======>" + this.getAwardWay() + "\n" 
			   + "发布状态======>" + this.getPublishState() + "\n" 
			   + "延续次数======>" + this.getContinueNumber() + "\n" 
			   + "延续间隔======>" + this.getContinueInterval() + "\n" 
			   + "间隔单位======>" + lazyText(this.getIntervalUnit()) + "\n" 
			   + "延续规则======>" + this.getContinueRule() + "\n" 
			   + "创建单位======>" + lazyText(this.getCreateDeptid());
	}

	private static Object lazyText(Object relation) {
		// Hibernate.isInitialized returns true for null and for plain objects, so an unset link
		// prints "null". Only an unloaded proxy is replaced by the placeholder text.
		return Hibernate.isInitialized(relation) ? relation : "<not loaded>";
	}

}
