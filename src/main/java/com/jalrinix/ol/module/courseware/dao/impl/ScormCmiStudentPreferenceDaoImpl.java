/*
 * Stores learner preference rows (audio, language, speed, text) keyed by course, SCO and student.
 * queryConditionProcessor supports lookups by id. updateStudentPreference rewrites the four
 * preference columns of the existing rows for one course, SCO and student in a single HQL bulk
 * update.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IScormCmiStudentPreferenceDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiStudentPreferenceEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiStudentPreferenceQueryCommond;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiStudentPreferenceDaoImpl")
public class ScormCmiStudentPreferenceDaoImpl extends HibernateAbstractBaseDao implements IScormCmiStudentPreferenceDao{

	public Class<? extends IBaseEntity> entityClass() {
		return ScormCmiStudentPreferenceEntity.class;
	}
	
	/**
	 * As in the sibling DAOs, the command must be a ScormCmiStudentPreferenceQueryCommond, and
	 * filtering is only by searchIds and searchId on t.id.
	 */
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		ScormCmiStudentPreferenceQueryCommond scormCmiStudentPreferenceQueryCommond = (ScormCmiStudentPreferenceQueryCommond)queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ScormCmiStudentPreferenceEntity t");
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, scormCmiStudentPreferenceQueryCommond.getSearchIds());    
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, scormCmiStudentPreferenceQueryCommond.getSearchId());
		defaultQueryConditionBuilder.addCondition("t.courseNumber", CompareType.EQUAL, scormCmiStudentPreferenceQueryCommond.getSearchCourseId());
		defaultQueryConditionBuilder.addCondition("t.studentId", CompareType.EQUAL, scormCmiStudentPreferenceQueryCommond.getSearchStudentId());
		defaultQueryConditionBuilder.addCondition("t.scoId", CompareType.EQUAL, scormCmiStudentPreferenceQueryCommond.getSearchScoId());
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);  
	}

	public void updateStudentPreference(
			ScormCmiStudentPreferenceQueryCommond queryCommond) {
		// The update runs only when the student, SCO and course ids are all non-null and
		// non-empty. Otherwise the call returns silently and nothing is written.
		if(queryCommond.getSearchStudentId()!=null&&!"".equals(queryCommond.getSearchStudentId())
				&& queryCommond.getSearchScoId()!=null&&!"".equals(queryCommond.getSearchScoId())
				&& queryCommond.getSearchCourseId()!=null&&!"".equals(queryCommond.getSearchCourseId())){
			Map<String,Object> values=new HashMap<String, Object>();
			StringBuffer hql=new StringBuffer();
			// As an HQL bulk update, this changes only rows that already exist. If no row matches
			// the triple, nothing is inserted and no error is raised here.
			hql=new StringBuffer("  update ScormCmiStudentPreferenceEntity t ");
			hql.append(" set t.audio = :audio  ");
			hql.append(" ,t.language = :language  ");
			hql.append(" ,t.speed = :speed  ");
			hql.append(" ,t.text = :text  ");
        	 hql.append(" where t.courseNumber = :courseNumber and t.scoId = :scoId and t.studentId = :studentId  ");
        	 // All four preference values are always written together. A caller that changes only
        	 // speed must still fill audio, language and text on the command, or those columns
        	 // take whatever the command holds.
        	 values.put("audio", queryCommond.getAudio());
        	 values.put("language", queryCommond.getLanguage());
        	 values.put("speed", queryCommond.getSpeed());
        	 values.put("text", queryCommond.getText());
        	 values.put("courseNumber", queryCommond.getSearchCourseId());
        	 values.put("scoId", queryCommond.getSearchScoId());
        	 values.put("studentId", queryCommond.getSearchStudentId());
        	 executeUpdate(IDaoSupport.QueryStringType.HQL,hql.toString(),values);
		}
		
	}

}
