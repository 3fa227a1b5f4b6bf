/*
 * Exposes ResImg records under /module/resimg by handing AbstractBaseController its service,
 * module path and page base path; the class defines no request handlers of its own.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseware.service.IResImgService;
import com.jalrinix.ol.module.courseware.ui.commond.ResImgQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResImgValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("resImgController")
@RequestMapping("/module/resimg")
public class ResImgController extends AbstractBaseController<ResImgValidCommond, ResImgQueryCommond> {
	
	public static final String MODULE_PATH = "/module/resimg";
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ResImgServiceImpl")
	private IResImgService resImgService;

	@Override
	public IBaseService getService() {
		// The injected ResImgServiceImpl bean is the service the base class operates on.
		return resImgService;
	}
	
	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	
	/**
	 * Pages for this module resolve under the portal's resimg folder, not under MODULE_PATH.
	 */
	@Override
	public String getPageBasePath(){
		return "/portal/project/module/resimg";
	}
}
