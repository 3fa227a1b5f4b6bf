/*
 * Carries the request parameters for loading the course category tree. getServiceBean always names
 * courseCategoryTree as the bean that answers the request. The other members are plain filter
 * fields with getters and setters and hold no logic.
 */
package com.jalrinix.ol.module.coursecategory.ui.commond;

import com.jalrinix.components.tree.ui.commond.BaseTreeCommond;
import com.jalrinix.components.tree.ui.commond.ITreeQueryCommond;

public class CourseCategoryTreeQueryCommond extends BaseTreeCommond implements ITreeQueryCommond{

	/**
	 * Public constant 1, of the same Integer type as isMobileCategory and isMChooseCategory.
	 */
	public static final Integer  IS_MOBILE_CATEGORY_Y = 1;
	/**
	 * This is a String here, while CourseCategoryTreeCondition holds the active state as an
	 * Integer.
	 */
	private String searchActiveState;
	private String searchIsContainsCourseNum;   //是否包含资源数量
	private String searchSystemCode;
	private String searchCoursePublishRange; //发布范围id 逗号拼接
	/**
	 * Both flags are Integer rather than int, so an unset value is null and is distinct from 0.
	 */
	private Integer isMobileCategory; //是否mo平台移动端可见
	private Integer isMChooseCategory; // 是否选课专用
	
	private String searchCategoryCode;
	/**
	 * These primitives default to false. The accessors drop the "is" prefix from the bound
	 * property names, giving courseFun and courseTJ.
	 */
	private boolean isCourseFun; //是否群组资源调用
	private boolean isCourseTJ;
	/**
	 * The setter stores the array by reference as passed.
	 */
	private String[] exceptCourseIds; //排除已经关联的资源
	private String searchCourseGroupId; //群组id，根据群组id排除关联的资源
	/**
	 * A single id string, unlike the id arrays in the other query commond.
	 */
	private String searchNotInCateId;
	 
	public String getSearchActiveState() {
		return searchActiveState;
	}

	public void setSearchActiveState(String searchActiveState) {
		this.searchActiveState = searchActiveState;
	}

	/**
	 * Returns the same literal on every call and has no setter, so a request cannot choose a
	 * different bean.
	 */
	public String getServiceBean() {
		return "courseCategoryTree";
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

	public String getSearchCategoryCode() {
		return searchCategoryCode;
	}

	public void setSearchCategoryCode(String searchCategoryCode) {
		this.searchCategoryCode = searchCategoryCode;
	}
	public String getSearchNotInCateId() {
		return searchNotInCateId;
	}

	public void setSearchNotInCateId(String searchNotInCateId) {
		this.searchNotInCateId = searchNotInCateId;
	}

	public Integer getIsMobileCategory() {
		return isMobileCategory;
	}

	public void setIsMobileCategory(Integer isMobileCategory) {
		this.isMobileCategory = isMobileCategory;
	}

	public Integer getIsMChooseCategory() {
		return isMChooseCategory;
	}

	public void setIsMChooseCategory(Integer isMChooseCategory) {
		this.isMChooseCategory = isMChooseCategory;
	}

}
