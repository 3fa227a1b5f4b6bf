/*
 * Carries the search conditions for course group queries and inherits paging from
 * BasePageQueryCommond. CourseGroupWebService fills only the group code and type before handing it
 * to the service's findAllList. Each property is a plain field with a getter and setter, with no
 * validation or defaulting.
 */
package com.jalrinix.ol.module.coursegroup.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * <p>
 * 标题: 课程组查询命令对象
 * </p>
 * <p>
 * 类功能说明: 封装课程组模块查询与搜索条件,其中包括查询和搜索条件的一些成员属性和常用的判断方法
 * </p>
 */
public class CourseGroupQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	/**
	 * The reference-typed conditions start as null, so a caller that never sets one leaves it
	 * distinct from any real value such as zero.
	 */
	private Integer searchSubDept;
	private String [] searchDepIds;
	private String searchDeptId;
	private String searchCourseGroupName;
	/**
	 * Primitive, so it defaults to false; its accessors are isEqualQuery and setEqualQuery, which
	 * bean introspection reads as a property named equalQuery.
	 */
	private boolean isEqualQuery;
	/**
	 * The array setters store the caller's array itself, so later changes to that array show up in
	 * the query.
	 */
	private String[] searchNotInCourseGroupIds;
	private String[] searchCourseGroupIds;
	private String searchDepTreepath;
	/**
	 * Set by CourseGroupWebService from its groupCode parameter when that parameter is non-empty.
	 */
	private String searchGroupCode;
	private String[] searchGroupCodes;
	/**
	 * Set by CourseGroupWebService from its groupType parameter when that parameter is non-empty.
	 */
	private Integer searchGroupType;
	private String searchRankYear;
	//登录用户的id
	private String searchUserId;
	//查询发布状态
	private Integer searchPublishState;
	
	
	public String[] getSearchDepIds() {
		return searchDepIds;
	}
	public void setSearchDepIds(String[] searchDepIds) {
		this.searchDepIds = searchDepIds;
	}
	
	public String getSearchDeptId() {
		return searchDeptId;
	}
	public void setSearchDeptId(String searchDeptId) {
		this.searchDeptId = searchDeptId;
	}
	
	public String getSearchCourseGroupName() {
		return searchCourseGroupName;
	}
	public void setSearchCourseGroupName(String searchCourseGroupName) {
		this.searchCourseGroupName = searchCourseGroupName;
	}
	
	public boolean isEqualQuery() {
		return isEqualQuery;
	}
	/**
	 * The setter name drops the is prefix so it pairs with isEqualQuery as one boolean property.
	 */
	public void setEqualQuery(boolean isEqualQuery) {
		this.isEqualQuery = isEqualQuery;
	}
	public String[] getSearchNotInCourseGroupIds() {
		return searchNotInCourseGroupIds;
	}
	public void setSearchNotInCourseGroupIds(String[] searchNotInCourseGroupIds) {
		this.searchNotInCourseGroupIds = searchNotInCourseGroupIds;
	}
	public String getSearchDepTreepath() {
		return searchDepTreepath;
	}
	public void setSearchDepTreepath(String searchDepTreepath) {
		this.searchDepTreepath = searchDepTreepath;
	}
	public Integer getSearchSubDept() {
		return searchSubDept;
	}
	public void setSearchSubDept(Integer searchSubDept) {
		this.searchSubDept = searchSubDept;
	}
	public String getSearchGroupCode() {
		return searchGroupCode;
	}
	public void setSearchGroupCode(String searchGroupCode) {
		this.searchGroupCode = searchGroupCode;
	}
	public Integer getSearchGroupType() {
		return searchGroupType;
	}
	public void setSearchGroupType(Integer searchGroupType) {
		this.searchGroupType = searchGroupType;
	}
	public String[] getSearchCourseGroupIds() {
		return searchCourseGroupIds;
	}
	public void setSearchCourseGroupIds(String[] searchCourseGroupIds) {
		this.searchCourseGroupIds = searchCourseGroupIds;
	}
	public String[] getSearchGroupCodes() {
		return searchGroupCodes;
	}
	public void setSearchGroupCodes(String[] searchGroupCodes) {
		this.searchGroupCodes = searchGroupCodes;
	}
	public String getSearchRankYear() {
		return searchRankYear;
	}
	public void setSearchRankYear(String searchRankYear) {
		this.searchRankYear = searchRankYear;
	}
	public String getSearchUserId() {
		return searchUserId;
	}
	public void setSearchUserId(String searchUserId) {
		this.searchUserId = searchUserId;
	}
	public Integer getSearchPublishState() {
		return searchPublishState;
	}
	public void setSearchPublishState(Integer searchPublishState) {
		this.searchPublishState = searchPublishState;
	}
}
