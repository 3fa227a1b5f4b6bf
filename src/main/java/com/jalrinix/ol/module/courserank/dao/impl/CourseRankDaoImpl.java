/*
 * Builds native SQL for the two rankings and runs it through the inherited executeFind, which maps
 * columns onto result beans by their quoted aliases. The course ranking nests a grouped selection
 * count inside a left join to lecturers, so it can return several rows per course. The user
 * ranking sums pass scores per user and attaches one department each. Both take an optional year
 * filter and an optional limit from the query bean.
 */
package com.jalrinix.ol.module.courserank.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.courserank.bean.CourseRankQueryBean;
import com.jalrinix.ol.module.courserank.bean.CourseRankResultBean;
import com.jalrinix.ol.module.courserank.bean.UserCourseStudyResultBean;
import com.jalrinix.ol.module.courserank.dao.ICourseRankDao;
import com.jalrinix.ol.module.util.DateUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.courserank.dao.impl.CourseRankDaoImpl")
public class CourseRankDaoImpl extends HibernateAbstractBaseDao implements ICourseRankDao{

	/**
	 * Ranks published courses by how many users selected them, with the course's lecturers attached
	 * by a left join.
	 */
	@Override
	public List<CourseRankResultBean> findSelectCourseRankList(CourseRankQueryBean queryBean) {
		//***********1.课程基本信息查询模块*****************
		String courseQuery = " SELECT c.COURSE_ID AS COURSE_ID, c.COURSE_NAME AS COURSE_NAME,count(uc.USERID) AS USER_COUNT ";
		courseQuery += " FROM ol_course c,ol_user_course_link uc ";
		courseQuery += " WHERE c.COURSE_ID = uc.COURSE_ID ";
		courseQuery += " AND c.PUBLISH_STATE = :PUBLISH_STATE ";
		//***********2.授课老师查询模块*********************
		String tearcherQuery = " SELECT ccl.COURSE_ID AS COURSE_ID,c.CONTRIBUTOR_ID AS CONTRIBUTOR_ID,c.NAME AS CONTRIBUTOR_NAME ";
		tearcherQuery += " FROM OL_COURSE_CONTRIBUTOR_LINK ccl,OL_CONTRIBUTOR c, OL_CONTRIBUTOR_TYPE ct ";
		tearcherQuery += " WHERE ccl.CONTRIBUTOR_ID = c.CONTRIBUTOR_ID ";
		tearcherQuery += " AND c.CONTRIBUTOR_TYPE_ID = ct.CONTRIBUTOR_TYPE_ID ";
		tearcherQuery += " AND ct.CONTRIBUTOR_TYPE_CODE = :CONTRIBUTOR_TYPE_CODE ";
		Map<String, Object> param = new HashMap<String, Object>();
		// PUBLISH_STATE and CONTRIBUTOR_TYPE_CODE filter courses by publish state and contributors
		// by type.
		param.put("PUBLISH_STATE", Course.PUBLISH_Y);
		param.put("CONTRIBUTOR_TYPE_CODE", "CR810");
		// Both year bounds are inclusive, since the conditions use >= and <=; DateUtils turns the
		// searchYear string into the lower and upper values.
		if(PropertyUtil.objectNotEmpty(queryBean.getSearchYear())){//拼接年份
			courseQuery += " AND uc.SELECTION_TIME>=:SELECTION_TIME_START ";
			courseQuery += " AND uc.SELECTION_TIME<=:SELECTION_TIME_END ";
			param.put("SELECTION_TIME_START", DateUtils.changeYearToMinYearDate(queryBean.getSearchYear()));
			param.put("SELECTION_TIME_END", DateUtils.changeYearToMaxYearDate(queryBean.getSearchYear()));
		}
		// Grouping by uc.COURSE_ID gives one row per selected course, so courses with no selection
		// row never appear.
		courseQuery += " GROUP BY uc.COURSE_ID ";
		// -1 means no limit. The limit applies to courses, before the join to contributors.
		Integer limit = -1;
		if(PropertyUtil.objectNotEmpty(queryBean.getLimit()))
		{
			limit = queryBean.getLimit();
		}
		// Zero and negative limits skip the LIMIT. With limit 2, the inner query keeps the two
		// courses with the highest USER_COUNT, whatever lecturer rows the join adds afterwards.
		if(limit > 0){
			courseQuery += " ORDER BY USER_COUNT DESC LIMIT :LIMIT ";
			param.put("LIMIT", limit);
		}
		
		// The aliases must match the CourseRankResultBean property names. A course with lecturers
		// X and Y and 3 selections yields two rows, (X,3) and (Y,3); a course without a matching
		// lecturer yields one row with null teacher fields.
		String querySql = "SELECT  tc.COURSE_ID as \"courseId\",   tc.COURSE_NAME as \"courseName\",   tcc.CONTRIBUTOR_ID as \"teacherId\",  tcc.CONTRIBUTOR_NAME as \"teacherName\",  tc.USER_COUNT as \"userCountNum\" FROM ("+courseQuery+") tc LEFT JOIN ("+tearcherQuery+") tcc ON tc.COURSE_ID = tcc.COURSE_ID";
		// Ordering is applied again here because the outer join result carries no order from the
		// subquery.
		querySql += " ORDER BY tc.USER_COUNT DESC";
		List<?> list = this.executeFind(IDaoSupport.QueryStringType.SQL, querySql, param,0,-1,CourseRankResultBean.class);
		return (List<CourseRankResultBean>) list;
	}

