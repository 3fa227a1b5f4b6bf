/*
 * Stores, changes and looks up exam arrangement links between courses and exams, and finds courses
 * still lacking an exam or a course time. Plain saves, updates and deletes pass straight to the
 * inherited Hibernate base DAO, while queryConditionProcessor feeds the base class's generic
 * paging query with HQL filters. The two getCourseExamArrangeByCourseID overloads build HQL by
 * hand on the current session. The two find methods run native SQL through a
 * DefaultQueryConditionBuilder and findList, mapping rows onto CourseExamBean.
 */
package com.jalrinix.ol.module.courseexamarrange.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseexamarrange.dao.ICourseExamLinkDao;
import com.jalrinix.ol.module.courseexamarrange.domain.CourseExamBean;
import com.jalrinix.ol.module.courseexamarrange.domain.CourseExamLink;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamArrangeCondition;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkQueryCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.hibernate.Query;
import org.hibernate.Session;
import org.springframework.stereotype.Repository;

/** 
 * @description: 课程安排考试信息接口 实现类
 */
@Repository("com.jalrinix.ol.module.courseexamarrange.dao.impl.CourseExamLinkDaoImpl")
public class CourseExamLinkDaoImpl extends HibernateAbstractBaseDao implements ICourseExamLinkDao {

