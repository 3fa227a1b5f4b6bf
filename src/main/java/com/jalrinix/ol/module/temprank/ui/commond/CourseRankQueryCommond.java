/*
 * Holds the filters for a paged course rank query (a group code, a group type and a course name)
 * on top of the paging and result-list state inherited from BasePageQueryCommond.
 */
package com.jalrinix.ol.module.temprank.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class CourseRankQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	private String searchGroupCode;
	private Integer searchGroupType;
	private String searchCourseName;
	
	public String getSearchGroupCode() {
		return searchGroupCode;
	}
	public void setSearchGroupCode(String searchGroupCode) {
		this.searchGroupCode = searchGroupCode;
	}
	public Integer getSearchGroupType() {
		return searchGroupType;
	}
	public void setSearchGroupType(Integer searchGroupType) {
		this.searchGroupType = searchGroupType;
	}
	public String getSearchCourseName() {
		return searchCourseName;
	}
	public void setSearchCourseName(String searchCourseName) {
		this.searchCourseName = searchCourseName;
	}
}
