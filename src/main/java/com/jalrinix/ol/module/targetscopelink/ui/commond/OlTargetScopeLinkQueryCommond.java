/*
 * Request-bound search criteria for the course-target scope link pages, with paging inherited from
 * BasePageQueryCommond. The controller fills the selected-department fields from the request, then
 * rewrites searchTreePath and sets searchCurrDeptId or searchCurrPardId by comparing the selected
 * department with the department stored in the session. The object is then handed to the service's
 * list queries. The results are attached through setResultList, so the same object carries both
 * the criteria in and the rows out.
 */
package com.jalrinix.ol.module.targetscopelink.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

import java.util.Date;

public class OlTargetScopeLinkQueryCommond extends BasePageQueryCommond implements IQueryCommond{
	
	/**
	 * Multiple link IDs. The controller's delete and update paths read theirs from the valid
	 * commond, not from this field.
	 */
	private String[] searchLinkIds;
	
	/**
	 * Single link ID criterion, stored as given.
	 */
	private String searchLinkId;
	
	/**
	 *  课程目标id
	 */
	private String searchTargetId;
	/**
	 * 实体类型
	 */
	private String searchEntityType;
	
	/**
	 * 是否 目前选择了用户
	 */
	private String searchYesOrNoSelectUser;
	
	/**
	 * 部门树形路径
	 */
	
    private String searchTreePath;

	
	/**
	 * 选中部门ID
	 */
	private String searchDepId;
	
	/**
	 *搜索学生名称【查询用】
	 */
	private String searchUserName;
	
	/**
	 * 搜索学号【查询用】
	 */
	private String searchLoginId;
	/**
	 * 搜索班级名称【查询用】
	 */
	private String searchDeptName;
	/**
	 * 搜索职位【查询用】
	 */
	private String searchDuty;
	
	/**
	 * 是否 目前选择了班级
	 */
	private String searchYesOrNoSelectDept;
	
	/**
	 * 上层部门名称
	 */
	private String searchUpDeptName;
	
	//当前部门ID
	private String searchCurrDeptId;
	//当前部门的父节点
	private String searchCurrPardId;
	
	//当前时间
	private Date searchCurrentDate;
	
	//用户id
	private String[] searchUserIds;
	
	public String[] getSearchLinkIds() {
		return searchLinkIds;
	}

	/**
	 * Stores the caller's array itself, with no copy. Later changes to that array show through
	 * getSearchLinkIds.
	 */
	public void setSearchLinkIds(String[] searchLinkIds) {
		this.searchLinkIds = searchLinkIds;
	}

	public String getSearchLinkId() {
		return searchLinkId;
	}

	public void setSearchLinkId(String searchLinkId) {
		this.searchLinkId = searchLinkId;
	}



	public String getSearchTargetId() {
		return searchTargetId;
	}

	public void setSearchTargetId(String searchTargetId) {
		this.searchTargetId = searchTargetId;
	}

	public String getSearchEntityType() {
		return searchEntityType;
	}

	public void setSearchEntityType(String searchEntityType) {
		this.searchEntityType = searchEntityType;
	}

	public String getSearchYesOrNoSelectUser() {
		return searchYesOrNoSelectUser;
	}

	public void setSearchYesOrNoSelectUser(String searchYesOrNoSelectUser) {
		this.searchYesOrNoSelectUser = searchYesOrNoSelectUser;
	}

	public String getSearchTreePath() {
		return searchTreePath;
	}

	/**
	 * For the not-yet-selected user and department searches, the controller overwrites any bound
	 * value. It uses the selected department's tree path, or the session department's tree path
	 * when the parent of the session department was selected.
	 */
	public void setSearchTreePath(String searchTreePath) {
		this.searchTreePath = searchTreePath;
	}

	public String getSearchDepId() {
		return searchDepId;
	}

	/**
	 * The not-yet-selected user and department endpoints require this to be non-null and
	 * non-empty. Otherwise they return state 200 and skip the query.
	 */
	public void setSearchDepId(String searchDepId) {
		this.searchDepId = searchDepId;
	}

	public String getSearchUserName() {
		return searchUserName;
	}

	public void setSearchUserName(String searchUserName) {
		this.searchUserName = searchUserName;
	}

	public String getSearchLoginId() {
		return searchLoginId;
	}

	public void setSearchLoginId(String searchLoginId) {
		this.searchLoginId = searchLoginId;
	}

	public String getSearchDeptName() {
		return searchDeptName;
	}

	public void setSearchDeptName(String searchDeptName) {
		this.searchDeptName = searchDeptName;
	}

	public String getSearchDuty() {
		return searchDuty;
	}

	public void setSearchDuty(String searchDuty) {
		this.searchDuty = searchDuty;
	}

	public String getSearchYesOrNoSelectDept() {
		return searchYesOrNoSelectDept;
	}

	public void setSearchYesOrNoSelectDept(String searchYesOrNoSelectDept) {
		this.searchYesOrNoSelectDept = searchYesOrNoSelectDept;
	}

	public String getSearchUpDeptName() {
		return searchUpDeptName;
	}

	public void setSearchUpDeptName(String searchUpDeptName) {
		this.searchUpDeptName = searchUpDeptName;
	}

	public String getSearchCurrDeptId() {
		return searchCurrDeptId;
	}

	/**
	 * The controller sets this only when the selected department ID equals the session
	 * department's ID. The query can then tell that the user chose their own scope root.
	 */
	public void setSearchCurrDeptId(String searchCurrDeptId) {
		this.searchCurrDeptId = searchCurrDeptId;
	}

	public String getSearchCurrPardId() {
		return searchCurrPardId;
	}

	/**
	 * The controller sets this to the session department's own ID when the selected ID equals that
	 * department's parent ID. It is left unset otherwise.
	 */
	public void setSearchCurrPardId(String searchCurrPardId) {
		this.searchCurrPardId = searchCurrPardId;
	}

	public Date getSearchCurrentDate() {
		return searchCurrentDate;
	}

	public void setSearchCurrentDate(Date searchCurrentDate) {
		this.searchCurrentDate = searchCurrentDate;
	}

	public String[] getSearchUserIds() {
		return searchUserIds;
	}

	/**
	 * Stored by reference, like searchLinkIds.
	 */
	public void setSearchUserIds(String[] searchUserIds) {
		this.searchUserIds = searchUserIds;
	}
	
}
