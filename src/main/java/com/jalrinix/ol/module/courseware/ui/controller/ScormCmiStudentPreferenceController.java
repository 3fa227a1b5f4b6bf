/*
 * Binds SCORM student preference handling to the /module/scormcmistudentpreference prefix by
 * extending AbstractBaseController with this module's valid and query command types and supplying
 * its service and paths.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IScormCmiStudentPreferenceService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiStudentPreferenceQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiStudentPreferenceValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/** 
 * 描述：SCORM学生偏好信息控制器
 */
@Controller("scormCmiStudentPreferenceController")
@RequestMapping("/module/scormcmistudentpreference")
public class ScormCmiStudentPreferenceController extends AbstractBaseController<ScormCmiStudentPreferenceValidCommond,ScormCmiStudentPreferenceQueryCommond>{

	public static final String MODULE_PATH ="/module/scormcmistudentpreference";
	
	/**
	 * The qualifier chooses the implementation bean by its fully qualified class name.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiStudentPreferenceServiceImpl")
	private IScormCmiStudentPreferenceService scormCmiStudentPreferenceService;
	
	public IBaseService getService() {
		return scormCmiStudentPreferenceService;
	}

	public String getModulePath() {
		return MODULE_PATH;
	}
	@Override
	public String getPageBasePath() {
		// Example: this yields /portal/project/module/scormcmistudentpreference.
		return "/portal/project"+MODULE_PATH ;
	}
	
}
