/*
 * Groups a course listing with its paging details and a course info wrapper into one object,
 * filled and read through plain accessors that check nothing.
 */
package com.jalrinix.webservice.courseexamarrangelink.bean;

import java.util.List;

public class CourseCatalogBeanWrap {
	/**
	 * The wildcard type lets any list be stored, so readers must cast its elements themselves.
	 */
	private List<?> resultList;
	private PageInfoBeanWrap pageInfoBeanWrap;
	private CourseInfoBeanWrap courseInfoBeanWrap;
	public List<?> getResultList() {
		return resultList;
	}
	public void setResultList(List<?> resultList) {
		this.resultList = resultList;
	}
	public PageInfoBeanWrap getPageInfoBeanWrap() {
		return pageInfoBeanWrap;
	}
	public void setPageInfoBeanWrap(PageInfoBeanWrap pageInfoBeanWrap) {
		this.pageInfoBeanWrap = pageInfoBeanWrap;
	}
	public CourseInfoBeanWrap getCourseInfoBeanWrap() {
		return courseInfoBeanWrap;
	}
	public void setCourseInfoBeanWrap(CourseInfoBeanWrap courseInfoBeanWrap) {
		this.courseInfoBeanWrap = courseInfoBeanWrap;
	}
	

}
