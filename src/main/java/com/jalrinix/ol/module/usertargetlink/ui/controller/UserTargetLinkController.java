/*
 * Spring MVC controller for the user-target-link module, mapped under MODULE_PATH. It adds no
 * handler methods of its own. Instead it gives the inherited AbstractBaseController three values:
 * the injected IUserTargetLinkService as its service, the module path, and a page base path made
 * by putting "/portal/project" in front of that module path.
 */
package com.jalrinix.ol.module.usertargetlink.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.usertargetlink.service.IUserTargetLinkService;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkQueryCommond;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("userTargetLinkController")
@RequestMapping(value = UserTargetLinkController.MODULE_PATH)
public class UserTargetLinkController
		extends AbstractBaseController<UserTargetLinkValidCommond, UserTargetLinkQueryCommond>{
	
	/**
	 *<p>概述: 模块路径
	 */
	public static final String MODULE_PATH = "/module/usertargetlink";
	


	/**
	 * The qualifier picks the service bean by the full class name of its implementation, so
	 * renaming that class means changing this string too.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetlink.service.impl.UserTargetLinkServiceImpl")
	private IUserTargetLinkService userTargetLinkService;

	@Override
	public IBaseService getService() {
		return userTargetLinkService;
	}

	@Override
	public String getModulePath() {
		return MODULE_PATH ;
	}

	@Override
	public String getPageBasePath() {
		// With the current constant this gives "/portal/project/module/usertargetlink".
		return "/portal/project"+MODULE_PATH;
	}

	
	
}
