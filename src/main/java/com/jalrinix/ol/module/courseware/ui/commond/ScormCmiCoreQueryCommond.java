/*
 * Holds filter values for SCORM core tracking records: an ID, a single status, an array of
 * statuses, and course, student and SCO IDs. Paging comes from BasePageQueryCommond. The accessors
 * only store and return each value.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * <p>Title:ScormCmiCoreQueryCommond</p>
 */
public class ScormCmiCoreQueryCommond extends BasePageQueryCommond
		implements IQueryCommond {
	/** 搜索中的状态集合 */
    private String[] searchHighStatuss;
	/**
     * ID
     */
	private String searchId;
	/**
     * 状态
     */
	private String searchHighStatus;
	/**
     * 课程编码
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
	 * Holds several status values at once, where searchHighStatus holds one; the array is kept by
	 * reference.
	 */
	public String[] getSearchHighStatuss() {
		return searchHighStatuss;
	}
	public void setSearchHighStatuss(String[] searchHighStatuss) {
		this.searchHighStatuss = searchHighStatuss;
	}
	public String getSearchId() {
		return searchId;
	}
	public void setSearchId(String searchId) {
		this.searchId = searchId;
	}
	public String getSearchHighStatus() {
		return searchHighStatus;
	}
	public void setSearchHighStatus(String searchHighStatus) {
		this.searchHighStatus = searchHighStatus;
	}
	/**
	 * Labelled course code in its field comment, while the comment and interaction query commands
	 * call the same-named field a course ID.
	 */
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