	/**
	 * Ranks users by the summed COURSE_PASS_STUDY_SCORE of their target-course links, highest
	 * first. Unlike the course ranking, the cap is passed to executeFind as the row count, with -1
	 * when no limit is set.
	 */
	@Override
	public List<UserCourseStudyResultBean> findUserCourseStudyRankList(CourseRankQueryBean queryBean) {
		String sql = "SELECT  u.USERID as \"userId\",  u.user_name as \"userName\",  d.DEPID as \"deptId\",  d.DEPNAME as \"deptName\",  SUM(utcl.COURSE_PASS_STUDY_SCORE) AS \"scoreValue\" ";
		sql += " FROM OL_USER_TARGET_LINK utl,  OL_USER_TARGET_COURSE_LINK utcl,  base_user u ";
		// Left joins keep users without a department; a user in several departments is matched to
		// one of them, so scores are not repeated per department.
		sql += " LEFT JOIN (SELECT USERID, MIN(DEPID) AS DEPID FROM base_department_user GROUP BY USERID) du ON u.USERID = du.USERID ";
		sql += " LEFT JOIN base_department d ON du.DEPID = d.DEPID ";
		// These join conditions tie each user to their target links and each link to its course
		// rows through USER_TRGET_ID.
		sql += " WHERE utl.USERID = u.USERID ";
		sql += " AND utl.LINK_ID = utcl.USER_TRGET_ID ";
		Map<String, Object> param = new HashMap<String, Object>();
		if(PropertyUtil.objectNotEmpty(queryBean.getSearchYear())){//拼接年份
			sql += " AND utcl.COURSE_PASS_TIME>=:COURSE_PASS_TIME_START ";
			sql += " AND utcl.COURSE_PASS_TIME<=:COURSE_PASS_TIME_END ";
			param.put("COURSE_PASS_TIME_START", DateUtils.changeYearToMinYearDate(queryBean.getSearchYear()));
			param.put("COURSE_PASS_TIME_END", DateUtils.changeYearToMaxYearDate(queryBean.getSearchYear()));
		}
		sql += " GROUP BY u.USERID ";
		sql += " ORDER BY SUM(utcl.COURSE_PASS_STUDY_SCORE) DESC";
		Integer limit = -1;
		if(PropertyUtil.objectNotEmpty(queryBean.getLimit()))
		{
			limit = queryBean.getLimit();
		}
		List<?> list = this.executeFind(IDaoSupport.QueryStringType.SQL, sql, param,0,limit,UserCourseStudyResultBean.class);
		return (List<UserCourseStudyResultBean>) list;
	}
}
