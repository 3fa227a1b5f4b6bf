/*
 * Wires the user course study module into the shared AbstractBaseController. The class supplies
 * the service, the module path and the page base path, and the valid and query command classes
 * give the controller its types.
 */
package com.jalrinix.relay.aicc.useruoursestudy.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.relay.aicc.useruoursestudy.service.IUserCourseStudyService;
import com.jalrinix.relay.aicc.useruoursestudy.ui.commond.UserCourseStudyQueryCommond;
import com.jalrinix.relay.aicc.useruoursestudy.ui.commond.UserCourseStudyValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("userCourseStudyController")
@RequestMapping(UserCourseStudyController.MODULE_PATH)
public class UserCourseStudyController extends AbstractBaseController<UserCourseStudyValidCommond, UserCourseStudyQueryCommond> {

	public static final String MODULE_PATH = "/module/usercoursestudy"; // 模型路径
	@Autowired
	@Qualifier("com.jalrinix.relay.aicc.useruoursestudy.service.impl.UserCourseStudyServiceImpl")

	private IUserCourseStudyService userCourseStudyService;
	@Override
	public IBaseService getService() {
		return userCourseStudyService;
	}

	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	
	/**
	 * 页面基础路径
	 */
	@Override
	public String getPageBasePath(){
		return "/portal/project/module/usercoursestudy";
	}
}
