/*
 * Supplies the generic DAO base with the ScormCmiCoreEntity type and an HQL search over id, high
 * status, course number, student and SCO. Unlike the other SCORM DAOs here, the list condition is
 * on highStatus rather than on id. A search can therefore accept several status values at once,
 * while an id can only be matched singly.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IScormCmiCoreDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiCoreEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCoreQueryCommond;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiCoreDaoImpl")
public class ScormCmiCoreDaoImpl extends
		HibernateAbstractBaseDao implements IScormCmiCoreDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ScormCmiCoreEntity.class;
	}
	
	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// The cast throws ClassCastException unless the command is a ScormCmiCoreQueryCommond.
		ScormCmiCoreQueryCommond scormCmiCoreQueryCommond = (ScormCmiCoreQueryCommond)queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ScormCmiCoreEntity t");
		// The list getter here and the single getter two lines down both target t.highStatus, so a
		// caller can give one status or a set of them.
		defaultQueryConditionBuilder.addCondition("t.highStatus", CompareType.IN, scormCmiCoreQueryCommond.getSearchHighStatuss());
		// There is no id list for this entity; only a single id can be matched.
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, scormCmiCoreQueryCommond.getSearchId());
		defaultQueryConditionBuilder.addCondition("t.highStatus", CompareType.EQUAL, scormCmiCoreQueryCommond.getSearchHighStatus());
		// The command's course ID is compared with the entity's courseNumber field.
		defaultQueryConditionBuilder.addCondition("t.courseNumber", CompareType.EQUAL, scormCmiCoreQueryCommond.getSearchCourseId());
		defaultQueryConditionBuilder.addCondition("t.studentId", CompareType.EQUAL, scormCmiCoreQueryCommond.getSearchStudentId());
		defaultQueryConditionBuilder.addCondition("t.scoId", CompareType.EQUAL, scormCmiCoreQueryCommond.getSearchScoId());
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
}
