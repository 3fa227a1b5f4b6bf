/*
 * Binds SCORM suspend data handling to the /module/scormcmisuspenddata prefix by extending
 * AbstractBaseController with this module's valid and query command types and supplying its
 * service and paths.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IScormCmiSuspendDataService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiSuspendDataQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiSuspendDataValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/** 
 * 描述：SCORM学生SUSPEND_DATA控制器
 */
@Controller("scormCmiSuspendDataController")
@RequestMapping("/module/scormcmisuspenddata")
public class ScormCmiSuspendDataController extends AbstractBaseController<ScormCmiSuspendDataValidCommond,ScormCmiSuspendDataQueryCommond>{

	public static final String MODULE_PATH ="/module/scormcmisuspenddata";
	
	/**
	 * The qualifier chooses the implementation bean by its fully qualified class name.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiSuspendDataServiceImpl")
	private IScormCmiSuspendDataService scormCmiSuspendDataService;
	
	public IBaseService getService() {
		return scormCmiSuspendDataService;
	}

	public String getModulePath() {
		return MODULE_PATH;
	}
	@Override
	public String getPageBasePath() {
		// Example: this yields /portal/project/module/scormcmisuspenddata.
		return "/portal/project"+MODULE_PATH ;
	}
	
}
