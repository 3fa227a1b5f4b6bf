/*
 * Carries the filters for census queries: organization, opening and closing date ranges, class,
 * host unit, duty level, training type, year, pass state and user. Paging comes from the base page
 * query command. The census type field chooses the grouping, and the two constants hold the
 * strings meant for it. All fields start as null and are only set through plain setters, with no
 * validation.
 */
package com.jalrinix.ol.module.statisticsforol.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

import java.util.Date;

/****
 * Title:OLCensusQueryCommond
 * Description:统计查询条件类
 * 
 */
public class OLCensusQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	
	/**
	 * Grouping keys meant for searchCensusType. They are written in different styles, trainingType
	 * and duty_level_code, so compare them through these constants rather than retyping the
	 * strings.
	 */
	public static final String CENSUSTYPE_TRAININGTYPE = "trainingType";
	public static final String CENSUSTYPE_DUTYLEVELCODE = "duty_level_code";
	
	/**查询组织机构**/
	private String searchDeptId;
	/**搜索类型**/
	private String searchCensusType;
	/**查询开班开始时间**/
	private Date searchOpenClassStartDate;
	/**查询开班结束时间**/
	private Date searchOpenClassEndDate;
	/**查询结业开始时间**/
	private Date searchCloseClassStartDate;
	/**查询结业结束时间**/
	private Date searchCloseClassEndDate;
	/**查询班级名称**/
	private String searchClassName;
	/**查询承办单位**/
	private String searchHostunit;
	/**查询机构名称**/
	private String searchDeptName;
	/**查询职务**/
	private String searchDutyLevelCode;
	/**查询备注**/
	private String searchDutyRemark;
	/**查询培训类别**/
	private String searchTrainingType;
	/**所选班级Id**/
	private String classId;
	/**查询班级状态**/
	private Integer searchClassState;
	/**查询组织机构是否包含子机构**/
	private Integer searchIsContainSubDept;
	/**职位分类**/
	private String dutyLevelCode;
	/**组织机构树路径**/
	private String treePath;
	/**查询年份**/
	private Integer searchYear;
	/**查询完成状态**/
	private Integer searchPassState;
	/**用户Id**/
	private String userId;
	/**查询用户名称**/
	private String searchUserName;
	/**查询参与人员的类型**/
	private Integer searchUserNumsType;
	
	
	
	/**
	 * A single chosen class id. It is separate from searchClassName, which filters by name rather
	 * than by id.
	 */
	public String getClassId() {
		return classId;
	}
	public void setClassId(String classId) {
		this.classId = classId;
	}
	/**
	 * An Integer wrapper, so it stays null until set. Its numeric codes are interpreted outside
	 * this class.
	 */
	public Integer getSearchClassState() {
		return searchClassState;
	}
	public void setSearchClassState(Integer searchClassState) {
		this.searchClassState = searchClassState;
	}
	public String getSearchDeptId() {
		return searchDeptId;
	}
	public void setSearchDeptId(String searchDeptId) {
		this.searchDeptId = searchDeptId;
	}
	/**
	 * Expected to hold one of the CENSUSTYPE constants. It is a free string, so any other value is
	 * stored without complaint.
	 */
	public String getSearchCensusType() {
		return searchCensusType;
	}
	public void setSearchCensusType(String searchCensusType) {
		this.searchCensusType = searchCensusType;
	}
	/**
	 * The opening dates form a start and end pair. Each Date is stored by reference, so changing
	 * the caller's Date object later also changes this filter.
	 */
	public Date getSearchOpenClassStartDate() {
		return searchOpenClassStartDate;
	}
	public void setSearchOpenClassStartDate(Date searchOpenClassStartDate) {
		this.searchOpenClassStartDate = searchOpenClassStartDate;
	}
	public Date getSearchOpenClassEndDate() {
		return searchOpenClassEndDate;
	}
	public void setSearchOpenClassEndDate(Date searchOpenClassEndDate) {
		this.searchOpenClassEndDate = searchOpenClassEndDate;
	}
	/**
	 * The closing date pair works like the opening pair, also stored by reference without copying.
	 */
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
	public String getSearchTrainingType() {
		return searchTrainingType;
	}
	public void setSearchTrainingType(String searchTrainingType) {
		this.searchTrainingType = searchTrainingType;
	}
	/**
	 * An Integer flag rather than a Boolean, so its meaning rests on the numeric codes the query
	 * layer checks. It stays null if never set.
	 */
	public Integer getSearchIsContainSubDept() {
		return searchIsContainSubDept;
	}
	public void setSearchIsContainSubDept(Integer searchIsContainSubDept) {
		this.searchIsContainSubDept = searchIsContainSubDept;
	}
	/**
	 * The organization tree path, kept beside searchDeptId. Nothing here keeps the two consistent.
	 */
	public String getTreePath() {
		return treePath;
	}
	public void setTreePath(String treePath) {
		this.treePath = treePath;
	}
	/**
	 * Separate from searchDutyLevelCode even though both hold a duty level code. Set the field
	 * that the chosen query actually reads.
	 */
	public String getDutyLevelCode() {
		return dutyLevelCode;
	}
	public void setDutyLevelCode(String dutyLevelCode) {
		this.dutyLevelCode = dutyLevelCode;
	}
	/**
	 * The year is an Integer here, while OLCourseRankQueryCommond stores its year as a String.
	 */
	public Integer getSearchYear() {
		return searchYear;
	}
	public void setSearchYear(Integer searchYear) {
		this.searchYear = searchYear;
	}
	public Integer getSearchPassState() {
		return searchPassState;
	}
	public void setSearchPassState(Integer searchPassState) {
		this.searchPassState = searchPassState;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getSearchUserName() {
		return searchUserName;
	}
	public void setSearchUserName(String searchUserName) {
		this.searchUserName = searchUserName;
	}
	/**
	 * A numeric selector for the type of participant count. Its values are defined outside this
	 * class.
	 */
	public Integer getSearchUserNumsType() {
		return searchUserNumsType;
	}
	public void setSearchUserNumsType(Integer searchUserNumsType) {
		this.searchUserNumsType = searchUserNumsType;
	}
	
	
	
}
