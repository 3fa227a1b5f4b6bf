/*
 * Persists ScormCmiObjectivesEntity rows through the HQL helpers inherited from
 * HibernateAbstractBaseDao. queryConditionProcessor prepares lookups by one id or a list of ids
 * and by the course, SCO and student ids that are filled in. findObjectivesCount builds its own aggregate query from whichever of the course, SCO and
 * student ids are filled in. deleteObjectives removes every row for one exact course, SCO and
 * student triple. No method keeps state between calls; each builds its query text and parameter
 * map afresh.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IScormCmiObjectivesDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiObjectivesBean;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiObjectivesEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiObjectivesQueryCommond;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiObjectivesDaoImpl")
public class ScormCmiObjectivesDaoImpl extends HibernateAbstractBaseDao implements IScormCmiObjectivesDao{

	public Class<? extends IBaseEntity> entityClass() {
		return ScormCmiObjectivesEntity.class;
	}
	
	/**
	 * The command must be a ScormCmiObjectivesQueryCommond, or the cast throws ClassCastException
	 * before any query is built. Both the IN condition on searchIds and the EQUAL condition on
	 * searchId are registered against t.id.
	 */
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		ScormCmiObjectivesQueryCommond scormCmiObjectivesQueryCommond = (ScormCmiObjectivesQueryCommond)queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ScormCmiObjectivesEntity t");
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, scormCmiObjectivesQueryCommond.getSearchIds());    
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, scormCmiObjectivesQueryCommond.getSearchId());
		defaultQueryConditionBuilder.addCondition("t.courseNumber", CompareType.EQUAL, scormCmiObjectivesQueryCommond.getSearchCourseId());
		defaultQueryConditionBuilder.addCondition("t.studentId", CompareType.EQUAL, scormCmiObjectivesQueryCommond.getSearchStudentId());
		defaultQueryConditionBuilder.addCondition("t.scoId", CompareType.EQUAL, scormCmiObjectivesQueryCommond.getSearchScoId());
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);  
	}

	public List<ScormCmiObjectivesBean> findObjectivesCount(
			ScormCmiObjectivesQueryCommond queryCommond) {
		// The always-true 1=1 lets every optional filter below begin with "and", whichever of them
		// are present. With no GROUP BY the aggregates yield a single row: when nothing matches,
		// the count is 0 and max(t.n) is null.
		StringBuffer hql=new StringBuffer("select count(*) as objectiveCount,max(t.n) as maxN from ScormCmiObjectivesEntity t where 1=1 ");
		Map<String,Object> params=new HashMap<String, Object>();
		// A filter is added only for a non-null, non-empty id, and its value goes into params
		// under the placeholder's name. For example, with only course "C1" and student "S1" set,
		// the query ends "where 1=1 and t.courseNumber = :courseNumber and t.studentId =
		// :studentId" and params holds exactly those two keys.
		if(queryCommond.getSearchCourseId()!=null&&!"".equals(queryCommond.getSearchCourseId())){
			hql.append(" and t.courseNumber = :courseNumber");
			params.put("courseNumber", queryCommond.getSearchCourseId());
		}
		if(queryCommond.getSearchScoId()!=null&&!"".equals(queryCommond.getSearchScoId())){
			hql.append(" and t.scoId = :scoId ");
			params.put("scoId", queryCommond.getSearchScoId());
		}
		if(queryCommond.getSearchStudentId()!=null&&!"".equals(queryCommond.getSearchStudentId())){
			hql.append(" and t.studentId = :studentId");
			params.put("studentId", queryCommond.getSearchStudentId());
		}
		IConditionBuilder defaultQueryConditionBuilder=new DefaultQueryConditionBuilder();
		// Results are mapped to ScormCmiObjectivesBean, whose values come from the aliases
		// objectiveCount and maxN in the select clause.
		defaultQueryConditionBuilder.setResultObject(ScormCmiObjectivesBean.class);
		defaultQueryConditionBuilder.setBaseQueryString(hql.toString());
		IPagingQueryCondition queryCondition=(IPagingQueryCondition)defaultQueryConditionBuilder.buliderQueryCondition();
		// The parameter map is attached to the built condition, and its keys must match the
		// placeholders appended above.
		queryCondition.setParameters(params);
		List<ScormCmiObjectivesBean> scormCmiObjectivesBeanList=(List<ScormCmiObjectivesBean>) this.findList(queryCondition, -1, -1);
		return scormCmiObjectivesBeanList;
	}

	public void deleteObjectives(ScormCmiObjectivesQueryCommond queryCommond) {
		// All three ids must be non-null and non-empty, so a delete always targets one course, SCO
		// and student together. If any id is missing, the method returns without touching the
		// database.
		if(queryCommond.getSearchStudentId()!=null&&!"".equals(queryCommond.getSearchStudentId())
				&& queryCommond.getSearchScoId()!=null&&!"".equals(queryCommond.getSearchScoId())
				&& queryCommond.getSearchCourseId()!=null&&!"".equals(queryCommond.getSearchCourseId())){
			Map<String,Object> values=new HashMap<String, Object>();
			StringBuffer hql=new StringBuffer();
			hql=new StringBuffer("  delete ScormCmiObjectivesEntity t  ");
       	 	hql.append(" where t.courseNumber = :courseNumber and t.scoId = :scoId and t.studentId = :studentId  ");
       	 	values.put("courseNumber", queryCommond.getSearchCourseId());
       	 	values.put("scoId", queryCommond.getSearchScoId());
       	 	values.put("studentId", queryCommond.getSearchStudentId());
       	 	executeUpdate(IDaoSupport.QueryStringType.HQL,hql.toString(),values);
        }
		
	}
}
