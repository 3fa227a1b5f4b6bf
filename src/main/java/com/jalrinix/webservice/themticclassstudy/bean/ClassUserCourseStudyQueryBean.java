/*
 * Carries a per-user course study query both ways: the caller sets the user ID, class ID and
 * course ID array, and the result comes back as a bean of this type with courseList filled. The
 * web service refuses the call if any of the three search fields is null.
 */
package com.jalrinix.webservice.themticclassstudy.bean;

import java.util.List;

/** 
 * 描述：依据专题班级和用户ID查询其课程学习信息
 */
public class ClassUserCourseStudyQueryBean {

	/** 查询条件：用户ID*/
	private String searchUserId;
	/** 查询条件：班级ID*/
	private String searchClassId;
	/** 查询条件：要查询的课程ID列表*/
	private String[] searchCourseIds;
	/** 返回信息：课程信息列表*/
	private List<UserCourseStudyBean> courseList;
	
	public String getSearchUserId() {
		return searchUserId;
	}
	public void setSearchUserId(String searchUserId) {
		this.searchUserId = searchUserId;
	}
	public String getSearchClassId() {
		return searchClassId;
	}
	public void setSearchClassId(String searchClassId) {
		this.searchClassId = searchClassId;
	}
	/**
	 * The array is returned as stored, so changes made through it show up in the bean.
	 */
	public String[] getSearchCourseIds() {
		return searchCourseIds;
	}
	public void setSearchCourseIds(String[] searchCourseIds) {
		this.searchCourseIds = searchCourseIds;
	}

	public List<UserCourseStudyBean> getCourseList() {
		return courseList;
	}
	public void setCourseList(List<UserCourseStudyBean> courseList) {
		this.courseList = courseList;
	}
	
	
}
