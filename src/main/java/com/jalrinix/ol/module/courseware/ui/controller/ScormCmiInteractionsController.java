/*
 * Exposes ScormCmiInteractions records under /module/scormcmiinteractions by handing
 * AbstractBaseController its service, module path and page base path; the class defines no request
 * handlers of its own.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IScormCmiInteractionsService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("scormCmiInteractionsController")
@RequestMapping("/module/scormcmiinteractions")
public class ScormCmiInteractionsController extends AbstractBaseController<ScormCmiInteractionsValidCommond, ScormCmiInteractionsQueryCommond> {
		
	public static final String MODULE_PATH = "/module/scormcmiinteractions"; 
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiInteractionsServiceImpl")
	private IScormCmiInteractionsService scormCmiInteractionsService;

	@Override
	public IBaseService getService() {
		// The injected ScormCmiInteractionsServiceImpl bean is the service the base class operates
		// on.
		return scormCmiInteractionsService;
	}
	
	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	/**
	 * Pages for this module resolve under the portal's scormcmiinteractions folder, not under
	 * MODULE_PATH.
	 */
	@Override
	public String getPageBasePath(){
		return "/portal/project/module/scormcmiinteractions";
	}
}
