/*
 * Binds ScormCmiStudentDataEntity to the generic HibernateAbstractBaseDao operations and supplies
 * only an id-based query condition, with no custom queries of its own.
 */
package com.jalrinix.ol.module.courseware.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.ol.module.courseware.dao.IScormCmiStudentDataDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiStudentDataEntity;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiStudentDataQueryCommond;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiStudentDataDaoImpl")
public class ScormCmiStudentDataDaoImpl extends HibernateAbstractBaseDao implements IScormCmiStudentDataDao{
	
	public Class<? extends IBaseEntity> entityClass() {
		return ScormCmiStudentDataEntity.class;
	}
	
	/**
	 * The command passed in must be a ScormCmiStudentDataQueryCommond or the cast fails. The HQL
	 * query selects the entity and restricts t.id both by the searchIds list (IN) and by the
	 * single searchId (EQUAL).
	 */
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		ScormCmiStudentDataQueryCommond scormCmiStudentDataQueryCommond = (ScormCmiStudentDataQueryCommond)queryCommond;
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM ScormCmiStudentDataEntity t");
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, scormCmiStudentDataQueryCommond.getSearchIds());    
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, scormCmiStudentDataQueryCommond.getSearchId());
		defaultQueryConditionBuilder.addCondition("t.courseNumber", CompareType.EQUAL, scormCmiStudentDataQueryCommond.getSearchCourseId());
		defaultQueryConditionBuilder.addCondition("t.scoId", CompareType.EQUAL, scormCmiStudentDataQueryCommond.getSearchScoId());
		defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);  
	}

}
