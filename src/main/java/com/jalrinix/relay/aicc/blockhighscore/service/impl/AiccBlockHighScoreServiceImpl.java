/*
 * Spring service for high-score records that plugs the high-score DAO into AbstractBaseService. It
 * injects the DAO by bean name. Its toCommond method wraps a loaded entity in a command whose
 * setters change that same entity.
 */
package com.jalrinix.relay.aicc.blockhighscore.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.relay.aicc.blockhighscore.dao.IAiccBlockHighScoreDao;
import com.jalrinix.relay.aicc.blockhighscore.domain.AiccBlockHighScoreEntity;
import com.jalrinix.relay.aicc.blockhighscore.service.IAiccBlockHighScoreService;
import com.jalrinix.relay.aicc.blockhighscore.ui.commond.AiccBlockHighScoreValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.relay.aicc.blockhighscore.service.impl.AiccBlockHighScoreServiceImpl")
@AuditModule(value="得分")
public class AiccBlockHighScoreServiceImpl extends AbstractBaseService implements IAiccBlockHighScoreService{

	@Autowired
	@Qualifier("com.jalrinix.relay.aicc.blockhighscore.dao.impl.AiccBlockHighScoreDaoImpl")
	private IAiccBlockHighScoreDao aiccBlockHighScoreDao;

	@Override
	public IDaoSupport getDaoSupport() {
		return aiccBlockHighScoreDao;
	}
	
	/**
	 * Only AiccBlockHighScoreEntity is accepted; any other entity type throws ClassCastException.
	 * The command wraps the same instance.
	 */
	public AiccBlockHighScoreValidCommond toCommond(IBaseEntity entity) {
		return new AiccBlockHighScoreValidCommond((AiccBlockHighScoreEntity)entity);
	}

}
