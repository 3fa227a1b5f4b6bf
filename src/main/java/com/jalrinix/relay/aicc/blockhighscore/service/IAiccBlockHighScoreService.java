/*
 * Service contract for high-score records, adding nothing to IBaseService.
 */
package com.jalrinix.relay.aicc.blockhighscore.service;

import com.jalrinix.core.service.IBaseService;

public interface IAiccBlockHighScoreService extends IBaseService {

	
}
