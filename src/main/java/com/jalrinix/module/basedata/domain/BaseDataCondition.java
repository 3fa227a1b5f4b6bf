/*
 * Carries the filters and the ID set that the base data service passes through the manager to the
 * DAO, both for listing rows and for switching the active state of several rows in one call.
 */
package com.jalrinix.module.basedata.domain;

/**
 * 基础数据查询条件; empty fields do not filter.
 */
public class BaseDataCondition {
	private String searchBaseTypeCode;
	private String searchDataTypeID;
	/**
	 * Active state as text; the cache loader fills it with BaseData.IS_ACTIVE_Y turned into a
	 * string, so that it lists only active rows.
	 */
	private String searchActiveState;
	/** New active state for discardOrReuseBaseData, applied to baseDataIds. */
	private String searchActive;
	/**
	 * IDs of the rows that discardOrReuseBaseData changes in one call.
	 */
	private String[] baseDataIds;

	public String getSearchBaseTypeCode() {
		return searchBaseTypeCode;
	}

	public void setSearchBaseTypeCode(String searchBaseTypeCode) {
		this.searchBaseTypeCode = searchBaseTypeCode;
	}

	public String getSearchDataTypeID() {
		return searchDataTypeID;
	}

	public void setSearchDataTypeID(String searchDataTypeID) {
		this.searchDataTypeID = searchDataTypeID;
	}

	public String getSearchActiveState() {
		return searchActiveState;
	}

	public void setSearchActiveState(String searchActiveState) {
		this.searchActiveState = searchActiveState;
	}

	public String getSearchActive() {
		return searchActive;
	}

	public void setSearchActive(String searchActive) {
		this.searchActive = searchActive;
	}

	public String[] getBaseDataIds() {
		return baseDataIds;
	}

	public void setBaseDataIds(String[] baseDataIds) {
		this.baseDataIds = baseDataIds;
	}
}
