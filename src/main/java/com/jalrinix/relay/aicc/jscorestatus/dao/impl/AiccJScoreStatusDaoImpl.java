/*
 * A Hibernate DAO for the objective score and status records that binds the base DAO to
 * AiccJScoreStatusEntity and turns a query command into an HQL query. The base query selects every
 * entity under alias t, then conditions on id, course, student and objective are added from the
 * command's search fields.
 */
package com.jalrinix.relay.aicc.jscorestatus.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.relay.aicc.jscorestatus.dao.IAiccJScoreStatusDao;
import com.jalrinix.relay.aicc.jscorestatus.domain.AiccJScoreStatusEntity;
import com.jalrinix.relay.aicc.jscorestatus.ui.commond.AiccJScoreStatusQueryCommond;

import org.springframework.stereotype.Repository;

/**
 * <p>文件名称: AiccJScoreStatusDaoImpl.java</p>
 */
@Repository("com.jalrinix.relay.aicc.jscorestatus.dao.impl.AiccJScoreStatusDaoImpl")
public class AiccJScoreStatusDaoImpl extends HibernateAbstractBaseDao implements IAiccJScoreStatusDao{

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return AiccJScoreStatusEntity.class;
	}

	@Override
	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
       // The command must be an AiccJScoreStatusQueryCommond; any other implementation fails here
       // with a ClassCastException.
       AiccJScoreStatusQueryCommond aiccJScoreStatusQueryCommond = (AiccJScoreStatusQueryCommond)queryCommond;

       // Every condition below names fields through the alias t defined in this select.
       defaultQueryConditionBuilder.setBaseQueryString(
	    		"SELECT t FROM AiccJScoreStatusEntity t");
	       // 过滤ids
       defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, aiccJScoreStatusQueryCommond.getSearchIds());
       // t.id gets two conditions from separate command fields: an IN over the id list above and
       // this equality on one id.
       defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, aiccJScoreStatusQueryCommond.getSearchId());
       // 过滤课程Id
       defaultQueryConditionBuilder.addCondition("t.courseId", CompareType.EQUAL, aiccJScoreStatusQueryCommond.getSearchCourseId());
       // 过滤学员Id
       defaultQueryConditionBuilder.addCondition("t.studentId", CompareType.EQUAL, aiccJScoreStatusQueryCommond.getSearchStudentId());
       // 过滤知识点Id
       defaultQueryConditionBuilder.addCondition("t.objObjectiveId", CompareType.EQUAL, aiccJScoreStatusQueryCommond.getSearchObjectiveId());
      
        // Flags the built string as HQL, matching the entity-based select set above.
        defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);

	}

}
