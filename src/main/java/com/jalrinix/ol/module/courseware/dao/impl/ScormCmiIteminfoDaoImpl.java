/*
 * Supplies the generic DAO base with the ScormCmiIteminfoEntity type and an HQL search over id and
 * course number only. Unlike the other SCORM DAOs here, it has no student or SCO conditions, so a
 * search selects by item id or by course.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IScormCmiIteminfoDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiIteminfoEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiIteminfoQueryCommond;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiIteminfoDaoImpl")
public class ScormCmiIteminfoDaoImpl extends
		HibernateAbstractBaseDao implements IScormCmiIteminfoDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ScormCmiIteminfoEntity.class;
	}
	
	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// The cast throws ClassCastException unless the command is a ScormCmiIteminfoQueryCommond.
		ScormCmiIteminfoQueryCommond scormCmiIteminfoQueryCommond = (ScormCmiIteminfoQueryCommond)queryCommond;
		// The query names the entity class, so this string must change with any rename, and the
		// type is set to HQL to match.
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ScormCmiIteminfoEntity t");
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, scormCmiIteminfoQueryCommond.getSearchIds());
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, scormCmiIteminfoQueryCommond.getSearchId());
		// Course is the only filter besides id; the command's course ID is compared with
		// courseNumber.
		defaultQueryConditionBuilder.addCondition("t.courseNumber", CompareType.EQUAL, scormCmiIteminfoQueryCommond.getSearchCourseId());
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
}
