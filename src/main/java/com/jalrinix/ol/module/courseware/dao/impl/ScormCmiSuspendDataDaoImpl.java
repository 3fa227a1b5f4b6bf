/*
 * Keeps the suspend data that a learner's content saves for one course, SCO and student.
 * queryConditionProcessor lets callers find rows by id or by any mix of course, student and SCO
 * ids. updateSuspendData overwrites the stored suspendData of the matching rows in place with one
 * HQL update.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IScormCmiSuspendDataDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiSuspendDataEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiSuspendDataQueryCommond;

import java.util.HashMap;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiSuspendDataDaoImpl")
public class ScormCmiSuspendDataDaoImpl extends HibernateAbstractBaseDao implements IScormCmiSuspendDataDao{

	public Class<? extends IBaseEntity> entityClass() {
		return ScormCmiSuspendDataEntity.class;
	}
	
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		ScormCmiSuspendDataQueryCommond scormCmiSuspendDataQueryCommond = (ScormCmiSuspendDataQueryCommond)queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ScormCmiSuspendDataEntity t");
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, scormCmiSuspendDataQueryCommond.getSearchIds());    
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, scormCmiSuspendDataQueryCommond.getSearchId());
		// Unlike the sibling DAOs, this condition also filters on courseNumber, studentId and
		// scoId, taken from the command's search fields. A lookup can therefore address the row
		// for one learner's SCO in one course.
		defaultQueryConditionBuilder.addCondition("t.courseNumber", CompareType.EQUAL, scormCmiSuspendDataQueryCommond.getSearchCourseId());
		defaultQueryConditionBuilder.addCondition("t.studentId", CompareType.EQUAL, scormCmiSuspendDataQueryCommond.getSearchStudentId());
		defaultQueryConditionBuilder.addCondition("t.scoId", CompareType.EQUAL, scormCmiSuspendDataQueryCommond.getSearchScoId());
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);  
	}

	public void updateSuspendData(ScormCmiSuspendDataQueryCommond queryCommond) {
		// All three ids must be non-null and non-empty before the update runs. If any one is
		// missing, the method does nothing.
		if(queryCommond.getSearchStudentId()!=null&&!"".equals(queryCommond.getSearchStudentId())
				&& queryCommond.getSearchScoId()!=null&&!"".equals(queryCommond.getSearchScoId())
				&& queryCommond.getSearchCourseId()!=null&&!"".equals(queryCommond.getSearchCourseId())){
			Map<String,Object> values=new HashMap<String, Object>();
			StringBuffer hql=new StringBuffer();
			// The update replaces suspendData on existing rows only. When no row matches the
			// course, SCO and student triple, zero rows change and none is created.
			hql=new StringBuffer("  update ScormCmiSuspendDataEntity t set t.suspendData = :suspendData ");
       	 	hql.append(" where t.courseNumber = :courseNumber and t.scoId = :scoId and t.studentId = :studentId  ");
       	 	// Whatever the command holds for suspendData is written as it stands, replacing the
       	 	// previous value rather than appending to it.
       	 	values.put("suspendData", queryCommond.getSuspendData());
       	 	values.put("courseNumber", queryCommond.getSearchCourseId());
       	 	values.put("scoId", queryCommond.getSearchScoId());
       	 	values.put("studentId", queryCommond.getSearchStudentId());
       	 	executeUpdate(IDaoSupport.QueryStringType.HQL,hql.toString(),values);
		}
		
	}

}
