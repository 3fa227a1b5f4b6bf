/*
 * Hibernate DAO for the course-session high-score rows. It names AiccCsHighScoreEntity as its
 * entity. When handed a condition builder and an AiccCsHighScoreQueryCommond, it sets an HQL base
 * query and adds one condition per search field. The service in this module looks rows up by
 * student, course and session through this path.
 */
package com.jalrinix.relay.aicc.cshighscore.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.relay.aicc.cshighscore.dao.IAiccCsHighScoreDao;
import com.jalrinix.relay.aicc.cshighscore.domain.AiccCsHighScoreEntity;
import com.jalrinix.relay.aicc.cshighscore.ui.commond.AiccCsHighScoreQueryCommond;

import org.springframework.stereotype.Repository;

/**
 * 
 * 模块:aiccchscore表，保存学习者在某个课程session里的最高分数和学习状态DAO接口实现
 */
@Repository("com.jalrinix.relay.aicc.cshighscore.dao.impl.AiccCsHighScoreDaoImpl")
public class AiccCsHighScoreDaoImpl extends HibernateAbstractBaseDao implements IAiccCsHighScoreDao {

	public Class<? extends IBaseEntity> entityClass() {
		return AiccCsHighScoreEntity.class;
	}

	public void queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
        // The cast assumes every query command passed here is this module's own type; any other
        // type fails with ClassCastException.
        AiccCsHighScoreQueryCommond aiccCsHighScoreQueryCommond = (AiccCsHighScoreQueryCommond)queryCommond;
        defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM AiccCsHighScoreEntity t");
        // searchIds narrows by a set of ids with IN, while searchId matches a single id; both are
        // passed to the builder whether or not they are set.
        defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN,aiccCsHighScoreQueryCommond.getSearchIds());
        defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL,aiccCsHighScoreQueryCommond.getSearchId());
        defaultQueryConditionBuilder.addCondition("t.studentId", CompareType.EQUAL,aiccCsHighScoreQueryCommond.getSearchStudent());
        defaultQueryConditionBuilder.addCondition("t.courseId", CompareType.EQUAL,aiccCsHighScoreQueryCommond.getSearchCourseId());
        defaultQueryConditionBuilder.addCondition("t.sessionId", CompareType.EQUAL,aiccCsHighScoreQueryCommond.getSearchSessionId());
        defaultQueryConditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);
	}
}
