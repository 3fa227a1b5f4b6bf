/*
 * Supplies the generic DAO base with the ScormCmiCommentsFromLmsEntity type and an HQL search over
 * its id, course number, student and SCO fields. The search fields are the same as in the comments
 * DAO, but this class adds no update or delete method of its own.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IScormCmiCommentsFromLmsDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiCommentsFromLmsEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCommentsFromLmsQueryCommond;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiCommentsFromLmsDaoImpl")
public class ScormCmiCommentsFromLmsDaoImpl extends
		HibernateAbstractBaseDao implements IScormCmiCommentsFromLmsDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ScormCmiCommentsFromLmsEntity.class;
	}
	
	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// The cast throws ClassCastException unless the command is a
		// ScormCmiCommentsFromLmsQueryCommond.
		ScormCmiCommentsFromLmsQueryCommond scormCmiCommentsFromLmsQueryCommond = (ScormCmiCommentsFromLmsQueryCommond)queryCommond;
		// The string uses the entity name rather than a table, so it must change if the entity
		// class is renamed, and the type is set to HQL at the end.
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ScormCmiCommentsFromLmsEntity t");
		// An id list and a single id are both passed for t.id, so a caller can fetch several
		// records or just one.
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, scormCmiCommentsFromLmsQueryCommond.getSearchIds());
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, scormCmiCommentsFromLmsQueryCommond.getSearchId());
		// The command's course ID maps to the entity's courseNumber field.
		defaultQueryConditionBuilder.addCondition("t.courseNumber", CompareType.EQUAL, scormCmiCommentsFromLmsQueryCommond.getSearchCourseId());
		defaultQueryConditionBuilder.addCondition("t.studentId", CompareType.EQUAL, scormCmiCommentsFromLmsQueryCommond.getSearchStudentId());
		defaultQueryConditionBuilder.addCondition("t.scoId", CompareType.EQUAL, scormCmiCommentsFromLmsQueryCommond.getSearchScoId());
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
}
