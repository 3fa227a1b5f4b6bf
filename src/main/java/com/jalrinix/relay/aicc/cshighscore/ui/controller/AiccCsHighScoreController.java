/*
 * Spring MVC controller for the high-score module, served under /module/aicccshighscore. The
 * shared base controller, typed by the high-score valid and query command classes, calls the three
 * overrides to get its service, its module path and its page folder.
 */
package com.jalrinix.relay.aicc.cshighscore.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.relay.aicc.cshighscore.service.IAiccCsHighScoreService;
import com.jalrinix.relay.aicc.cshighscore.ui.commond.AiccCsHighScoreQueryCommond;
import com.jalrinix.relay.aicc.cshighscore.ui.commond.AiccCsHighScoreValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("aiccCsHighScoreController")
@RequestMapping(value="/module/aicccshighscore")
public class AiccCsHighScoreController extends AbstractBaseController<AiccCsHighScoreValidCommond,AiccCsHighScoreQueryCommond>{

	public static final String MODULE_PATH = "/module/aicccshighscore";
    
	@Autowired
	@Qualifier(value="com.jalrinix.relay.aicc.cshighscore.service.impl.AiccCsHighScoreServiceImpl")
	private IAiccCsHighScoreService aiccCsHighScoreService;

	@Override
	public IBaseService getService() {
		return aiccCsHighScoreService;
	}

	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}

	@Override
	public String getPageBasePath() {
		// Pages are looked up under /portal/project followed by the module path, for example
		// /portal/project/module/aicccshighscore.
		return "/portal/project" + MODULE_PATH;
	}
}
