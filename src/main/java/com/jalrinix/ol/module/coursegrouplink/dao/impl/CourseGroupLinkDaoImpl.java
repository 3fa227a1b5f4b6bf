/*
 * Provides data access for course-group links over Hibernate: the base DAO supplies the generic
 * operations, and this class names the entity and turns a link query command into HQL conditions.
 * List and count queries built through queryConditionProcessor return CourseGroupLinkValidCommond
 * objects made from each link with its course and group. These queries are always restricted to
 * links whose course is active. findCourseId runs its own HQL to collect course ids for a set of
 * groups.
 */
package com.jalrinix.ol.module.coursegrouplink.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.OrderType;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursegrouplink.dao.ICourseGroupLinkDao;
import com.jalrinix.ol.module.coursegrouplink.domain.CourseGroupLink;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

/** 
 * 课程组与课程关联 数据实现层
 */
@Repository("com.jalrinix.ol.module.coursegrouplink.dao.impl.CourseGroupLinkDaoImpl")
public class CourseGroupLinkDaoImpl extends HibernateAbstractBaseDao implements ICourseGroupLinkDao{

	/**
	 * Tells the base DAO which entity its generic operations map to.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return CourseGroupLink.class;
	}
	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		CourseGroupLinkQueryCommond courseGroupLinkQueryCommond = (CourseGroupLinkQueryCommond) queryCommond;
		// The constructor expression builds one view object per link from the link, its course and
		// its group, so results are commands rather than entities.
		defaultQueryConditionBuilder.setBaseQueryString("SELECT new com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond(t,t.course,t.courseGroup) FROM CourseGroupLink t");
		// Each search field of the command maps to one condition on the link, its course or its
		// group, all added to the same builder as the fixed active-course condition.
		defaultQueryConditionBuilder.addCondition("t.linkId", CompareType.IN, courseGroupLinkQueryCommond.getSearchLinkIds());
		defaultQueryConditionBuilder.addCondition("t.linkId", CompareType.EQUAL, courseGroupLinkQueryCommond.getSearchLinkId());
		defaultQueryConditionBuilder.addCondition("t.number", CompareType.EQUAL, courseGroupLinkQueryCommond.getSearchNumber());
		defaultQueryConditionBuilder.addCondition("t.course.courseId", CompareType.EQUAL, courseGroupLinkQueryCommond.getSearchCourseId());
		defaultQueryConditionBuilder.addCondition("t.course.courseId", CompareType.IN, courseGroupLinkQueryCommond.getSearchCourseIds());
		// This condition takes a constant rather than a command field, so inactive courses never
		// appear in these results or counts.
		defaultQueryConditionBuilder.addCondition("t.course.activeStatus", CompareType.EQUAL, Course.ACTIVE_STATUS_Y);
		defaultQueryConditionBuilder.addCondition("t.courseGroup.courseGroupId", CompareType.EQUAL, courseGroupLinkQueryCommond.getSearchCourseGroupId());
		defaultQueryConditionBuilder.addCondition("t.courseGroup.groupType", CompareType.EQUAL, courseGroupLinkQueryCommond.getSearchCourseGroupType());
		defaultQueryConditionBuilder.addCondition("t.courseGroup.courseGroupId", CompareType.IN, courseGroupLinkQueryCommond.getSearchCourseGroupIds());
		defaultQueryConditionBuilder.addCondition("t.courseGroup.publishState", CompareType.EQUAL, courseGroupLinkQueryCommond.getSearchPublishState());
		// Ascending link id is the fallback order, applied only when the command carries no sort
		// info.
		if(courseGroupLinkQueryCommond.getSortInfo() == null){
			defaultQueryConditionBuilder.addSort("t.linkId", OrderType.ASC);
		}
		defaultQueryConditionBuilder.setQueryStringType(QueryStringType.HQL);
	}
	/**
	 * @Description 根据课程组ID获取课程Ids
	 * @param groupIds
	 * @return 课程ID列表
	 */
	public List<String> findCourseId(String[] groupIds){
		// Selects course ids only, with no distinct, so a course linked to two of the requested
		// groups appears twice.
		StringBuffer hql = new StringBuffer(" select t.course.courseId from CourseGroupLink t "
				+ "where t.course.activeStatus = 1 ");
		Map<String,Object> params = new HashMap<String,Object>();
		// Null or empty groupIds add no group filter, so the ids of active courses across all
		// groups are returned; otherwise the array is bound as the named IN list.
		if(PropertyUtil.objectNotEmpty(groupIds)) {
			hql.append(" and t.courseGroup.courseGroupId in (:courseGroupIds) ");
			params.put("courseGroupIds", groupIds);
		}
		List<String> list = (List<String>) this.executeFind(QueryStringType.HQL, hql.toString(), params);
		return list;
	}

}
