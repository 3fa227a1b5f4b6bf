/*
 * Reads and rewrites SCORM comment rows that are keyed by course, student and SCO.
 * queryConditionProcessor turns a ScormCmiCommentsQueryCommond into an HQL search over id, course
 * number, student and SCO. updateComments uses the same command type to write one comments value
 * into every row matching a course, SCO and student triple in a single HQL update statement. In
 * both methods the command's course ID feeds the entity's courseNumber field.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IScormCmiCommentsDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiCommentsEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCommentsQueryCommond;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiCommentsDaoImpl")
public class ScormCmiCommentsDaoImpl extends
		HibernateAbstractBaseDao implements IScormCmiCommentsDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return ScormCmiCommentsEntity.class;
	}
	
	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// The cast throws ClassCastException unless the command is a ScormCmiCommentsQueryCommond.
		ScormCmiCommentsQueryCommond scormCmiCommentsQueryCommond = (ScormCmiCommentsQueryCommond)queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ScormCmiCommentsEntity t");
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, scormCmiCommentsQueryCommond.getSearchIds());
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, scormCmiCommentsQueryCommond.getSearchId());
		// The command's course ID is compared with the entity's courseNumber field, not with a
		// field named courseId.
		defaultQueryConditionBuilder.addCondition("t.courseNumber", CompareType.EQUAL, scormCmiCommentsQueryCommond.getSearchCourseId());
		defaultQueryConditionBuilder.addCondition("t.studentId", CompareType.EQUAL, scormCmiCommentsQueryCommond.getSearchStudentId());
		defaultQueryConditionBuilder.addCondition("t.scoId", CompareType.EQUAL, scormCmiCommentsQueryCommond.getSearchScoId());
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}

	@Override
	public void updateComments(ScormCmiCommentsQueryCommond queryCommond) {
		
		// All three keys must be non-null and non-empty. If any is missing, for example a
		// studentId of "", the method returns without updating and without raising an error. This
		// means the update only ever runs with the full triple in its where clause.
		if(queryCommond.getSearchStudentId()!=null && !"".equals(queryCommond.getSearchStudentId()) && queryCommond.getSearchScoId()!=null && !"".equals(queryCommond.getSearchScoId())  && queryCommond.getSearchCourseId()!=null && !"".equals(queryCommond.getSearchCourseId())){
			Map<String,Object> values = new HashMap<String,Object>();
			StringBuffer hql = new StringBuffer();
			// The comments value itself is not checked, so whatever getComments returns is
			// written. Every row matching the triple is changed, not just the first.
			hql = new StringBuffer("  update ScormCmiCommentsEntity t set t.comments = :comments ");
			hql.append(" where t.courseNumber = :courseNumber and t.scoId = :scoId and t.studentId = :studentId  ");
			// Each map key must equal a :name placeholder in the HQL above, or that placeholder
			// gets no value.
			values.put("comments", queryCommond.getComments());
			values.put("courseNumber", queryCommond.getSearchCourseId());
			values.put("scoId", queryCommond.getSearchScoId());
			values.put("studentId", queryCommond.getSearchStudentId());
			this.executeUpdate(IDaoSupport.QueryStringType.HQL, hql.toString(), values);
			
		}
	}
}
