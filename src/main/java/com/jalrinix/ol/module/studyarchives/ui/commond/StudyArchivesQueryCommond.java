/*
 * Carries the filter values for a paged study-archive query: department, department name and
 * whether sub-departments are included, a statistics grouping named by one of two string
 * constants, open and close date ranges, class name, host unit, duty level and remark, and a user
 * name or account. Each field has a plain getter and setter with no checks or conversion, so unset
 * filters stay null and fields can be set in any order. The rest of its state and behaviour is
 * inherited from BasePageQueryCommond.
 */
package com.jalrinix.ol.module.studyarchives.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

import java.util.Date;

/**
 * 学习档案查询命令对象
 *
 */
public class StudyArchivesQueryCommond extends BasePageQueryCommond implements IQueryCommond{
	
	/** 基于总课时统计类型 */
	public static final String CENSUSTYPE_TRAININGTYPE = "training_type";
	/** 基于职务统计类型 */
	public static final String CENSUSTYPE_DUTYLEVELCODE = "duty_level_code";
	
	/** 查询部门ID */
	private String searchDeptId;
	
	/** 查询统计类型：training_type,duty_level_code */
	private String searchCensusType;
	
	/** 开班开始日期 */
	private Date searchOpenClassStartDate;
	
	/** 开班结束日期 */
	private Date searchOpenClassEndDate;
	
	/** 结束开始日期 */
	private Date searchCloseClassStartDate;
	
	/** 结束结束日期 */
	private Date searchCloseClassEndDate;
	
	/** 课程 */
	private String searchClassName;
	
	/** 承办单位 */
	private String searchHostunit;
	
	/** 部门名称 */
	private String searchDeptName;
	
	/** 职务级别 */
	private String searchDutyLevelCode;
	
	/** 职务备注 */
	private String searchDutyRemark;
	
	/** 是否包含子部门 */
	private Integer searchIsContainSubDept;
	/** 用户名称或账户*/
	private String searchUserName;
	
	public String getSearchDeptId() {
		return searchDeptId;
	}

	public void setSearchDeptId(String searchDeptId) {
		this.searchDeptId = searchDeptId;
	}

	public String getSearchCensusType() {
		return searchCensusType;
	}

	/**
	 * Stores whatever string is passed, including null; it is not compared with
	 * CENSUSTYPE_TRAININGTYPE or CENSUSTYPE_DUTYLEVELCODE here, so a value outside those two
	 * constants is kept as is.
	 */
	public void setSearchCensusType(String searchCensusType) {
		this.searchCensusType = searchCensusType;
	}

	public Date getSearchOpenClassStartDate() {
		return searchOpenClassStartDate;
	}

	/**
	 * The Date object itself is stored, not a copy, so changing the caller's Date afterwards also
	 * changes this filter; the same holds for the other three date setters and for the Date each
	 * date getter returns.
	 */
	public void setSearchOpenClassStartDate(Date searchOpenClassStartDate) {
		this.searchOpenClassStartDate = searchOpenClassStartDate;
	}

	public Date getSearchOpenClassEndDate() {
		return searchOpenClassEndDate;
	}

	/**
	 * Nothing here ties an end date to its start date, so an end earlier than the start, or either
	 * one left null, is accepted as given.
	 */
	public void setSearchOpenClassEndDate(Date searchOpenClassEndDate) {
		this.searchOpenClassEndDate = searchOpenClassEndDate;
	}

	public Date getSearchCloseClassStartDate() {
		return searchCloseClassStartDate;
	}

	public void setSearchCloseClassStartDate(Date searchCloseClassStartDate) {
		this.searchCloseClassStartDate = searchCloseClassStartDate;
	}

	public Date getSearchCloseClassEndDate() {
		return searchCloseClassEndDate;
	}

	public void setSearchCloseClassEndDate(Date searchCloseClassEndDate) {
		this.searchCloseClassEndDate = searchCloseClassEndDate;
	}

	public String getSearchClassName() {
		return searchClassName;
	}

	public void setSearchClassName(String searchClassName) {
		this.searchClassName = searchClassName;
	}

	public String getSearchHostunit() {
		return searchHostunit;
	}

	public void setSearchHostunit(String searchHostunit) {
		this.searchHostunit = searchHostunit;
	}

	public String getSearchDeptName() {
		return searchDeptName;
	}

	public void setSearchDeptName(String searchDeptName) {
		this.searchDeptName = searchDeptName;
	}

	public String getSearchDutyLevelCode() {
		return searchDutyLevelCode;
	}

	public void setSearchDutyLevelCode(String searchDutyLevelCode) {
		this.searchDutyLevelCode = searchDutyLevelCode;
	}

	public String getSearchDutyRemark() {
		return searchDutyRemark;
	}

	public void setSearchDutyRemark(String searchDutyRemark) {
		this.searchDutyRemark = searchDutyRemark;
	}

	public Integer getSearchIsContainSubDept() {
		return searchIsContainSubDept;
	}

	public void setSearchIsContainSubDept(Integer searchIsContainSubDept) {
		this.searchIsContainSubDept = searchIsContainSubDept;
	}

	public String getSearchUserName() {
		return searchUserName;
	}

	public void setSearchUserName(String searchUserName) {
		this.searchUserName = searchUserName;
	}
}
