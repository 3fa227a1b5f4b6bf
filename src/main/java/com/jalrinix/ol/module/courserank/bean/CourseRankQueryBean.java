/*
 * Holds the parameters of a ranking query: a row cap, a year filter and a sort property, with
 * constants for the two sort values "userNum" and "userScore".
 */
package com.jalrinix.ol.module.courserank.bean;

public class CourseRankQueryBean {

	/**选修人数排行**/
	public static final String SORT_PROPERTY_CHOOSEUSERNUM = "userNum";
	
	/**分数排行**/
	public static final String SORT_PROPERTY_USERSCORE = "userScore";
	
	/**排行门数 **/
	private Integer limit;
	
	/**排行属性**/
	private String sortPropertyName;
	
	/**排行属性值  userNum或者userScore **/
	private String sortPropertyValue;

	/**查询年份**/
	private String searchYear;
	
	/**
	 * When null, the DAO uses -1, which means no cap.
	 */
	public Integer getLimit() {
		return limit;
	}

	public void setLimit(Integer limit) {
		this.limit = limit;
	}

	public String getSortPropertyName() {
		return sortPropertyName;
	}

	public void setSortPropertyName(String sortPropertyName) {
		this.sortPropertyName = sortPropertyName;
	}

	public String getSortPropertyValue() {
		return sortPropertyValue;
	}

	public void setSortPropertyValue(String sortPropertyValue) {
		this.sortPropertyValue = sortPropertyValue;
	}

	/**
	 * A year string; when empty, neither ranking filters by date.
	 */
	public String getSearchYear() {
		return searchYear;
	}

	public void setSearchYear(String searchYear) {
		this.searchYear = searchYear;
	}
	
}
