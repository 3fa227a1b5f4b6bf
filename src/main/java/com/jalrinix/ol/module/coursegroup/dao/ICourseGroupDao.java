/*
 * Declares course group data access on top of IDaoSupport: lookup by group code, plus three report
 * queries that return per-group study time totals, per-group score totals, and the scores earned
 * within one user training target.
 */
package com.jalrinix.ol.module.coursegroup.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.coursegroup.domain.CourseGroup;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupQueryCommond;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupRank;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupScoreRank;

import java.util.List;

/** 
 * 课程组 dao类 
 */
public interface ICourseGroupDao extends IDaoSupport {
	/**
	 * Returns the group whose code matches, or null when no group has that code.
	 */
	CourseGroup findByCode(String groupCode);
	
	/**
	 * 获取课程组学习时长排名信息
	 * @param queryCommond
	 * @return
	 */
	List<CourseGroupRank> findCourseGroupRank(CourseGroupQueryCommond queryCommond);

	/**
	 * 获取课程组学习成绩排名信息
	 * @param searchYear
	 * @param searchCourseGroupIds
	 * @param searchCourseGroupCodes
	 * @return
	 */
	List<CourseGroupScoreRank> findCourseGroupScoreRank(String searchYear,String[] searchCourseGroupIds,String[] searchCourseGroupCodes);
	
	/**
	 * 获取用户培训任务课程每组的学习成绩
	 * @param userTargetId
	 * @param searchCourseGroupIds
	 * @return
	 */
	List<CourseGroupScoreRank> findCourseGroupScoreInTarget(String userTargetId, String[] searchCourseGroupIds);
}
