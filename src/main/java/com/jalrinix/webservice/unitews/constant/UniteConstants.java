/*
 * Shared string constants for the unified web service call. The METHODNAME_ values name remote
 * methods and the BEANID_ values name the beans that carry them, matching the methodName and
 * beanId parameters that UniteWebservice.excute accepts. The remaining constants are a
 * course-category type code and the two benchmark-course rule types. No logic lives here; every
 * member is a public static final String.
 */
package com.jalrinix.webservice.unitews.constant;

/**
 * FIXCOURSE_TYPE_CONTAINS and FIXCOURSE_TYPE_SINGLE repeat the values held in
 * UserCourseWebServiceConstans, so a change to either pair has to be copied to the other to keep
 * them equal.
 */
public class UniteConstants {

	//课程分类类型-课程
	public static final String COURSEGATEGORY_TYPE_COURSE_NOT_NULL = "99";
	
	/**
	 * 根据ID获取已结课的课程完成信息-执行位置:UserCourseWebServiceMark
	 */
	public static final String METHODNAME_getUserCourseFinishInfo_FOR_VIRTUAL="getUserCourseFinishInfo";

	/**
	 * 根据ID获取用户考试信息-执行位置:UserCourseWebServiceMark
	 */
	public static final String METHODNAME_getUserCourseExamInfo_FOR_VIRTUAL="getUserCourseExamInfo";

	/**
	 * 查询不同课程组的成绩排名-执行位置：UserCourseService
	 */
	public static final String METHODNAME_FIND_COURSEGROUP_SCORE_RANK = "findCourseGroupScoreRank";

	/**
	 * 公共查询方法名-查询分类列表-执行位置：CourseCategoryWebservice
	 */
	public static final String METHODNAME_FIND_CATEGORY_LIST = "findCategoryList";

	/**
	 * 公共查询方法名-所有课程-执行位置：UniteWebservice
	 */
	public static final String METHODNAME_FINDALLCOURSE="findAllCourse";

	/**
	 * 公共查询方法名-用户课程-执行位置：UniteWebservice
	 */
	public static final String METHODNAME_FINDUSERCOURSELIST="findUserCourseList";

	/**
	 * 查询定制过信息-执行位置：UserCourseService
	 */
	public static final String METHODNAME_FIND_USER_TARGETLIST = "findUserTargetList";

	/**
	 * 根据用户和年份查询定制过信息-执行位置：UserCourseService
	 */
	public static final String METHODNAME_getUserTargetByYear = "getUserTargetByYear";

	/**
	 * 查询定制信息排名-执行位置：UserCourseService
	 */
	public static final String METHODNAME_findChooseCourseRankList = "findChooseCourseRankList";

	/**
	 * 查询用户课程学习排名-执行位置：UserCourseService
	 */
	public static final String METHODNAME_findUserCourseStudyRankList = "findUserCourseStudyRankList";
	
	/**
	 * 用户课程-执行位置：UniteWebservice
	 */
	public static final String BEANID_USERCOURSE="userCourseService";
	
	/**
	 * 分类-执行位置：UniteWebservice
	 */
	public static final String BEANID_CATEGORY="courseCategoryService";
	
	/**
	 * 基准课程认定条件定义类型－包含
	 */
	public static final String FIXCOURSE_TYPE_CONTAINS = "contains";
	
	/**
	 * 基准课程认定条件定义类型－单一
	 */
	public static final String FIXCOURSE_TYPE_SINGLE = "single";
}
