/*
 * Holds the filter values a tree query reads, on top of the fields inherited from
 * BaseTreeCondition. It has no logic of its own: every member is a plain field with a getter and
 * setter. Only the empty-category flag starts with a value. All other fields are null or false
 * until a caller sets them.
 */
package com.jalrinix.ol.module.coursecategory.ui.commond;

import com.jalrinix.core.basedao.condition.BaseTreeCondition;
import com.jalrinix.ol.module.Constants;

public class CourseCategoryTreeCondition extends BaseTreeCondition {
	/**
	 * This is an Integer here but a String in CourseCategoryTreeQueryCommond, so copying a value
	 * between the two needs a conversion.
	 */
	private Integer searchActiveState;
	private String  searchIsContainsCourseNum;   //是否包含资源数量
	private String searchSystemCode;
	private String searchCoursePublishRange; //发布范围id 逗号拼接
	private String searchPublishState;
	private String searchCategoryCode;
	/**
	 * Both flags are primitives and default to false. Their accessors are isCourseFun/setCourseFun
	 * and isCourseTJ/setCourseTJ, so binding sees the properties as courseFun and courseTJ.
	 */
	private boolean isCourseFun; //是否群组资源调用
	private boolean isCourseTJ;
	/**
	 * The setter stores the array by reference and does not copy it.
	 */
	private String[] exceptCourseIds; //排除已经关联的资源
	private String searchCourseGroupId; //群组id，根据群组id排除关联的资源
	/**
	 * Defaults to Constants.YES, so empty categories are included unless a caller changes it. The
	 * setter also accepts null, which replaces the default.
	 */
	private Integer isShowNullCategory = Constants.YES;
	
	
	public Integer getSearchActiveState() {
		return searchActiveState;
	}
	public void setSearchActiveState(Integer searchActiveState) {
		this.searchActiveState = searchActiveState;
	}
	public String getSearchIsContainsCourseNum() {
		return searchIsContainsCourseNum;
	}
	public void setSearchIsContainsCourseNum(String searchIsContainsCourseNum) {
		this.searchIsContainsCourseNum = searchIsContainsCourseNum;
	}
	public String getSearchSystemCode() {
		return searchSystemCode;
	}
	public void setSearchSystemCode(String searchSystemCode) {
		this.searchSystemCode = searchSystemCode;
	}
	public boolean isCourseFun() {
		return isCourseFun;
	}
	public void setCourseFun(boolean isCourseFun) {
		this.isCourseFun = isCourseFun;
	}
	public boolean isCourseTJ() {
		return isCourseTJ;
	}
	public void setCourseTJ(boolean isCourseTJ) {
		this.isCourseTJ = isCourseTJ;
	}
	public String[] getExceptCourseIds() {
		return exceptCourseIds;
	}
	public void setExceptCourseIds(String[] exceptCourseIds) {
		this.exceptCourseIds = exceptCourseIds;
	}
	public String getSearchCourseGroupId() {
		return searchCourseGroupId;
	}
	public void setSearchCourseGroupId(String searchCourseGroupId) {
		this.searchCourseGroupId = searchCourseGroupId;
	}
	public String getSearchCoursePublishRange() {
		return searchCoursePublishRange;
	}
	public void setSearchCoursePublishRange(String searchCoursePublishRange) {
		this.searchCoursePublishRange = searchCoursePublishRange;
	}
	public String getSearchPublishState() {
		return searchPublishState;
	}
	public void setSearchPublishState(String searchPublishState) {
		this.searchPublishState = searchPublishState;
	}
	public String getSearchCategoryCode() {
		return searchCategoryCode;
	}
	public void setSearchCategoryCode(String searchCategoryCode) {
		this.searchCategoryCode = searchCategoryCode;
	}
	public Integer getIsShowNullCategory() {
		return isShowNullCategory;
	}
	public void setIsShowNullCategory(Integer isShowNullCategory) {
		this.isShowNullCategory = isShowNullCategory;
	}

}
