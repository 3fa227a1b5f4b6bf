/*
 * Holds the search criteria for course–courseware link queries as plain mutable properties, each
 * with a matching getter and setter and no checks or defaults, so every criterion stays null until
 * a caller sets it.
 */
package com.jalrinix.ol.module.coursecoursewarelink.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class CourseCourseWareLinkQueryCommond extends BasePageQueryCommond implements IQueryCommond{

	/**
	 * The array reference is stored as given, not copied, so later changes to the caller's array
	 * show up here; it is kept apart from the single searchLinkId below.
	 */
	private String[] searchLinkIds;

	private String searchCourseId;

	private String searchCourseWareId;

	private String searchResSubType;

	/**
	 * Boxed rather than int, so it can stay null when the caller never sets it.
	 */
	private Integer searchTerminalType;

	private String searchLinkId;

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

	public String getSearchCourseWareId() {
		return searchCourseWareId;
	}

	public void setSearchCourseWareId(String searchCourseWareId) {
		this.searchCourseWareId = searchCourseWareId;
	}

	public String getSearchResSubType() {
		return searchResSubType;
	}

	public void setSearchResSubType(String searchResSubType) {
		this.searchResSubType = searchResSubType;
	}

	public Integer getSearchTerminalType() {
		return searchTerminalType;
	}

	public void setSearchTerminalType(Integer searchTerminalType) {
		this.searchTerminalType = searchTerminalType;
	}

}
