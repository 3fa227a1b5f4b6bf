/*
 * DAO for user-course links, adding a custom course-list query and a per-course exam and study
 * lookup to the generic DAO.
 */
package com.jalrinix.ol.module.usercourse.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseBean;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseQueryCommond;

/**
 * 用户课程关联关系
 * @see com.jalrinix.ol.module.usercourse.dao
 *
 */
public interface IUserCourseLinkDao extends IDaoSupport{
	/**
	 * queryType 1 returns a count, 2 returns a page of UserCourseBean rows, and any other value
	 * returns null.
	 */
	public Object findUserCourseList(UserCourseQueryCommond queryCommond,
			int queryType);

	/**
	 * Returns null when nothing matches.
	 */
	public UserCourseBean getUserCourseExamInfo(String courseId,String userId);
}