	/**
	 * Tells the base DAO which mapped entity its save, update, delete and generic queries work on.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return CourseExamLink.class;
	}

	/**
	 * 设置查询条件
	 * @param defaultQueryConditionBuilder
	 * @param queryCommond
	 */
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// The cast assumes callers pass a CourseExamLinkQueryCommond; any other IQueryCommond type
		// fails with ClassCastException.
		CourseExamLinkQueryCommond courseExamLinkQueryCommond = (CourseExamLinkQueryCommond) queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM CourseExamLink t");
		// linkId and courseId can each be filtered by a single value and by a set of values, and
		// all four conditions go into the same builder.
		defaultQueryConditionBuilder.addCondition("t.linkId", CompareType.IN, courseExamLinkQueryCommond.getSearchLinkIds());
		defaultQueryConditionBuilder.addCondition("t.linkId", CompareType.EQUAL, courseExamLinkQueryCommond.getSearchLinkId());
		defaultQueryConditionBuilder.addCondition("t.courseId", CompareType.EQUAL, courseExamLinkQueryCommond.getSearchCourseId());
		defaultQueryConditionBuilder.addCondition("t.courseId", CompareType.IN, courseExamLinkQueryCommond.getSearchCourseIds());
		// Marks the base query string as HQL, so the alias t refers to the CourseExamLink entity
		// rather than a table.
		defaultQueryConditionBuilder.setQueryStringType(QueryStringType.HQL);
	}

	/**
	 * Persists through the inherited save; delete and update below delegate in the same way.
	 */
	@Override
	public void addCourseExamArrange(CourseExamLink courseExamArrange) throws Exception {
		save(courseExamArrange);
	}

	@Override
	public void deleteCourseExamArrange(CourseExamLink courseExamArrange) throws Exception {
		delete(courseExamArrange);
	}

	@Override
	public void updateCourseExamArrange(CourseExamLink courseExamArrange) throws Exception {
		update(courseExamArrange);
	}

	@Override
	public List<CourseExamLink> getCourseExamArrangeByCourseID(CourseExamArrangeCondition conditon) throws Exception {
		// The query text grows piece by piece. joiner is empty before the first filter and " and"
		// after it. For example, a course ID of c1 plus an exam arrangement ID of e1 yields where
		// c.courseId = :courseId and c.examArrangeId = :examArrangeId.
		String hql = "select c from CourseExamLink c where ";
		// 已有条件时，后续条件以 and 连接
		String joiner = "";
		Map<String, Object> params = new HashMap<String, Object>();
		if (conditon.getSearchCourseID() != null && !"".equals(conditon.getSearchCourseID())) {
			hql += joiner + " c.courseId = :courseId";
			params.put("courseId", conditon.getSearchCourseID());
			joiner = " and";
		}

		if (conditon.getSearchCourseIDs() != null && !"".equals(conditon.getSearchCourseIDs())) {
			hql += joiner + " c.courseId in (:courseIds)";
			params.put("courseIds", conditon.getSearchCourseIDs());
			joiner = " and";
		}

		if (conditon.getSearchExamArrangeID() != null && !"".equals(conditon.getSearchExamArrangeID())) {
			hql += joiner + " c.examArrangeId = :examArrangeId";
			params.put("examArrangeId", conditon.getSearchExamArrangeID());
			joiner = " and";
		}

		// An ID equal to 0 counts as not set. The value is bound as its String form, and joiner
		// needs no update because this is the last filter.
		if (conditon.getSearchID() != null && !conditon.getSearchID().equals(0)) {
			hql += joiner + " c.linkId = :linkId";
			params.put("linkId", String.valueOf(conditon.getSearchID()));
		}

		Session session = this.getSession();
		List<CourseExamLink> list = new ArrayList<CourseExamLink>();
		try {
			Query query = session.createQuery(hql);
			// Collections and object arrays are bound with setParameterList so they expand inside
			// the in (...) list; every other value is bound as a single parameter.
			for (Map.Entry<String, Object> param : params.entrySet()) {
				Object value = param.getValue();
				if (value instanceof Collection) {
					query.setParameterList(param.getKey(), (Collection<?>) value);
				} else if (value instanceof Object[]) {
					query.setParameterList(param.getKey(), (Object[]) value);
				} else {
					query.setParameter(param.getKey(), value);
				}
			}
			list = query.list();
		} catch (RuntimeException re) {
			re.printStackTrace();
			throw re;
		}
		return list;
	}

	@Override
	public CourseExamLink getCourseExamArrangeByCourseID(String courseId) throws Exception {
		String hql = "select c from CourseExamLink c where c.courseId = :courseId";
		Session session = getSession();
		List<CourseExamLink> list = new ArrayList<CourseExamLink>();
		CourseExamLink courseExamArrange = null;
		try {
			Query query = session.createQuery(hql);
			query.setParameter("courseId", courseId);
			list = query.list();
			// When several links share the course ID, only the first row the query returns is
			// kept; with no match the method returns null.
			if (list != null && list.size() > 0) {
				courseExamArrange = list.get(0);
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		}
		return courseExamArrange;
	}

	@Override
	public List<CourseExamBean> findNotExamCourse(CourseExamLinkQueryCommond queryCommond) {
		// Despite the variable name, this is native SQL over the ol_course and
		// ol_course_examarrange_link tables. The aliases courseId and courseName let the builder
		// map each row onto CourseExamBean.
		StringBuffer hql = new StringBuffer(" select c.COURSE_ID AS courseId,c.COURSE_NAME AS courseName ");
		Map<String, Object> values = new HashMap<String, Object>();
		hql.append(" from ol_course c left join ol_course_examarrange_link ce on c.COURSE_ID = ce.COURSE_ID ");
		// The left join keeps courses without any link row, whose exam_arrange_id is then NULL,
		// together with courses whose link has is_publish = 2.
		hql.append(" where (ce.exam_arrange_id IS NULL or ce.is_publish = 2) ");
		// The course ID restriction and its parameter are added together, and only when
		// PropertyUtil reports the search IDs as non-empty; otherwise no course ID filter applies.
		if (PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseIds())) {
			hql.append(" and c.COURSE_ID in (:courseIds) ");
			values.put("courseIds", queryCommond.getSearchCourseIds());
		}
		IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
		defaultQueryConditionBuilder.setResultObject(CourseExamBean.class);
		defaultQueryConditionBuilder.setBaseQueryString(hql.toString());
		// The built condition is cast to IPagingQueryCondition so parameters and query type can be
		// set on it. Marking it SQL makes findList run the string as native SQL.
		IPagingQueryCondition queryCondition = (IPagingQueryCondition) defaultQueryConditionBuilder.buliderQueryCondition();
		queryCondition.setParameters(values);
		queryCondition.setQueryStringType(QueryStringType.SQL);
		List<CourseExamBean> list = this.findList(queryCondition);
		return list;
	}

	@Override
	public List<CourseExamBean> findNotTimeCourse(CourseExamLinkQueryCommond queryCommond) {
		Map<String, Object> values = new HashMap<String, Object>();
		StringBuffer hql = new StringBuffer(" select c.COURSE_ID AS courseId,c.COURSE_NAME AS courseName ");
		hql.append(" from ol_course c ");
		// A course counts as lacking a time when its course_time column is null; the remaining
		// steps mirror findNotExamCourse.
		hql.append(" where c.course_time is null ");
		if (PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseIds())) {
			hql.append(" and c.COURSE_ID in (:courseIds) ");
			values.put("courseIds", queryCommond.getSearchCourseIds());
		}
		IConditionBuilder defaultQueryConditionBuilder = new DefaultQueryConditionBuilder();
		defaultQueryConditionBuilder.setResultObject(CourseExamBean.class);
		defaultQueryConditionBuilder.setBaseQueryString(hql.toString());
		IPagingQueryCondition queryCondition = (IPagingQueryCondition) defaultQueryConditionBuilder.buliderQueryCondition();
		queryCondition.setParameters(values);
		queryCondition.setQueryStringType(QueryStringType.SQL);
		List<CourseExamBean> list = this.findList(queryCondition);
		return list;
	}

}
