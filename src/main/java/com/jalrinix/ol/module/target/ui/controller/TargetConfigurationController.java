/*
 * Handles training-target configuration under /module/targetconfiguraion. Configure and find calls
 * pass the bound "data" TargetConfigurationValidCommond, or its targetId, to
 * ITargetConfigurationService. Course-total descriptions come from the category or the group
 * service. Each handler returns an empty string, and none of them sets a state code, so service
 * exceptions propagate unchanged.
 */
package com.jalrinix.ol.module.target.ui.controller;

import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursegroup.service.ICourseGroupService;
import com.jalrinix.ol.module.target.service.ITargetConfigurationService;
import com.jalrinix.ol.module.target.ui.commond.TargetConfigurationValidCommond;
import com.jalrinix.utils.BeanUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("targetConfigurationController")
@RequestMapping("/module/targetconfiguraion")
public class TargetConfigurationController  {

	/**
	 * 模块路径
	 */
	public static final String MODULE_PATH  = "/module/targetconfiguraion";
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.target.service.impl.TargetConfigurationServiceImpl")
	public ITargetConfigurationService targetConfigurationService ;
	
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService courseCategoryService; 
	
	@Autowired
	@Qualifier("com.jalrinix.module.coursegroup.service.impl.CourseGroupServiceImpl")
	private ICourseGroupService courseGroupService;
	
	/**
	 * 功能：配置培训指标任务
	 */
	@RequestMapping("/configure")
	public String configureTargetRequirement(@ModelAttribute("data") TargetConfigurationValidCommond commond, 
			HttpServletRequest request,HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		targetConfigurationService.configureTargetRequirement(commond);
		return "";
	}
	
	/**
	 * 功能：查询培训指标任务
	 */
	@RequestMapping("/findConfiguraion")
	public String findConfiguraion(@ModelAttribute("data") TargetConfigurationValidCommond commond, 
				HttpServletRequest request,HttpServletResponse response,
				@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// The configuration is looked up by the bound targetId. The project's own BeanUtils then
		// receives it together with commond, and the session's CURRENT_PLATFORM_NAME is set on
		// commond last.
		TargetConfigurationValidCommond result = targetConfigurationService.findConfigureTargetRequirement(commond.getTargetId());
		BeanUtils.copyProperties(result, commond);
		String sysName = (String) request.getSession().getAttribute(SessionConstant.CURRENT_PLATFORM_NAME);
		commond.setCurrentPlatformName(sysName);
		return "";
	}
	
    @RequestMapping("getCourseTotalDesc")
    public String getCourseTotalDesc(HttpServletRequest request,
			@ModelAttribute("resultState") ResultState resultState) throws Exception{
    	String ids=request.getParameter("ids");
    	String type=request.getParameter("type");
    	String courseType=request.getParameter("courseType");
    	String desc = "";
    	// A type of "category" or "group" picks the service; any other or missing type leaves desc
    	// empty, so the message is "". The ids and courseType request parameters are passed on as
    	// raw strings.
    	if("category".equals(type)){
    		desc = courseCategoryService.getCourseTotalDesc(ids,courseType);
    	}
    	if( "group".equals(type)){
    		desc = courseGroupService.getCourseTotalDesc(ids,courseType);
    	}
    	resultState.setMessage(desc);
		return "";
    }
    
}
