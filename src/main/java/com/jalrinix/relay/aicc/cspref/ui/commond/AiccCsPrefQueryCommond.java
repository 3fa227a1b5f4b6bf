/*
 * Query command for AiccCsPrefDaoImpl. Each non-empty field becomes one filter in its HQL.
 */
package com.jalrinix.relay.aicc.cspref.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * Paging comes from BasePageQueryCommond; this class only adds the filter fields.
 */
public class AiccCsPrefQueryCommond extends BasePageQueryCommond implements IQueryCommond{

	/**
	 * 搜索条件:多个ID
	 */
	private String[] searchIds; 
	
	/**
	 * 搜索条件:学员ID
	 */
	private String searchStudentId;
	
	/**
	 * 搜索条件:课程ID
	 */
	private String searchCourseId;
	
	/**
	 * 搜索条件:ID
	 */
	private String searchId;	
	
	/**
	 * These IDs feed the IN condition on t.id.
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
	
	/**
	 * The service sets student and course together to find one student's row for one course.
	 */
	public String getSearchStudentId() {
		return searchStudentId;
	}

	public void setSearchStudentId(String searchStudentId) {
		this.searchStudentId = searchStudentId;
	}

	public String getSearchCourseId() {
		return searchCourseId;
	}

	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}
}
