/*
 * Exposes course–contributor link handling under a fixed request path, and inherits its actions
 * from AbstractBaseController, which is typed with this module's valid and query command classes.
 * The base controller reaches the data layer only through getService and builds routes and views
 * from the two path getters.
 */
package com.jalrinix.ol.module.coursecontributor.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.coursecontributor.service.ICourseContributorLinkService;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkQueryCommond;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 课程与贡献者之间的关联模块控制器在此处定义
 */
@Controller("courseContributorLinkController")
@RequestMapping(CourseContributorLinkController.MODULE_PATH)
public class CourseContributorLinkController extends AbstractBaseController<CourseContributorLinkValidCommond, CourseContributorLinkQueryCommond>{

	/**
	 * Used both as the class-level request mapping and inside getPageBasePath, so changing it
	 * moves the URLs and the page location together.
	 */
	public static final String MODULE_PATH = "/module/coursecontributorlink";
	
	/**
	 * Spring injects the service bean registered under exactly this name. A bean with a different
	 * name would leave the injection unresolved.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecontributor.service.impl.CourseContributorLinkServiceImpl")
	private ICourseContributorLinkService courseContributorLinkService;
	
	public IBaseService getService() {
		return courseContributorLinkService;
	}

	public String getModulePath() {
		return MODULE_PATH;
	}
	
	@Override
	public String getPageBasePath(){
		// For example, this yields "/portal/project/module/coursecontributorlink".
		return "/portal/project" + MODULE_PATH;
	}
}
