/*
 * Holds the search criteria for paged queries over SCORM suspend data. Paging state comes from
 * BasePageQueryCommond, and each field declared here is a plain value that stays null until it is
 * bound or set.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class ScormCmiSuspendDataQueryCommond  extends BasePageQueryCommond implements IQueryCommond{
	/**
	 * The array is stored by reference, so later changes to the passed array show through the
	 * getter.
	 */
	private String[] searchIds; 
    private String searchCourseId;     //搜索关键字(课件ID)
    private String searchStudentId;    //搜索关键字(考生ID)
    private String searchScoId;        //搜索关键字(SCO)

    /**
     * Unlike the search keys, this carries a suspend data value rather than a key to match on.
     */
    private String suspendData;//暂停数据
    public String[] getSearchIds() {
		return searchIds;
	}
	public void setSearchIds(String[] searchIds) {
		this.searchIds = searchIds;
	}
	/**
	 * Single-id key, beside the multi-id searchIds array.
	 */
	private String searchId;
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
	public String getSuspendData() {
		return suspendData;
	}
	public void setSuspendData(String suspendData) {
		this.suspendData = suspendData;
	}
    
}
