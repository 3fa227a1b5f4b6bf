/*
 * Maps course-exam link requests under /module/courseexamlink. It binds CourseExamLinkValidCommond
 * for edits and CourseExamLinkQueryCommond for queries. The handlers come from
 * AbstractBaseController, which takes its service and path from the two methods here.
 */
package com.jalrinix.ol.module.courseexamarrange.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.courseexamarrange.service.ICourseExamLinkService;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkQueryCommond;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * 考试与课程关联信息的表现层
 */
@Controller("courseExamLinkController")
@RequestMapping(CourseExamLinkController.MODULE_PATH)
public class CourseExamLinkController extends AbstractBaseController<CourseExamLinkValidCommond, CourseExamLinkQueryCommond> {
	
	public final static String MODULE_PATH = "/module/courseexamlink";
	
	@Autowired
    @Qualifier("com.jalrinix.ol.module.courseexamarrange.service.impl.CourseExamLinkServiceImpl")
    private ICourseExamLinkService courseExamLinkService;
	
	public IBaseService getService() {
		return courseExamLinkService;
	}
	
	public String getModulePath(){
		return MODULE_PATH;
	}
	
}
