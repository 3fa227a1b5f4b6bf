/*
 * DAO contract for high-score records, adding nothing to IDaoSupport.
 */
package com.jalrinix.relay.aicc.blockhighscore.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

public interface IAiccBlockHighScoreDao extends IDaoSupport{
	
}
