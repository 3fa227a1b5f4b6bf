/*
 * Searches and deletes SCORM interaction-objective rows keyed by course, student and SCO.
 * queryConditionProcessor turns a ScormCmiInteractionsNObjQueryCommond into an HQL search over id,
 * course number, student and SCO. deleteInteractionsNObject uses the same command to remove all
 * rows for one course, SCO and student triple in one HQL delete. It follows the same guard and
 * parameter pattern as the interactions DAO, but acts on ScormCmiInteractionsNObjEntity.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IScormCmiInteractionsNObjDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiInteractionsNObjEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsNObjQueryCommond;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiInteractionsNObjDaoImpl")
public class ScormCmiInteractionsNObjDaoImpl extends
		HibernateAbstractBaseDao implements IScormCmiInteractionsNObjDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ScormCmiInteractionsNObjEntity.class;
	}
	
	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// The cast throws ClassCastException unless the command is a
		// ScormCmiInteractionsNObjQueryCommond.
		ScormCmiInteractionsNObjQueryCommond scormCmiInteractionsNObjQueryCommond = (ScormCmiInteractionsNObjQueryCommond)queryCommond;
		// The entity name appears in this HQL and in the delete below, so both strings must follow
		// any rename of ScormCmiInteractionsNObjEntity.
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ScormCmiInteractionsNObjEntity t");
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, scormCmiInteractionsNObjQueryCommond.getSearchIds());
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, scormCmiInteractionsNObjQueryCommond.getSearchId());
		// The command's course ID is compared with the entity's courseNumber field.
		defaultQueryConditionBuilder.addCondition("t.courseNumber", CompareType.EQUAL, scormCmiInteractionsNObjQueryCommond.getSearchCourseId());
		defaultQueryConditionBuilder.addCondition("t.studentId", CompareType.EQUAL, scormCmiInteractionsNObjQueryCommond.getSearchStudentId());
		defaultQueryConditionBuilder.addCondition("t.scoId", CompareType.EQUAL, scormCmiInteractionsNObjQueryCommond.getSearchScoId());
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}

	@Override
	public void deleteInteractionsNObject(ScormCmiInteractionsNObjQueryCommond queryCommond) {
		// All three IDs must be non-null and non-empty. With any of them missing, for example an
		// empty courseId, the method silently does nothing, so the delete never runs with fewer
		// than three keys.
		if(queryCommond.getSearchStudentId()!=null && !"".equals(queryCommond.getSearchStudentId()) && queryCommond.getSearchScoId()!=null && !"".equals(queryCommond.getSearchScoId())  && queryCommond.getSearchCourseId()!=null && !"".equals(queryCommond.getSearchCourseId())){
			Map<String,Object> values = new HashMap<String,Object>();
			StringBuffer hql = new StringBuffer();
			// A single statement deletes every matching row, not one entity, so a call clears all
			// objective rows the student has for that SCO in that course.
			hql = new StringBuffer("  delete ScormCmiInteractionsNObjEntity t  ");
			hql.append(" where t.courseNumber = :courseNumber and t.scoId = :scoId and t.studentId = :studentId  ");
			// The keys here must match the named placeholders in the HQL exactly.
			values.put("courseNumber", queryCommond.getSearchCourseId());
			values.put("scoId", queryCommond.getSearchScoId());
			values.put("studentId", queryCommond.getSearchStudentId());
			this.executeUpdate(IDaoSupport.QueryStringType.HQL, hql.toString(), values);
			
		}
		
	}
}
