/*
 * Carries the search criteria for lookups of learner-course link records, on top of the paging
 * fields inherited from the base query command. Each filter comes as a single value, an id array,
 * a date range or a flag, and any field left unset stays null. The service's select and drop
 * operations fill only searchUserIds and searchCourseIds, to find the links that already exist for
 * those learners and courses. The remaining fields, such as course group, pass year, pass state,
 * category code and course name, are plain holders with no logic of their own. The arrays are
 * stored by reference, so a caller that changes its array afterwards also changes the criteria.
 */
package com.jalrinix.ol.module.usercourse.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

import java.util.Date;

/**
 * 学员选课关联查询命令对象
 */
public class UserCourseLinkQueryCommond extends BasePageQueryCommond implements IQueryCommond {

	/** 指定课类型超集 标识*/
	public static final String FIXCOURSE_TYPE_CONTAINS = "contains";
	/** 指定课类型单类 标识*/
	public static final String FIXCOURSE_TYPE_SINGLE = "single";
	
	/**
	 * Array form of searchLinkId, for matching several link records at once.
	 */
	private String[] searchLinkIds;
	private String searchLinkId;
	/**
	 * Single-course filter, alongside the searchCourseIds array.
	 */
	private String searchCourseId;
	private String[] searchCourseIds;
	/**
	 * Lowercase "id", unlike searchUserIds. The accessors follow the same spelling, so property
	 * binding must use searchUserid.
	 */
	private String searchUserid;
	private String[] searchUserIds;
	/**
	 * Start and end of a selection time range, both Date, set independently.
	 */
	private Date searchSelectionTimeStart;
	private Date searchSelectionTimeEnd;
	
	/** 指定课类型查询标识 */
	private String searchFixCourseType;
	
	/** 指定课类型查询选中课程组ids */
	private String[] searchFixCourseGroupIds;
	
	/**
	 * Pass year kept as a String, not a number.
	 */
	private String searchPassYear;
	
	/**
	 * Pass state as an Integer; no value mapping is shown here.
	 */
	private Integer searchPassState;

	/** 判断课程是否属于某一专题分类 */
	private String searchCategoryCode;
	
	/**课程组**/
	private String[] searchCourseGroupIds;
	
	/**课程组id**/
	private String searchCourseGroupId;
	
	/**课程名称**/
	private String searchCourseName;
	
	public String[] getSearchLinkIds() {
		return searchLinkIds;
	}

	public void setSearchLinkIds(String[] searchLinkIds) {
		this.searchLinkIds = searchLinkIds;
	}

	public String getSearchLinkId() {
		return searchLinkId;
	}

	public void setSearchLinkId(String searchLinkId) {
		this.searchLinkId = searchLinkId;
	}

	public String getSearchCourseId() {
		return searchCourseId;
	}

	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}

	public String getSearchUserid() {
		return searchUserid;
	}

	public void setSearchUserid(String searchUserid) {
		this.searchUserid = searchUserid;
	}

	public Date getSearchSelectionTimeStart() {
		return searchSelectionTimeStart;
	}

	public void setSearchSelectionTimeStart(Date searchSelectionTimeStart) {
		this.searchSelectionTimeStart = searchSelectionTimeStart;
	}

	public Date getSearchSelectionTimeEnd() {
		return searchSelectionTimeEnd;
	}

	public void setSearchSelectionTimeEnd(Date searchSelectionTimeEnd) {
		this.searchSelectionTimeEnd = searchSelectionTimeEnd;
	}

	public String getSearchFixCourseType() {
		return searchFixCourseType;
	}

	public void setSearchFixCourseType(String searchFixCourseType) {
		this.searchFixCourseType = searchFixCourseType;
	}

	public String[] getSearchFixCourseGroupIds() {
		return searchFixCourseGroupIds;
	}

	public void setSearchFixCourseGroupIds(String[] searchFixCourseGroupIds) {
		this.searchFixCourseGroupIds = searchFixCourseGroupIds;
	}

	public String getSearchPassYear() {
		return searchPassYear;
	}

	public void setSearchPassYear(String searchPassYear) {
		this.searchPassYear = searchPassYear;
	}

	public Integer getSearchPassState() {
		return searchPassState;
	}

	public void setSearchPassState(Integer searchPassState) {
		this.searchPassState = searchPassState;
	}

	public String getSearchCategoryCode() {
		return searchCategoryCode;
	}

	public void setSearchCategoryCode(String searchCategoryCode) {
		this.searchCategoryCode = searchCategoryCode;
	}

	public String[] getSearchCourseGroupIds() {
		return searchCourseGroupIds;
	}

	public void setSearchCourseGroupIds(String[] searchCourseGroupIds) {
		this.searchCourseGroupIds = searchCourseGroupIds;
	}

	public String getSearchCourseName() {
		return searchCourseName;
	}

	public void setSearchCourseName(String searchCourseName) {
		this.searchCourseName = searchCourseName;
	}

	public String getSearchCourseGroupId() {
		return searchCourseGroupId;
	}

	public void setSearchCourseGroupId(String searchCourseGroupId) {
		this.searchCourseGroupId = searchCourseGroupId;
	}

	public String[] getSearchUserIds() {
		return searchUserIds;
	}

	/**
	 * Set by saveUserCourse and deleteUserCourse together with searchCourseIds.
	 */
	public void setSearchUserIds(String[] searchUserIds) {
		this.searchUserIds = searchUserIds;
	}

	public String[] getSearchCourseIds() {
		return searchCourseIds;
	}

	public void setSearchCourseIds(String[] searchCourseIds) {
		this.searchCourseIds = searchCourseIds;
	}
}
