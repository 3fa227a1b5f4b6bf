/*
 * Supplies the generic DAO base with the ScormCmiLaunchDataEntity type and an HQL search over id,
 * course number and SCO. There is no student condition, so launch data is selected by course and
 * SCO rather than per student, unlike the core, comments and interactions DAOs.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IScormCmiLaunchDataDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiLaunchDataEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiLaunchDataQueryCommond;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiLaunchDataDaoImpl")
public class ScormCmiLaunchDataDaoImpl extends
		HibernateAbstractBaseDao implements IScormCmiLaunchDataDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ScormCmiLaunchDataEntity.class;
	}
	
	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// The cast throws ClassCastException unless the command is a
		// ScormCmiLaunchDataQueryCommond.
		ScormCmiLaunchDataQueryCommond scormCmiLaunchDataQueryCommond = (ScormCmiLaunchDataQueryCommond)queryCommond;
		// The HQL uses the entity name, which is why the string type is set to HQL; renaming the
		// entity class means editing this string.
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ScormCmiLaunchDataEntity t");
		// An id list and a single id are both offered for t.id, so callers can fetch one record or
		// several.
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, scormCmiLaunchDataQueryCommond.getSearchIds());
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, scormCmiLaunchDataQueryCommond.getSearchId());
		defaultQueryConditionBuilder.addCondition("t.courseNumber", CompareType.EQUAL, scormCmiLaunchDataQueryCommond.getSearchCourseId());
		// The SCO condition together with the course number condition narrows the result to one
		// SCO of one course.
		defaultQueryConditionBuilder.addCondition("t.scoId", CompareType.EQUAL, scormCmiLaunchDataQueryCommond.getSearchScoId());
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
}
