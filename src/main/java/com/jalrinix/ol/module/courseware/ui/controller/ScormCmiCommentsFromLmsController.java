/*
 * Exposes ScormCmiCommentsFromLms records under /module/scormcmicommentsfromlms by handing
 * AbstractBaseController its service, module path and page base path; the class defines no request
 * handlers of its own.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IScormCmiCommentsFromLmsService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCommentsFromLmsQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCommentsFromLmsValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("scormCmiCommentsFromLmsController")
@RequestMapping("/module/scormcmicommentsfromlms")
public class ScormCmiCommentsFromLmsController extends AbstractBaseController<ScormCmiCommentsFromLmsValidCommond, ScormCmiCommentsFromLmsQueryCommond> {
		
	public static final String MODULE_PATH = "/module/scormcmicommentsfromlms"; 
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiCommentsFromLmsServiceImpl")
	private IScormCmiCommentsFromLmsService scormCmiCommentsFromLmsService;

	@Override
	public IBaseService getService() {
		// The injected ScormCmiCommentsFromLmsServiceImpl bean is the service the base class
		// operates on.
		return scormCmiCommentsFromLmsService;
	}
	
	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	/**
	 * Pages for this module resolve under the portal's scormcmicommentsfromlms folder, not under
	 * MODULE_PATH.
	 */
	@Override
	public String getPageBasePath(){
		return "/portal/project/module/scormcmicommentsfromlms";
	}
}
