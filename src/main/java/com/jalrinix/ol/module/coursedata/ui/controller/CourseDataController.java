/*
 * Routes course resource requests under /module/coursedata to the generic handling in
 * AbstractBaseController. It supplies that handling with the course resource service and the
 * module path, typed to the course resource valid and query commands.
 */
package com.jalrinix.ol.module.coursedata.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.coursedata.service.ICourseDataService;
import com.jalrinix.ol.module.coursedata.ui.commond.CourseDataQueryCommond;
import com.jalrinix.ol.module.coursedata.ui.commond.CourseDataValidCommond;

import javax.annotation.Resource;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

/** 
  * @description: 课程资源
 */
@Controller("courseDataController")
@RequestMapping(value="/module/coursedata")
public class CourseDataController extends AbstractBaseController<CourseDataValidCommond,CourseDataQueryCommond>  {
	
	/** 课程资源模块路径 **/
	public static final String MODULE_PATH="/module/coursedata";
	
	@Resource(name="com.jalrinix.module.coursedata.service.impl.CourseDataServiceImpl")
	private ICourseDataService courseDataService;

	@Override
	public IBaseService getService() {
		return this.courseDataService;
	}

	@Override
	public String getModulePath() {
		// Holds the same value as the class-level @RequestMapping.
		return MODULE_PATH;
	}

}
