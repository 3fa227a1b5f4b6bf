/*
 * Carries paging plus the filters and sort choice for course ranking queries. It filters by year,
 * category id, course name and teacher name. The sort column and direction are free strings, and
 * the two constants hold the column names meant for the column field.
 */
package com.jalrinix.ol.module.statisticsforol.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class OLCourseRankQueryCommond extends BasePageQueryCommond implements IQueryCommond {
	
	/**
	 * Column names meant for sortPropertyName, one for each ranking measure. Any other string is
	 * stored unchecked.
	 */
	public static final String SORT_PROPERTY_CHOOSEUSERNUM = "userNum";
	public static final String SORT_PROPERTY_USERSCORE = "userScore";
	
	
	/*排序参数名称*/
	private String sortPropertyName;
	/*排序方式*/
	private String sortPropertyValue;
	
	/*查询年份*/
	private String searchYear;
	/*查询分类Id*/
	private String searchCateId;
	
	/*查询课程名称*/
	private String searchCourseName;
	/*查询教师名称*/
	private String searchTeacherName;
	
	public String getSearchCourseName() {
		return searchCourseName;
	}
	public void setSearchCourseName(String searchCourseName) {
		this.searchCourseName = searchCourseName;
	}
	public String getSearchTeacherName() {
		return searchTeacherName;
	}
	public void setSearchTeacherName(String searchTeacherName) {
		this.searchTeacherName = searchTeacherName;
	}
	public String getSortPropertyName() {
		return sortPropertyName;
	}
	public void setSortPropertyName(String sortPropertyName) {
		this.sortPropertyName = sortPropertyName;
	}
	/**
	 * The sort direction as a free string. Nothing here limits it to particular values, so
	 * checking it is left to the code that builds the query.
	 */
	public String getSortPropertyValue() {
		return sortPropertyValue;
	}
	public void setSortPropertyValue(String sortPropertyValue) {
		this.sortPropertyValue = sortPropertyValue;
	}
	
	/**
	 * The year is a String here, while OLCensusQueryCommond stores its year as an Integer, so the
	 * two commands take year input differently.
	 */
	public String getSearchYear() {
		return searchYear;
	}
	public void setSearchYear(String searchYear) {
		this.searchYear = searchYear;
	}
	/**
	 * Holds a category id used as a filter. It stays null until set.
	 */
	public String getSearchCateId() {
		return searchCateId;
	}
	public void setSearchCateId(String searchCateId) {
		this.searchCateId = searchCateId;
	}

	
}
