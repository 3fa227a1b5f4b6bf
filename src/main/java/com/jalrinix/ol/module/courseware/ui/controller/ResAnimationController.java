/*
 * Spring MVC controller at /module/resanimation for animation resources. It declares no handlers
 * of its own and only gives AbstractBaseController the animation service, the module path and a
 * page base path under /portal/project.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IResAnimationService;
import com.jalrinix.ol.module.courseware.ui.commond.ResAnimationQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResAnimationValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("resAnimationController")
@RequestMapping("/module/resanimation")
public class ResAnimationController extends AbstractBaseController<ResAnimationValidCommond,ResAnimationQueryCommond> {

	/**
	 * Returned by getModulePath as this module's URL prefix.
	 */
	public static final String MODULE_PATH = "/module/resanimation";	
	/**
	 * Injected by type and narrowed by qualifier, so this named bean must exist.
	 */
	@Autowired 
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ResAnimationServiceImpl")
	private IResAnimationService resAnimationService;
	@Override
	public IBaseService getService() {
		return resAnimationService;
	}

	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	
	/**
	 * 覆盖方法获取页面的基本路径
	 */
	@Override
    public String getPageBasePath(){
	    // Views resolve under the portal project tree rather than the default base path.
	    return "/portal/project/module/resanimation";
	}
}
