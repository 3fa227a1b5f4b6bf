/*
 * String constants for user-course queries: the two benchmark-course rule types, and the
 * search-condition keys, each of which begins with search.
 */
package com.jalrinix.webservice.unitews.constant;

/**
 * The FIXCOURSE_TYPE_ values duplicate those in UniteConstants; only the QUERY_CONDITION_ keys are
 * unique to this class.
 */
public class UserCourseWebServiceConstans {
	
	/**
	 * 基准课程认定条件定义类型－包含
	 */
	public static final String FIXCOURSE_TYPE_CONTAINS = "contains";
	
	/**
	 * 基准课程认定条件定义类型－单一
	 */
	public static final String FIXCOURSE_TYPE_SINGLE = "single";
	
	/**
	 * 用户课程-查询条件-用户ID
	 */
	public static final String QUERY_CONDITION_USERID = "searchUserid"; 
	
	/**
	 * 用户课程-查询条件-年份
	 */
	public static final String QUERY_CONDITION_PASSYEAR = "searchPassYear";
	
	/**
	 * 用户课程-查询条件-通过状态
	 */
	public static final String QUERY_CONDITION_PASSSTATE = "searchPassState";
	
	/**
	 * 课程(可经过课程认定获得的课程)-查询条件-分类CODE
	 */
	public static final String QUERY_CONDITION_CATEGORYCODE = "searchCategoryCode";
	
	/**
	 * 课程(可经过课程认定获得的课程)-查询条件-课程组ID
	 */
	public static final String QUERY_CONDITION_COURSEGROUPID = "searchCourseGroupId";
	
	/**
	 * 课程(可经过课程认定获得的课程)-查询条件-课程名称
	 */
	public static final String QUERY_CONDITION_COURSENAME = "searchCourseName";
	
	/**
	 * 课程(可经过课程认定获得的课程)-查询条件-固定课程方式
	 */
	public static final String QUERY_CONDITION_FIXCOURSETYPE = "searchFixCourseType";
	
}
