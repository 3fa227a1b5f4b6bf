/*
 * Paged query object for the course list operation. CateCourseWebService builds it from request
 * JSON, the service reads its search fields, and the same instance is serialized back as the
 * reply.
 */
package com.jalrinix.ol.module.catecourselink.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**   
 * 课程展示查询对象
 */
public class CateCourseBeanQueryCommond  extends BasePageQueryCommond implements IQueryCommond {
	
	/**
	 * This starts at 1, so a query that never sets it keeps the include-subcategories value; a
	 * caller must set 0 explicitly to exclude them.
	 */
	private Integer queryWithSub=1;//是否要拼接子类的课程 1:拼接 0:不拼接
	
	/**栏目key树路径 **/
	private String searchTreepath;
	/**包含的课程IDS**/
	private String []searchInCourseIds;
	/**不包含的课程IDS**/
	private String []searchNotInCourseIds;
	/**栏目*/
	private String searchCateId;
	
	/**课程分组code**/
	private String[] searchGroupCodes;
	
	/**课程名称**/
	private String searchCourseName;
	/** 发布范围 TerminalTypeEnum*/
	private Integer searchPublishRange;
	
	 /**
	  * searchPublishRange is an Integer, so leaving it null is distinct from every coded range
	  * value.
	  */
	 public Integer getSearchPublishRange() {
       return searchPublishRange;
    }
	public void setSearchPublishRange(Integer searchPublishRange) {
	   this.searchPublishRange = searchPublishRange;
    }

    public String getSearchTreepath() {
		return searchTreepath;
	}

	public void setSearchTreepath(String searchTreepath) {
		this.searchTreepath = searchTreepath;
	}
	/**
	 * The array getters return the stored array itself, so a caller that changes its elements
	 * changes this query.
	 */
	public String[] getSearchInCourseIds() {
		return searchInCourseIds;
	}

	public void setSearchInCourseIds(String[] searchInCourseIds) {
		this.searchInCourseIds = searchInCourseIds;
	}

	public String[] getSearchNotInCourseIds() {
		return searchNotInCourseIds;
	}

	public void setSearchNotInCourseIds(String[] searchNotInCourseIds) {
		this.searchNotInCourseIds = searchNotInCourseIds;
	}

	public String getSearchCateId() {
		return searchCateId;
	}

	public void setSearchCateId(String searchCateId) {
		this.searchCateId = searchCateId;
	}
	public Integer getQueryWithSub() {
		return queryWithSub;
	}
	public void setQueryWithSub(Integer queryWithSub) {
		this.queryWithSub = queryWithSub;
	}
	public String[] getSearchGroupCodes() {
		return searchGroupCodes;
	}
	public void setSearchGroupCodes(String[] searchGroupCodes) {
		this.searchGroupCodes = searchGroupCodes;
	}
	public String getSearchCourseName() {
		return searchCourseName;
	}
	public void setSearchCourseName(String searchCourseName) {
		this.searchCourseName = searchCourseName;
	}
	
}
