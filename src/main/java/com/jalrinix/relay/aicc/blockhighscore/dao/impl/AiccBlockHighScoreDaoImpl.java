/*
 * Hibernate DAO for AiccBlockHighScoreEntity rows. It reports the entity class it handles and
 * turns an AiccBlockHighScoreQueryCommond into an HQL query over that entity. The query is
 * filtered both by a list of ids and by a single id, and both filters read from the same command.
 */
package com.jalrinix.relay.aicc.blockhighscore.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.relay.aicc.blockhighscore.dao.IAiccBlockHighScoreDao;
import com.jalrinix.relay.aicc.blockhighscore.domain.AiccBlockHighScoreEntity;
import com.jalrinix.relay.aicc.blockhighscore.ui.commond.AiccBlockHighScoreQueryCommond;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.relay.aicc.blockhighscore.dao.impl.AiccBlockHighScoreDaoImpl")
public class AiccBlockHighScoreDaoImpl extends HibernateAbstractBaseDao implements IAiccBlockHighScoreDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return AiccBlockHighScoreEntity.class;
	}

	@Override
	public   void  queryConditionProcessor(IConditionBuilder defaultQueryConditionBuilder, IQueryCommond queryCommond) {
		// The cast throws ClassCastException if any other query command type is passed in.
		AiccBlockHighScoreQueryCommond aiccBlockHighScoreQueryCommond = ( AiccBlockHighScoreQueryCommond ) queryCommond;
		// Alias t is the one both conditions below refer to, so renaming it means changing their
		// property paths too.
		defaultQueryConditionBuilder.setBaseQueryString("SELECT t FROM AiccBlockHighScoreEntity t");
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.IN, aiccBlockHighScoreQueryCommond.getSearchIds());
		defaultQueryConditionBuilder.addCondition("t.id", CompareType.EQUAL, aiccBlockHighScoreQueryCommond.getSearchId());
		defaultQueryConditionBuilder.setQueryStringType( IDaoSupport.QueryStringType.HQL);
	}
	
	
}
