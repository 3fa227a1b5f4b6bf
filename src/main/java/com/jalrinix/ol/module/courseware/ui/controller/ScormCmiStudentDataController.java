/*
 * Binds SCORM student data handling to the /module/scormcmistudentdata prefix by extending
 * AbstractBaseController with this module's valid and query command types and supplying its
 * service and paths.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IScormCmiStudentDataService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiStudentDataQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiStudentDataValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/** 
 * 描述：SCORM学生记录数据控制器
 */
@Controller("scormCmiStudentDataController")
@RequestMapping("/module/scormcmistudentdata")
public class ScormCmiStudentDataController extends AbstractBaseController<ScormCmiStudentDataValidCommond,ScormCmiStudentDataQueryCommond>{
	
	public static final String MODULE_PATH ="/module/scormcmistudentdata";
	
	/**
	 * The qualifier chooses the implementation bean by its fully qualified class name.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiStudentDataServiceImpl")
	private IScormCmiStudentDataService scormCmiStudentDataService;
	
	public IBaseService getService() {
		return scormCmiStudentDataService;
	}

	public String getModulePath() {
		return MODULE_PATH;
	}
	@Override
	public String getPageBasePath() {
		// Example: this yields /portal/project/module/scormcmistudentdata.
		return "/portal/project"+MODULE_PATH ;
	}
	
}
