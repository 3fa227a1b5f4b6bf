/*
 * Holds the search criteria for listing course-group links, on top of the paging fields inherited
 * from BasePageQueryCommond. Each criterion exists as a single value and, for IDs, also as an
 * array, so callers can filter by one link, course or group or by a set of them. Every field stays
 * null until set. Nothing here applies the criteria; it only carries them to the query code.
 */
package com.jalrinix.ol.module.coursegrouplink.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/** 
 * @description：课程与课程组关联查询辅助类
 * ------------------------------------------------------------------------------ 
 */
public class CourseGroupLinkQueryCommond extends BasePageQueryCommond implements IQueryCommond {

	/** 要查询的实体ID集*/
	private String[] searchLinkIds;
	
	/** 要查询的实体ID*/
	private String searchLinkId;

	/** 排序*/
	private Integer searchNumber;
	/** 课程ID*/
	private String searchCourseId;
	/** 课程组ID*/
	private String searchCourseGroupId;
	/** 课程ID集*/
	private String[] searchCourseIds;
	/** 课程组ID集*/
	private String[] searchCourseGroupIds;
	/** 课程组类型*/  
	private Integer searchCourseGroupType;
	/** 发布状态*/
	private Integer searchPublishState;
	
	/**
	 * The array getters return the stored array itself, so changes the caller makes show up in
	 * later reads.
	 */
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

	/**
	 * Matches the link's number, which the batch save assigns as 1, 2, 3 in the order the courses
	 * were given.
	 */
	public Integer getSearchNumber() {
		return searchNumber;
	}

	public void setSearchNumber(Integer searchNumber) {
		this.searchNumber = searchNumber;
	}

	public String getSearchCourseId() {
		return searchCourseId;
	}

	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}

	public String getSearchCourseGroupId() {
		return searchCourseGroupId;
	}

	public void setSearchCourseGroupId(String searchCourseGroupId) {
		this.searchCourseGroupId = searchCourseGroupId;
	}

	public String[] getSearchCourseIds() {
		return searchCourseIds;
	}

	public void setSearchCourseIds(String[] searchCourseIds) {
		this.searchCourseIds = searchCourseIds;
	}

	public String[] getSearchCourseGroupIds() {
		return searchCourseGroupIds;
	}

	public void setSearchCourseGroupIds(String[] searchCourseGroupIds) {
		this.searchCourseGroupIds = searchCourseGroupIds;
	}

	/**
	 * Group type and publish state are integer codes whose values are defined outside this class.
	 */
	public Integer getSearchCourseGroupType() {
		return searchCourseGroupType;
	}

	public void setSearchCourseGroupType(Integer searchCourseGroupType) {
		this.searchCourseGroupType = searchCourseGroupType;
	}

	public Integer getSearchPublishState() {
		return searchPublishState;
	}

	public void setSearchPublishState(Integer searchPublishState) {
		this.searchPublishState = searchPublishState;
	}

}
