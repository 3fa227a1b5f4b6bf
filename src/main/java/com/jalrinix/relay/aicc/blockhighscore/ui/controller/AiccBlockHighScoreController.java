/*
 * Spring MVC controller at /module/aiccblockhighscore that plugs the block high-score service and
 * its command types into the shared base controller. The base controller reaches the service
 * through getService and builds page locations from getPageBasePath.
 */
package com.jalrinix.relay.aicc.blockhighscore.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.relay.aicc.blockhighscore.service.IAiccBlockHighScoreService;
import com.jalrinix.relay.aicc.blockhighscore.ui.commond.AiccBlockHighScoreQueryCommond;
import com.jalrinix.relay.aicc.blockhighscore.ui.commond.AiccBlockHighScoreValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 
 * 模块:aiccblockhighscore控制器
 */
@Controller("aiccBlockHighScoreController")
@RequestMapping("/module/aiccblockhighscore")
public class AiccBlockHighScoreController extends AbstractBaseController<AiccBlockHighScoreValidCommond, AiccBlockHighScoreQueryCommond> {
	
	 // 模块路径
	public static final String MODULE_PATH="/module/aiccblockhighscore";
	
	/**
	 * Resolved by the bean name given in the qualifier rather than by type alone.
	 */
	@Autowired
    @Qualifier("com.jalrinix.relay.aicc.blockhighscore.service.impl.AiccBlockHighScoreServiceImpl")
	private IAiccBlockHighScoreService aiccBlockHighScoreService;

	@Override
	public IBaseService getService() {
		
		return aiccBlockHighScoreService;
	}

	/**
	 * 返回模块路径
	 */
	public String getModulePath() {
		// Same string as the class-level request mapping.
		return MODULE_PATH;
	}

	@Override
	public String getPageBasePath() {
		// Page views sit under the portal project tree, giving
		// /portal/project/module/aiccblockhighscore.
		return "/portal/project"+MODULE_PATH;
	}

}
