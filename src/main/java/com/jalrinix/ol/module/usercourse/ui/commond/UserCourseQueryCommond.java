/*
 * Carries the criteria for the paged list of a learner's selected courses, passed whole to the DAO
 * by findUserCourseList. That method also writes the total record count back onto it through the
 * inherited setCount before the rows are fetched, so one instance must not be shared between
 * concurrent requests. The fields mirror several in the link query command but add
 * searchCourseGroupType, and the fields are only held here, with no logic of their own.
 */
package com.jalrinix.ol.module.usercourse.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * 学员选课查询命令对象
 * 
 */
public class UserCourseQueryCommond extends BasePageQueryCommond implements IQueryCommond {

	/** 指定课类型超集 标识*/
	public static final String FIXCOURSE_TYPE_CONTAINS = "contains";
	/** 指定课类型单类 标识*/
	public static final String FIXCOURSE_TYPE_SINGLE = "single";
	
	/**
	 * Single course and single learner filters; searchUserid keeps its lowercase "id" spelling in
	 * its accessors too.
	 */
	private String searchCourseId;
	private String searchUserid;
	/** 指定课类型查询标识 */
	private String searchFixCourseType;
	
	/**
	 * Pass year as a String and pass state as an Integer, with no value mapping shown here.
	 */
	private String searchPassYear;
	
	private Integer searchPassState;

	/** 判断课程是否属于某一专题分类 */
	private String searchCategoryCode;
	
	/**课程组id**/
	private String searchCourseGroupId;
	
	/**课程名称**/
	private String searchCourseName;

	/** 指定课所属指定课程组ids */
	private String[] searchFixCourseGroupIds;
	
	/** 课程所属指定课程组ids */
	private String[] searchCourseGroupIds;
	
	/**
	 * Course group type as an Integer, a filter only this command carries.
	 */
	private Integer searchCourseGroupType;
	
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

	public String getSearchFixCourseType() {
		return searchFixCourseType;
	}

	public void setSearchFixCourseType(String searchFixCourseType) {
		this.searchFixCourseType = searchFixCourseType;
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

	public String[] getSearchFixCourseGroupIds() {
		return searchFixCourseGroupIds;
	}

	public void setSearchFixCourseGroupIds(String[] searchFixCourseGroupIds) {
		this.searchFixCourseGroupIds = searchFixCourseGroupIds;
	}

	public String[] getSearchCourseGroupIds() {
		return searchCourseGroupIds;
	}

	public void setSearchCourseGroupIds(String[] searchCourseGroupIds) {
		this.searchCourseGroupIds = searchCourseGroupIds;
	}

	public Integer getSearchCourseGroupType() {
		return searchCourseGroupType;
	}

	public void setSearchCourseGroupType(Integer searchCourseGroupType) {
		this.searchCourseGroupType = searchCourseGroupType;
	}

}
