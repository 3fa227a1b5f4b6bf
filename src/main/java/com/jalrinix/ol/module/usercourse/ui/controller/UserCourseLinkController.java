/*
 * Supplies the user-course-link service, module path and page base path that the inherited base
 * controller, typed with the valid and query command classes, works through.
 */
package com.jalrinix.ol.module.usercourse.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.usercourse.service.IUserCourseLinkService;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseLinkQueryCommond;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseLinkValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 〈用户课程映射表控制器〉
 */
@Controller("userCourseLinkController")
@RequestMapping(UserCourseLinkController.MODULE_PATH)
public class UserCourseLinkController extends AbstractBaseController<UserCourseLinkValidCommond,UserCourseLinkQueryCommond>{

    /**
     * Shared by the class-level request mapping and getModulePath, so changing it moves the URL
     * prefix and the reported path together.
     */
    public static final String MODULE_PATH = "/module/usercourselink";
    /**
     * The qualifier picks the service bean by its full implementation class name; if that bean
     * name changes, injection fails when the context starts.
     */
    @Autowired
    @Qualifier("com.jalrinix.ol.module.usercourse.service.impl.UserCourseLinkServiceImpl")
    private IUserCourseLinkService userCourseLinkService;
    
    @Override
    public IBaseService getService() {
        return userCourseLinkService;
    }
    
    @Override
    public String getModulePath() {
        return UserCourseLinkController.MODULE_PATH;
    }

	@Override
	public String getPageBasePath() {
		//此处需配置成页面的Base路径
		return "/portal/project/module/usercourselink";
	}
}
