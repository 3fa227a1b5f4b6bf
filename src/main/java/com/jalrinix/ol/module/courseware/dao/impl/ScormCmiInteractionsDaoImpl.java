/*
 * Searches and deletes SCORM interaction rows keyed by course, student and SCO.
 * queryConditionProcessor builds an HQL search over id, course number, student and SCO from a
 * ScormCmiInteractionsQueryCommond. deleteInteractions takes the same command type and removes
 * every interaction row of one course, SCO and student triple with a single HQL delete. The course
 * ID from the command is matched against courseNumber in both.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IScormCmiInteractionsDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiInteractionsEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsQueryCommond;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiInteractionsDaoImpl")
public class ScormCmiInteractionsDaoImpl extends
		HibernateAbstractBaseDao implements IScormCmiInteractionsDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ScormCmiInteractionsEntity.class;
	}
	
	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// The cast throws ClassCastException unless the command is a
		// ScormCmiInteractionsQueryCommond.
		ScormCmiInteractionsQueryCommond scormCmiInteractionsQueryCommond = (ScormCmiInteractionsQueryCommond)queryCommond;
		// The HQL names the entity class, so renaming ScormCmiInteractionsEntity requires editing
		// this string and the delete below.
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ScormCmiInteractionsEntity t");
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, scormCmiInteractionsQueryCommond.getSearchIds());
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, scormCmiInteractionsQueryCommond.getSearchId());
		defaultQueryConditionBuilder.addCondition("t.courseNumber", CompareType.EQUAL, scormCmiInteractionsQueryCommond.getSearchCourseId());
		defaultQueryConditionBuilder.addCondition("t.studentId", CompareType.EQUAL, scormCmiInteractionsQueryCommond.getSearchStudentId());
		defaultQueryConditionBuilder.addCondition("t.scoId", CompareType.EQUAL, scormCmiInteractionsQueryCommond.getSearchScoId());
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}

	@Override
	public void deleteInteractions(ScormCmiInteractionsQueryCommond queryCommond) {
		// The delete runs only when student, SCO and course IDs are all non-null and non-empty.
		// Otherwise, for example when scoId is null, nothing is deleted and no error is raised.
		// This guard keeps a partial key from reaching the where clause.
		if(queryCommond.getSearchStudentId()!=null && !"".equals(queryCommond.getSearchStudentId()) && queryCommond.getSearchScoId()!=null && !"".equals(queryCommond.getSearchScoId())  && queryCommond.getSearchCourseId()!=null && !"".equals(queryCommond.getSearchCourseId())){
			Map<String,Object> values = new HashMap<String,Object>();
			StringBuffer hql = new StringBuffer();
			// One statement removes every interaction row of the triple, for example all
			// interactions one student recorded on one SCO of one course, however many there are.
			hql = new StringBuffer("  delete ScormCmiInteractionsEntity t  ");
			hql.append(" where t.courseNumber = :courseNumber and t.scoId = :scoId and t.studentId = :studentId  ");
			// Map keys must equal the :courseNumber, :scoId and :studentId placeholders in the
			// HQL, or those placeholders get no value.
			values.put("courseNumber", queryCommond.getSearchCourseId());
			values.put("scoId", queryCommond.getSearchScoId());
			values.put("studentId", queryCommond.getSearchStudentId());
			this.executeUpdate(IDaoSupport.QueryStringType.HQL, hql.toString(), values);
			
		}
		
	}
}
