/*
 * Web handler for course-group links under /module/coursegrouplink, built on the generic base
 * controller typed with the edit and query commands. onAfterFindList overrides a base-class hook
 * and adds each row's teacher name from the contributor service. deleteCourse reads request
 * parameters, calls the link service and reports success or failure through the resultState model
 * attribute. getService, getModulePath and getPageBasePath supply the service and paths that the
 * base class works with.
 */
package com.jalrinix.ol.module.coursegrouplink.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.coursecontributor.service.ICourseContributorLinkService;
import com.jalrinix.ol.module.coursegrouplink.service.ICourseGroupLinkService;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

/** 
 * @description：课程与课程组关联处理器
 * ------------------------------------------------------------------------------ 
 */
@Controller("courseGroupLinkController")
@RequestMapping("/module/coursegrouplink")
public class CourseGroupLinkController extends AbstractBaseController<CourseGroupLinkValidCommond,CourseGroupLinkQueryCommond>{
	
	/** 模块路径*/
	public static final String MODULE_PATH = "/module/coursegrouplink";
	
    @Autowired
	@Qualifier("com.jalrinix.ol.module.coursegrouplink.service.impl.CourseGroupLinkServiceImpl")
	private ICourseGroupLinkService courseGroupLinkService;

	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecontributor.service.impl.CourseContributorLinkServiceImpl")
	private ICourseContributorLinkService courseContributorLinkService;

	@Override
	protected void onBeforeFindList(CourseGroupLinkQueryCommond queryCommond ,HttpServletRequest request) {
		super.onBeforeFindList(queryCommond , request);
	}

	/** 查询后为每条记录填充主讲教师*/
	@Override
	protected void onAfterFindList(List<?> resultList,CourseGroupLinkQueryCommond queryCommond ,HttpServletRequest request) {
		// Each row must be a CourseGroupLinkValidCommond or the cast throws ClassCastException.
		// The contributor service is called once per row, so a 20-row page means 20 lookups.
		if (PropertyUtil.objectNotEmpty(resultList)) {
            for (Object obj : resultList) {
            	CourseGroupLinkValidCommond commond = (CourseGroupLinkValidCommond)obj;
            	String courseContributor = courseContributorLinkService.getCourseContributor(commond.getCourseId());
            	commond.setContributorName(courseContributor);
            }
        }
	}
	
	/**
	 * 删除课程组的课程
	 * @param request
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("deleteCourse")	
	public String deleteCourse(HttpServletRequest request,@ModelAttribute("resultState")ResultState resultState)throws Exception{
		// courseIds may appear several times in the request, giving several values. A missing or
		// empty courseGroupId makes the service return false, which maps to state 200 instead of
		// 100; with no courseIds, the service's emptiness check decides.
		String[] courseIds = request.getParameterValues("courseIds");
		String courseGroupId =request.getParameter("courseGroupId");
		boolean isDeleteSuccess = courseGroupLinkService.deleteCourse(courseGroupId, courseIds);
		if(isDeleteSuccess){
			resultState.setMessage("删除成功");
			resultState.setState(100);
		}else{
			resultState.setMessage("删除失败");
			resultState.setState(200);
		}
		// The outcome travels in resultState rather than in the returned view name.
		return "";
	}

	public IBaseService getService() {
		return this.courseGroupLinkService;
	}

	public String getModulePath() {
		return MODULE_PATH;
	}

	@Override
	public String getPageBasePath() {
		return "/portal/project/module/coursegrouplink";
	}

}
