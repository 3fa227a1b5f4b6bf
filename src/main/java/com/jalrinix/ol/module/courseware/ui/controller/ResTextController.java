/*
 * Exposes ResText records under /module/restext by handing AbstractBaseController its service,
 * module path and page base path; the class defines no request handlers of its own.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IResTextService;
import com.jalrinix.ol.module.courseware.ui.commond.ResTextQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResTextValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("resTextController")
@RequestMapping("/module/restext")
public class ResTextController extends AbstractBaseController<ResTextValidCommond, ResTextQueryCommond> {
	
	public static final String MODULE_PATH = "/module/restext"; 
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ResTextServiceImpl")
	private IResTextService resTextService;

	@Override
	public IBaseService getService() {
		// The injected ResTextServiceImpl bean is the service the base class operates on.
		return resTextService;
	}
	
	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	
	/**
	 * Pages for this module resolve under the portal's restext folder, not under MODULE_PATH.
	 */
	@Override
	public String getPageBasePath(){
		return "/portal/project/module/restext";
	}
}
