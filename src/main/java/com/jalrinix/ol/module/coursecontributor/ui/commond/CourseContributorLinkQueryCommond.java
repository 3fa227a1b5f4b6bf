/*
 * Holds the search criteria for paging through course–contributor links, each as a single value or
 * as a batch array for link, course and contributor ids, plus a contributor type code. It inherits
 * paging state from BasePageQueryCommond, and a caller fills it through the setters before handing
 * it to the query layer. The array getters return the stored array itself rather than a copy, so a
 * caller that changes the returned array also changes the criteria held here.
 */
package com.jalrinix.ol.module.coursecontributor.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * 课程与贡献者之间的关联模块查询前台在此处定义
 */
public class CourseContributorLinkQueryCommond extends BasePageQueryCommond implements IQueryCommond{

	
	//批处理查询条件集合
	private String[] searchLinkIds;
	
	// 关联id
	private String searchLinkId;
	
	// 课程id
	private String searchCourseId;
	
	//批量课程id
	private String[] searchCourseIds;
	
	// 贡献者id
	private String searchContributorId;
	
	//批量贡献者id
	private String[] searchContributorIds;

	// 贡献者类型编码
	private String searchContributorTypeCode;
	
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

	public String getSearchContributorId() {
		return searchContributorId;
	}

	public void setSearchContributorId(String searchContributorId) {
		this.searchContributorId = searchContributorId;
	}

	public String[] getSearchContributorIds() {
		return searchContributorIds;
	}

	public void setSearchContributorIds(String[] searchContributorIds) {
		this.searchContributorIds = searchContributorIds;
	}

	public String[] getSearchCourseIds() {
		return searchCourseIds;
	}

	public void setSearchCourseIds(String[] searchCourseIds) {
		this.searchCourseIds = searchCourseIds;
	}

	public String getSearchContributorTypeCode() {
		return searchContributorTypeCode;
	}

	public void setSearchContributorTypeCode(String searchContributorTypeCode) {
		this.searchContributorTypeCode = searchContributorTypeCode;
	}
}
