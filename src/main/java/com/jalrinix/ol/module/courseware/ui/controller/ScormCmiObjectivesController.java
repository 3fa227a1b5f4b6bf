/*
 * Binds SCORM objectives handling to the /module/scormcmiobjectives prefix by extending
 * AbstractBaseController with this module's valid and query command types and supplying its
 * service and paths.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IScormCmiObjectivesService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiObjectivesQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiObjectivesValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/** 
 * 描述：SCORM课件目标（objectives）信息控制器
 */
@Controller("scormCmiObjectivesController")
@RequestMapping("/module/scormcmiobjectives")
public class ScormCmiObjectivesController extends AbstractBaseController<ScormCmiObjectivesValidCommond,ScormCmiObjectivesQueryCommond>{
	
	public static final String MODULE_PATH ="/module/scormcmiobjectives";
	
	/**
	 * The qualifier chooses the implementation bean by its fully qualified class name.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiObjectivesServiceImpl")
	private IScormCmiObjectivesService scormCmiObjectivesService;
	
	public IBaseService getService() {
		return scormCmiObjectivesService;
	}

	public String getModulePath() {
		return MODULE_PATH;
	}
	@Override
	public String getPageBasePath() {
		// Example: this yields /portal/project/module/scormcmiobjectives.
		return "/portal/project"+MODULE_PATH ;
	}
	
}
