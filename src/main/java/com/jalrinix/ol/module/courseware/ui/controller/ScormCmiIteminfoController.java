/*
 * Exposes ScormCmiIteminfo records under /module/scormcmiiteminfo by handing
 * AbstractBaseController its service, module path and page base path; the class defines no request
 * handlers of its own.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IScormCmiIteminfoService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiIteminfoQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiIteminfoValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("scormCmiIteminfoController")
@RequestMapping("/module/scormcmiiteminfo")
public class ScormCmiIteminfoController extends AbstractBaseController<ScormCmiIteminfoValidCommond, ScormCmiIteminfoQueryCommond> {
		
	public static final String MODULE_PATH = "/module/scormcmiiteminfo"; 
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiIteminfoServiceImpl")
	private IScormCmiIteminfoService scormCmiIteminfoService;

	@Override
	public IBaseService getService() {
		// The injected ScormCmiIteminfoServiceImpl bean is the service the base class operates on.
		return scormCmiIteminfoService;
	}
	
	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	/**
	 * Pages for this module resolve under the portal's scormcmiiteminfo folder, not under
	 * MODULE_PATH.
	 */
	@Override
	public String getPageBasePath(){
		return "/portal/project/module/scormcmiiteminfo";
	}
}
