/*
 * Declares the two ranking queries: courses by how many users selected them, and users by summed
 * pass scores. Both read the limit and year from the query bean.
 */
package com.jalrinix.ol.module.courserank.dao;

import com.jalrinix.ol.module.courserank.bean.CourseRankQueryBean;
import com.jalrinix.ol.module.courserank.bean.CourseRankResultBean;
import com.jalrinix.ol.module.courserank.bean.UserCourseStudyResultBean;

import java.util.List;

public interface ICourseRankDao {

	/**
	 * 选课排行
	 * @param queryBean
	 * @return
	 */
	public List<CourseRankResultBean> findSelectCourseRankList(CourseRankQueryBean queryBean);
	
	/**
	 * 学员学习成绩排行
	 * @param queryBean
	 * @return
	 */
	public List<UserCourseStudyResultBean> findUserCourseStudyRankList(CourseRankQueryBean queryBean);
}
