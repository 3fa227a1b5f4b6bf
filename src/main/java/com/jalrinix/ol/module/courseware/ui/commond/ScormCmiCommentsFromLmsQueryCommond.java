/*
 * Holds filter values for the LMS comment records of SCORM courseware: a single ID, an array of
 * IDs, and course, student and SCO IDs. It extends BasePageQueryCommond, so paging settings travel
 * with these criteria. The accessors only store and return each value.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * <p>Title:ScormCmiCommentsFromLmsQueryCommond</p>
 */
public class ScormCmiCommentsFromLmsQueryCommond extends BasePageQueryCommond
		implements IQueryCommond {
	/** 搜索中的id集合 */
    private String[] searchIds;
	/**
     * ID
     */
	private String searchId;
	/**
     * 课程ID
     */
	private String searchCourseId;
	/**
     * 学员ID
     */
	private String searchStudentId;
	/**
     * scoID
     */
	private String searchScoId;
	/**
	 * Returns the stored array itself, so changing its elements changes this command's criteria.
	 */
	public String[] getSearchIds() {
		return searchIds;
	}
	public void setSearchIds(String[] searchIds) {
		this.searchIds = searchIds;
	}
	public String getSearchId() {
		return searchId;
	}
	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}
	public String getSearchCourseId() {
		return searchCourseId;
	}
	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}
	public String getSearchStudentId() {
		return searchStudentId;
	}
	public void setSearchStudentId(String searchStudentId) {
		this.searchStudentId = searchStudentId;
	}
	public String getSearchScoId() {
		return searchScoId;
	}
	public void setSearchScoId(String searchScoId) {
		this.searchScoId = searchScoId;
	}
	
	
}
