/*
 * Exposes ScormCmiInteractionsNObj records under /module/scormcmiinteractionsnobj by handing
 * AbstractBaseController its service, module path and page base path; the class defines no request
 * handlers of its own.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IScormCmiInteractionsNObjService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsNObjQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsNObjValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("scormCmiInteractionsNObjController")
@RequestMapping("/module/scormcmiinteractionsnobj")
public class ScormCmiInteractionsNObjController extends AbstractBaseController<ScormCmiInteractionsNObjValidCommond, ScormCmiInteractionsNObjQueryCommond> {
		
	public static final String MODULE_PATH = "/module/scormcmiinteractionsnobj"; 
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiInteractionsNObjServiceImpl")
	private IScormCmiInteractionsNObjService scormCmiInteractionsNObjService;

	@Override
	public IBaseService getService() {
		// The injected ScormCmiInteractionsNObjServiceImpl bean is the service the base class
		// operates on.
		return scormCmiInteractionsNObjService;
	}
	
	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	/**
	 * Pages for this module resolve under the portal's scormcmiinteractionsnobj folder, not under
	 * MODULE_PATH.
	 */
	@Override
	public String getPageBasePath(){
		return "/portal/project/module/scormcmiinteractionsnobj";
	}
}
