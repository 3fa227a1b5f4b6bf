/*
 * Spring MVC controller mapped under /module/coursecoursewarelink that gives its generic base
 * class the link service, the module path and the page base path, typed to the link valid and
 * query commonds.
 */
package com.jalrinix.ol.module.coursecoursewarelink.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.coursecoursewarelink.service.ICourseCourseWareLinkService;
import com.jalrinix.ol.module.coursecoursewarelink.ui.commond.CourseCourseWareLinkQueryCommond;
import com.jalrinix.ol.module.coursecoursewarelink.ui.commond.CourseCourseWareLinkValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 课程课件关联表 控制层
 */
@Controller("courseCourseWareLinkController")
@RequestMapping(value = "/module/coursecoursewarelink")
public class CourseCourseWareLinkController  extends AbstractBaseController<CourseCourseWareLinkValidCommond, CourseCourseWareLinkQueryCommond>{

	public static final String MODULE_PATH = "/module/coursecoursewarelink"; 

	/**
	 * Injected by the qualifier that names the implementation bean, not by type alone.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecoursewarelink.service.impl.CourseCourseWareLinkServiceImpl")
	private ICourseCourseWareLinkService courseCourseWareLinkService;

	public IBaseService getService() {
		return courseCourseWareLinkService;
	}
	
	public String getModulePath() {
		return MODULE_PATH;
	}

	@Override
	public String getPageBasePath() {
		// Prefixes the module path, giving "/portal/project/module/coursecoursewarelink".
		return "/portal/project" + MODULE_PATH;
	}

}
