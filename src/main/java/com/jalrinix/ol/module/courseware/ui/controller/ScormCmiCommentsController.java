/*
 * Exposes ScormCmiComments records under /module/scormcmicomments by handing
 * AbstractBaseController its service, module path and page base path; the class defines no request
 * handlers of its own.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IScormCmiCommentsService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCommentsQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCommentsValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("scormCmiCommentsController")
@RequestMapping("/module/scormcmicomments")
public class ScormCmiCommentsController extends AbstractBaseController<ScormCmiCommentsValidCommond, ScormCmiCommentsQueryCommond> {
		
	public static final String MODULE_PATH = "/module/scormcmicomments"; 
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ScormCmiCommentsServiceImpl")
	private IScormCmiCommentsService scormCmiCommentsService;

	@Override
	public IBaseService getService() {
		// The injected ScormCmiCommentsServiceImpl bean is the service the base class operates on.
		return scormCmiCommentsService;
	}
	
	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	/**
	 * Pages for this module resolve under the portal's scormcmicomments folder, not under
	 * MODULE_PATH.
	 */
	@Override
	public String getPageBasePath(){
		return "/portal/project/module/scormcmicomments";
	}
}
