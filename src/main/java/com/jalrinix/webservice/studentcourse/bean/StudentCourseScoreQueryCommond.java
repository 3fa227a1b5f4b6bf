/*
 * Holds course-id and student-id arrays that StudentCourseScoreClient serializes to JSON as the
 * query for student course scores.
 */
package com.jalrinix.webservice.studentcourse.bean;

public class StudentCourseScoreQueryCommond {
	
	/**
	 * 查寻课程ID组
	 */
	private String[] searchCourseIds;
	
	/**
	 * 搜寻的学生ID组
	 */
	private String[] searchStudentIds;
	

	
	/**
	 * 查寻课程ID组
	 */
	public String[] getSearchCourseIds() {
		return searchCourseIds;
	}
	/**
	 * 查寻课程ID组
	 */
	public void setSearchCourseIds(String[] searchCourseIds) {
		// Keeps the array reference passed in; no copy is made.
		this.searchCourseIds = searchCourseIds;
	}
	/**
	 * 搜寻的学生ID组
	 */
	public String[] getSearchStudentIds() {
		return searchStudentIds;
	}
	/**
	 * 搜寻的学生ID组
	 */
	public void setSearchStudentIds(String[] searchStudentIds) {
		this.searchStudentIds = searchStudentIds;
	}
	
	
	

}
