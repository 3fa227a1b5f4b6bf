/*
 * Holds the paging and filter values for course-exam link queries. The service passes it unchanged
 * to the DAO's findNotExamCourse and findNotTimeCourse, and paging comes from
 * BasePageQueryCommond.
 */
package com.jalrinix.ol.module.courseexamarrange.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 * @see 课程与考试的关联查询
 */
public class CourseExamLinkQueryCommond  extends BasePageQueryCommond implements IQueryCommond{

	/**
	 * Nothing here keeps this array and the single searchLinkId in step, so a caller may set
	 * either or both.
	 */
	private String[] searchLinkIds;			//查询课程与考试的关联Id集合id
	
	/**
	 * The single course ID and the searchCourseIds array are independent fields, with no rule here
	 * on which one applies.
	 */
	private String searchCourseId;
	
	private String[] searchCourseIds;
	
	private String searchLinkId;				//查询课程与考试的关联id

	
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

	public String[] getSearchCourseIds() {
		return searchCourseIds;
	}

	public void setSearchCourseIds(String[] searchCourseIds) {
		this.searchCourseIds = searchCourseIds;
	}
	
	
}
