/*
 * Exposes ScormCmiCore records under /module/scormcmicore by handing AbstractBaseController its
 * service, module path and page base path; the class defines no request handlers of its own.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IScormCmiCoreService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCoreQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCoreValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("scormCmiCoreController")
@RequestMapping("/module/scormcmicore")
public class ScormCmiCoreController extends AbstractBaseController<ScormCmiCoreValidCommond, ScormCmiCoreQueryCommond> {
		
	public static final String MODULE_PATH = "/module/scormcmicore"; 
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiCoreServiceImpl")
	private IScormCmiCoreService scormCmiCoreService;

	@Override
	public IBaseService getService() {
		// The injected ScormCmiCoreServiceImpl bean is the service the base class operates on.
		return scormCmiCoreService;
	}
	
	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	/**
	 * Pages for this module resolve under the portal's scormcmicore folder, not under MODULE_PATH.
	 */
	@Override
	public String getPageBasePath(){
		return "/portal/project/module/scormcmicore";
	}
}
