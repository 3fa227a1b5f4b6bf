/*
 * Paged query criteria for contributor types, passed to the base service's count and list calls.
 * isCodeRepeated fills searchCode, and when a record is being edited it also fills
 * searchNotInTypeId with that record's own id. The controller's list hook turns paging off through
 * the inherited limit.
 */
package com.jalrinix.ol.module.contributortype.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * 贡献者类型
 */
public class ContributorTypeQueryCommond extends BasePageQueryCommond
		implements
			IQueryCommond {

	/** 贡献者类型查询条件 */
	private String[] searchContributorTypeIds;
	
	private String searchTypeId;
	
	/**
	 * This is an array so that several ids can be given, though isCodeRepeated always passes a
	 * one-element array.
	 */
	private String[] searchNotInTypeId;
	
	private String searchCode;

	public String[] getSearchContributorTypeIds() {
		return searchContributorTypeIds;
	}

	public void setSearchContributorTypeIds(String[] searchContributorTypeIds) {
		this.searchContributorTypeIds = searchContributorTypeIds;
	}

	public String getSearchTypeId() {
		return searchTypeId;
	}

	public void setSearchTypeId(String searchTypeId) {
		this.searchTypeId = searchTypeId;
	}

	public String getSearchCode() {
		return searchCode;
	}

	public void setSearchCode(String searchCode) {
		this.searchCode = searchCode;
	}

	public String[] getSearchNotInTypeId() {
		return searchNotInTypeId;
	}

	public void setSearchNotInTypeId(String[] searchNotInTypeId) {
		this.searchNotInTypeId = searchNotInTypeId;
	}

}
