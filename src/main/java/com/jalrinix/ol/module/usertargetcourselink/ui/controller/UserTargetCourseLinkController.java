/*
 * Spring MVC controller bound under /module/usertargetcourselink. The request handling comes from
 * AbstractBaseController, typed with this module's validation and query commands. This class only
 * provides the service, the module path and the page base path that the base class works with.
 */
package com.jalrinix.ol.module.usertargetcourselink.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkQueryCommond;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/** 
 * 指标课程关联表 控制器类。
 * 
 */
@Controller("userTargetCourseLinkController")
@RequestMapping(UserTargetCourseLinkController.MODULE_PATH)
public class UserTargetCourseLinkController extends AbstractBaseController<UserTargetCourseLinkValidCommond,UserTargetCourseLinkQueryCommond>{
	
	/**
	 * The qualifier picks the service bean by its full implementation-class name, which matters
	 * when more than one IUserTargetCourseLinkService bean exists.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetcourselink.service.impl.UserTargetCourseLinkServiceImpl")
	private IUserTargetCourseLinkService userTargetCourseLinkService;
	
	public static final String MODULE_PATH = "/module/usertargetcourselink";

	public IBaseService getService(){
		return userTargetCourseLinkService;
	}

	public String getModulePath(){
		return MODULE_PATH;
	}

	@Override
	public String getPageBasePath() {
		// Puts the portal prefix before the module path, giving
		// "/portal/project/module/usertargetcourselink".
		return "/portal/project"+MODULE_PATH;
	}
	
	
	
}
