/*
 * Binds SCORM launch data handling to the /module/scormcmilaunchdata prefix by extending
 * AbstractBaseController with this module's valid and query command types and supplying its
 * service and paths.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IScormCmiLaunchDataService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiLaunchDataQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiLaunchDataValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/** 
 * 描述：SCORM课件Launch数据控制器
 */
@Controller("scormCmiLaunchDataController")
@RequestMapping("/module/scormcmilaunchdata")
public class ScormCmiLaunchDataController extends AbstractBaseController<ScormCmiLaunchDataValidCommond,ScormCmiLaunchDataQueryCommond>{

	public static final String MODULE_PATH ="/module/scormcmilaunchdata";
	
	/**
	 * The qualifier picks the implementation bean registered under its fully qualified class name.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiLaunchDataServiceImpl")
	private IScormCmiLaunchDataService scormCmiLaunchDataService;
	
	public IBaseService getService() {
		return scormCmiLaunchDataService;
	}

	public String getModulePath() {
		return MODULE_PATH;
	}
	@Override
	public String getPageBasePath() {
		// Example: "/portal/project" plus the module path gives
		// /portal/project/module/scormcmilaunchdata.
		return "/portal/project"+MODULE_PATH ;
	}
	
}
