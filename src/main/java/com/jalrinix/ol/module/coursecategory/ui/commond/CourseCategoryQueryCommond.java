/*
 * Carries the filters and paging for queries over course categories, with paging supplied by
 * BasePageQueryCommond. The controller builds a fresh instance for each check. It sets
 * searchParentIds and searchActiveState to count active child categories, and it sets searchIds to
 * count courses in the selected categories. It then passes the instance to the service's count or
 * findCourseCount.
 */
package com.jalrinix.ol.module.coursecategory.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class CourseCategoryQueryCommond extends BasePageQueryCommond implements IQueryCommond{
	
	/**
	 * This is a primitive, so it is false unless set. Its accessors are isEqualQuery and
	 * setEqualQuery, so bean binding sees the property as equalQuery.
	 */
	private boolean isEqualQuery;
	/**
	 * The setters store both arrays by reference, so later changes to the caller's array show
	 * through here.
	 */
	private String[] searchIds;
	private String[] searchParentIds; // 父id
	/**
	 * This is held as a String, so the controller converts the Integer state constant with
	 * String.valueOf before setting it.
	 */
	private String searchActiveState;
	private String searchCategoryId;
	private String searchName;
	private String searchCode;
	private String searchParentId;
	private String searchSystemCode;
	private String searchType;
	private String searchTreePath;
	private String searchParentCode;

	public String[] getSearchIds() {
		return searchIds;
	}

	public void setSearchIds(String[] searchIds) {
		this.searchIds = searchIds;
	}

	public String getSearchActiveState() {
		return searchActiveState;
	}

	public void setSearchActiveState(String searchActiveState) {
		this.searchActiveState = searchActiveState;
	}

	public String getSearchCategoryId() {
		return searchCategoryId;
	}

	public void setSearchCategoryId(String searchCategoryId) {
		this.searchCategoryId = searchCategoryId;
	}

	public String getSearchName() {
		return searchName;
	}

	public void setSearchName(String searchName) {
		this.searchName = searchName;
	}

	public String getSearchCode() {
		return searchCode;
	}

	public void setSearchCode(String searchCode) {
		this.searchCode = searchCode;
	}

	public String getSearchParentId() {
		return searchParentId;
	}

	public void setSearchParentId(String searchParentId) {
		this.searchParentId = searchParentId;
	}

	public String getSearchSystemCode() {
		return searchSystemCode;
	}

	public void setSearchSystemCode(String searchSystemCode) {
		this.searchSystemCode = searchSystemCode;
	}

	public String getSearchType() {
		return searchType;
	}

	public void setSearchType(String searchType) {
		this.searchType = searchType;
	}

	public String[] getSearchParentIds() {
		return searchParentIds;
	}

	public void setSearchParentIds(String[] searchParentIds) {
		this.searchParentIds = searchParentIds;
	}

	public boolean isEqualQuery() {
		return isEqualQuery;
	}

	public void setEqualQuery(boolean isEqualQuery) {
		this.isEqualQuery = isEqualQuery;
	}

	public String getSearchTreePath() {
		return searchTreePath;
	}

	public void setSearchTreePath(String searchTreePath) {
		this.searchTreePath = searchTreePath;
	}

	public String getSearchParentCode() {
		return searchParentCode;
	}

	public void setSearchParentCode(String searchParentCode) {
		this.searchParentCode = searchParentCode;
	}

}
