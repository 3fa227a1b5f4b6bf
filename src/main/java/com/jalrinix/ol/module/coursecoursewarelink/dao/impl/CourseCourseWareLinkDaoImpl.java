/*
 * Builds the filtered HQL query for course–courseware links, using Hibernate to return
 * CourseCourseWareLinkEntity rows. The inherited base DAO calls queryConditionProcessor with its
 * condition builder and the caller's query command. The method sets the base select, adds one
 * condition per search field and fixes the result type and query language.
 */
package com.jalrinix.ol.module.coursecoursewarelink.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.coursecoursewarelink.dao.ICourseCourseWareLinkDao;
import com.jalrinix.ol.module.coursecoursewarelink.domain.CourseCourseWareLinkEntity;
import com.jalrinix.ol.module.coursecoursewarelink.ui.commond.CourseCourseWareLinkQueryCommond;

import org.springframework.stereotype.Repository;

/**
 * 课程与课件之间的关联模块Dao接口实现在此处定义
 */
@Repository("com.jalrinix.ol.module.coursecoursewarelink.dao.impl.CourseCourseWareLinkDaoImpl")
public class CourseCourseWareLinkDaoImpl extends HibernateAbstractBaseDao implements ICourseCourseWareLinkDao{
	/**
	 * Tells the base DAO which mapped entity this DAO serves.
	 */
	public Class<? extends IBaseEntity> entityClass(){
		return CourseCourseWareLinkEntity.class;
	}
	
	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// Only a CourseCourseWareLinkQueryCommond is accepted here. Any other command type throws
		// ClassCastException before any condition is added.
		CourseCourseWareLinkQueryCommond courseCourseWareLinkQueryCommond = (CourseCourseWareLinkQueryCommond) queryCommond;
		// Each selected property is aliased with the same name as an entity property, so that the
		// rows can be mapped back onto the result class set below.
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t.linkId as linkId,t.number as number,t.course as course,"
				+ "t.courseWare as courseWare FROM CourseCourseWareLinkEntity t");
		// The batch id list and the single id below both filter on t.linkId, each added as its own
		// condition.
		defaultQueryConditionBuilder.addCondition("t.linkId", CompareType.IN, courseCourseWareLinkQueryCommond.getSearchLinkIds());
		defaultQueryConditionBuilder.addCondition("t.linkId",CompareType.EQUAL,courseCourseWareLinkQueryCommond.getSearchLinkId());//课程与课件关联Id
		defaultQueryConditionBuilder.addCondition("t.course.courseId",CompareType.EQUAL,courseCourseWareLinkQueryCommond.getSearchCourseId());//课程Id
		// The resource subtype, resource id and terminal criteria all reach through the courseWare
		// association rather than columns on the link itself.
		defaultQueryConditionBuilder.addCondition("t.courseWare.resSubType",CompareType.EQUAL,courseCourseWareLinkQueryCommond.getSearchResSubType());//课件资源类型
		defaultQueryConditionBuilder.addCondition("t.courseWare.resourceId",CompareType.EQUAL,courseCourseWareLinkQueryCommond.getSearchCourseWareId());//课件Id
		defaultQueryConditionBuilder.addCondition("t.courseWare.terminal",CompareType.EQUAL,courseCourseWareLinkQueryCommond.getSearchTerminalType());//课件终端类型
		defaultQueryConditionBuilder.setResultObject(CourseCourseWareLinkEntity.class);
		// HQL is required because the conditions use entity property paths such as
		// t.course.courseId, which only resolve through the Hibernate mapping.
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
}
