/*
 * Service contract for the two rankings, with the same signatures as the DAO; the implementation
 * merges the lecturer rows of each course before returning them.
 */
package com.jalrinix.ol.module.courserank.service;

import com.jalrinix.ol.module.courserank.bean.CourseRankQueryBean;
import com.jalrinix.ol.module.courserank.bean.CourseRankResultBean;
import com.jalrinix.ol.module.courserank.bean.UserCourseStudyResultBean;

import java.util.List;

public interface ICourseRankService {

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
