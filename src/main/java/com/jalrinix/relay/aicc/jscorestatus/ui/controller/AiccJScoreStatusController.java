/*
 * Maps the aiccjscorestatus module onto the shared base controller, typed with its valid and query
 * commands. It gives the base class three values: the service bean picked by its implementation
 * class name, the request path, and a separate page base path.
 */
package com.jalrinix.relay.aicc.jscorestatus.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.relay.aicc.jscorestatus.service.IAiccJScoreStatusService;
import com.jalrinix.relay.aicc.jscorestatus.ui.commond.AiccJScoreStatusQueryCommond;
import com.jalrinix.relay.aicc.jscorestatus.ui.commond.AiccJScoreStatusValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("aiccJScoreStatusController")
@RequestMapping(AiccJScoreStatusController.MODULE_PATH)
public class AiccJScoreStatusController extends
		AbstractBaseController<AiccJScoreStatusValidCommond, AiccJScoreStatusQueryCommond> {
	public static final String MODULE_PATH = "/module/aiccjscorestatus";

	/**
	 * The qualifier is the implementation's full class name, and Spring injects only a bean
	 * registered under exactly that name.
	 */
	@Autowired
	@Qualifier("com.jalrinix.relay.aicc.jscorestatus.service.impl.AiccJScoreStatusServiceImpl")
	private IAiccJScoreStatusService aiccJScoreStatusService;

	public IBaseService getService() {
		return aiccJScoreStatusService;
	}

	public String getModulePath() {
		return MODULE_PATH;
	}

	/**
	 * 获取页面基地址
	 */
	@Override
	public String getPageBasePath() {
		// Differs from MODULE_PATH by the /portal/project prefix.
		return "/portal/project/module/aiccjscorestatus";
	}
}
