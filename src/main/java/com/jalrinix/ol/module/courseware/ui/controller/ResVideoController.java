/*
 * Exposes ResVideo records under /module/resvideo by handing AbstractBaseController its service,
 * module path and page base path; the class defines no request handlers of its own.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IResVideoService;
import com.jalrinix.ol.module.courseware.ui.commond.ResVideoQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResVideoValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("resVideoController")
@RequestMapping("/module/resvideo")
public class ResVideoController extends AbstractBaseController<ResVideoValidCommond, ResVideoQueryCommond> {
		
	public static final String MODULE_PATH = "/module/resvideo"; 
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ResVideoServiceImpl")
	private IResVideoService resVideoService;

	@Override
	public IBaseService getService() {
		// The injected ResVideoServiceImpl bean is the service the base class operates on.
		return resVideoService;
	}
	
	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	/**
	 * Pages for this module resolve under the portal's resvideo folder, not under MODULE_PATH.
	 */
	@Override
	public String getPageBasePath(){
		return "/portal/project/module/resvideo";
	}
}
