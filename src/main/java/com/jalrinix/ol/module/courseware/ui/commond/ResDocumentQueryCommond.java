/*
 * Paging query parameters for document resources. Beyond BasePageQueryCommond, it holds a search
 * type plus single and multiple filters on both the resource id and the from-resource id.
 * BASE_SEARCH and GROUP_SEARCH name the two search type values, 1 and 2, but this class does not
 * check that searchType holds either of them.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class ResDocumentQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	/**
	 * Boxed Integer constant; compare it with searchType using equals, since both are Integer
	 * objects.
	 */
	public static final Integer BASE_SEARCH=1;
	
	public static final Integer GROUP_SEARCH=2;
	/**
	 * Stored exactly as bound; any value, including null, is accepted here.
	 */
	private Integer searchType;
	
	private String searchResourceID;
	
	private String[] searchResourceIDs;
	
	private String  searchFromResourceId;
	
	/**
	 * Several from-resource ids to match at once; null until set.
	 */
	private String[]  searchFromResourceIds;

	public String getSearchResourceID() {
		return searchResourceID;
	}

	public void setSearchResourceID(String searchResourceID) {
		this.searchResourceID = searchResourceID;
	}

	public String[] getSearchResourceIDs() {
		return searchResourceIDs;
	}

	public void setSearchResourceIDs(String[] searchResourceIDs) {
		this.searchResourceIDs = searchResourceIDs;
	}

	public Integer getSearchType() {
		return searchType;
	}

	public void setSearchType(Integer searchType) {
		this.searchType = searchType;
	}

	public String getSearchFromResourceId() {
		return searchFromResourceId;
	}

	public void setSearchFromResourceId(String searchFromResourceId) {
		this.searchFromResourceId = searchFromResourceId;
	}

	public String[] getSearchFromResourceIds() {
		return searchFromResourceIds;
	}

	public void setSearchFromResourceIds(String[] searchFromResourceIds) {
		this.searchFromResourceIds = searchFromResourceIds;
	}
	
}
