/*
 * Holds the query parameters for listing contributors, filled by request binding or by code and
 * read by the query layer. ContributorServiceImpl.getNoChooseList writes the exclusion list, and
 * the controller's duplicate-name check switches on equality matching together with a name.
 */
package com.jalrinix.ol.module.contributor.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * 功能说明：贡献者查询条件
 */
public class ContributorQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	//贡献者ID
	private String[] searchContributorIds;
	//贡献者类型ID
	private String searchContributorTypeId;
	//贡献者类型ID
	private String[] searchContributorTypeIds;
	//贡献者名称
	private String searchContributorName;
	
	/**
	 * Ids to leave out of the result; getNoChooseList fills it from the caller's existedIds or
	 * from the links of a course.
	 */
	private String[] searchNotInContributorIds;
	// 是否限定等值查询
	private boolean isEqualQuery;
	public String[] getSearchContributorIds() {
		return searchContributorIds;
	}
	public void setSearchContributorIds(String[] searchContributorIds) {
		this.searchContributorIds = searchContributorIds;
	}
	public String getSearchContributorTypeId() {
		return searchContributorTypeId;
	}
	public void setSearchContributorTypeId(String searchContributorTypeId) {
		this.searchContributorTypeId = searchContributorTypeId;
	}
	public String getSearchContributorName() {
		return searchContributorName;
	}
	public void setSearchContributorName(String searchContributorName) {
		this.searchContributorName = searchContributorName;
	}
	public String[] getSearchContributorTypeIds() {
		return searchContributorTypeIds;
	}
	public void setSearchContributorTypeIds(String[] searchContributorTypeIds) {
		this.searchContributorTypeIds = searchContributorTypeIds;
	}
	public String[] getSearchNotInContributorIds() {
		return searchNotInContributorIds;
	}
	public void setSearchNotInContributorIds(String[] searchNotInContributorIds) {
		this.searchNotInContributorIds = searchNotInContributorIds;
	}
	public boolean isEqualQuery() {
		return isEqualQuery;
	}
	/**
	 * ContributorController.onBeforeSave sets this to true together with the contributor name, for
	 * its duplicate-name count.
	 */
	public void setEqualQuery(boolean isEqualQuery) {
		this.isEqualQuery = isEqualQuery;
	}
	
}
