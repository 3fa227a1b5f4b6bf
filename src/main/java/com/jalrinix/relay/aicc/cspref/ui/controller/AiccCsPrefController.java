/*
 * A Spring MVC controller mapped at /module/aicccspref that plugs into the generic base controller
 * by supplying three things: the service injected under its implementation's qualifier name, its
 * module path and its page base path.
 */
package com.jalrinix.relay.aicc.cspref.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.relay.aicc.cspref.service.IAiccCsPrefService;
import com.jalrinix.relay.aicc.cspref.ui.commond.AiccCsPrefQueryCommond;
import com.jalrinix.relay.aicc.cspref.ui.commond.AiccCsPrefValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>文件名称: AiccCsPrefController.java</p>
 * <p>文件描述: 课程语言界面控制对象层</p> 
 */
@Controller("aiccCsPrefController")
@RequestMapping("/module/aicccspref")
public class AiccCsPrefController extends AbstractBaseController<AiccCsPrefValidCommond,AiccCsPrefQueryCommond> {
	
	/**
	 * 模块路径
	 */
	public static final String MODULE_PATH = "/module/aicccspref";

	/**
	 * 注入服务接口
	 */
	@Autowired
	@Qualifier("com.jalrinix.relay.aicc.cspref.service.impl.AiccCsPrefServiceImpl")
	private IAiccCsPrefService aiccCsPrefService;
	
	/**
	 * Returns the course-language service injected by qualifier, typed as the base service
	 * interface.
	 */
	public IBaseService getService() {
		return aiccCsPrefService;
	}

	public String getModulePath() {
		return MODULE_PATH;
	}

	@Override
	public String getPageBasePath() {
		// Prefixes the module path, giving "/portal/project/module/aicccspref".
		return "/portal" + "/project" + MODULE_PATH;
	}	
	
}
