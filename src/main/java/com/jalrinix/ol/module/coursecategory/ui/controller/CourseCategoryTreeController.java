/*
 * Serves course-category tree data over HTTP by writing a JSON array straight to the response
 * output stream, wrapped as a JSONP call when a valid callback parameter is present. The first and
 * third handlers fill a query command from request parameters and the session's current platform
 * code, then look up a tree service bean by name in the Spring context. The middle handler instead
 * builds a fixed condition for public, published, active categories and calls a show-tree service.
 * Every handler writes UTF-8 bytes itself and returns null, and an empty result is written as "[]"
 * or "callback([])".
 */
package com.jalrinix.ol.module.coursecategory.ui.controller;

import com.jalrinix.components.tree.service.ITreeService;
import com.jalrinix.components.tree.ui.commond.ITreeNodeCommond;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.ol.core.servicetemplate.treetemplate.jsonbean.JsonTreeBean;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursecategory.domain.CourseCategory;
import com.jalrinix.ol.module.coursecategory.service.impl.CourseShowTreeServiceImpl;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryTreeCondition;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryTreeQueryCommond;
import com.jalrinix.utils.JSONUtils;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 课程目录树形数据的控制器，以JSON或JSONP形式输出树节点
 */
@Controller("courseCategoryTreeController")
@RequestMapping(value=CourseCategoryTreeController.MODULE_PATH)
public class CourseCategoryTreeController {
	
    public static final String MODULE_PATH 			= "/module/coursecategorytree";
  

    /**
     * 返回课程目录的树形列表，树服务由commond中的serviceBean指定
     * @return
     */
    @RequestMapping(value = "/getTreeByJson")
    @ResponseBody
    public String getTreeDataJSON(CourseCategoryTreeQueryCommond baseTreeCommond,HttpServletRequest request,HttpServletResponse response) throws Exception {
    	
    		// 从request中取参数赋值给commond对象，然后把commond对象传递给service进行处理
    		String courseGroupId = request.getParameter("courseGroupId");
    		// Holds every value of a repeated existedIds parameter, or null when the parameter is
    		// absent; it is stored on the command as-is.
    		String[] existedIds = request.getParameterValues("existedIds");
    		baseTreeCommond.setSearchCourseGroupId(courseGroupId);
    		baseTreeCommond.setExceptCourseIds(existedIds);
    		
    		String categoryCodePrefix =  request.getParameter("categoryCodePrefix");//获得目录编码前缀
    		// The category and system codes are set only for a non-empty prefix; for example,
    		// prefix "COURSETREE_" and platform code "P1" give the search code "COURSETREE_P1".
    		if(categoryCodePrefix !=null && !"".equals(categoryCodePrefix)){
    			String currentPlatFormCode = (String)request.getSession().getAttribute(SessionConstant.CURRENT_PLATFORM_CODE);//获取当前平台编码
    			String searchCategoryCode = categoryCodePrefix + currentPlatFormCode;
    			baseTreeCommond.setSearchCategoryCode(searchCategoryCode);//为目录编码赋值
    			baseTreeCommond.setSearchSystemCode(currentPlatFormCode);
    		}
    		// 从spring上下文中获取bean
    		ITreeService treeService = (ITreeService) SpringBeanUtil.getBean(baseTreeCommond.getServiceBean());
    		// The bean name comes from the command's serviceBean field, so the client picks the
    		// tree service; a null lookup result leads to the RuntimeException below.
    		if(treeService != null){
	    		// 执行查询
	    		List<ITreeNodeCommond> list = treeService.findTreeNodeList(baseTreeCommond);
	    		// A callback parameter switches the output to JSONP; without it the plain JSON
	    		// array is written.
	    		String jsonpcallback = request.getParameter("callback");
	    		String callbak = "";
	    		// 判断同域还是跨域
				if(PropertyUtil.objectNotEmpty(jsonpcallback) && jsonpcallback.matches("[A-Za-z_$][\\w$.]*")){
					// The pattern admits only identifier-like names such as "cb" or "jQuery1.done"
					// (letter, underscore or $ first, then word characters, $ or dots), so
					// escapeHtml leaves a matched name unchanged; any other value falls back to
					// plain JSON.
					callbak = StringEscapeUtils.escapeHtml(jsonpcallback);
				}
				// 返回json对象
				if(PropertyUtil.objectNotEmpty(list)){
					// With callback "cb" and a non-empty list, the bytes written are cb([...]);
					// the list is serialized once per branch by JSONUtils.objToJson.
					if(PropertyUtil.objectNotEmpty(callbak))
						response.getOutputStream().write((callbak+"("+JSONUtils.objToJson(list)+")").getBytes("UTF-8"));
					else
						response.getOutputStream().write(JSONUtils.objToJson(list).getBytes("UTF-8"));
				}else{
					if(PropertyUtil.objectNotEmpty(callbak))
						response.getOutputStream().write((callbak+"([])").getBytes("UTF-8"));
					else
						response.getOutputStream().write("[]".getBytes("UTF-8"));
				}
				// The body is already on the output stream, so null is returned and nothing
				// further is added by @ResponseBody.
				return null;
    		} else {
    			throw new RuntimeException("bean not found:"+baseTreeCommond.getServiceBean());
    		}
    }
    
    /**
     * 返回课程门户中的课程目录树所需要的树形列表,只查询出启用状态、可访问状态的课程目录
     * @return
     */
    @RequestMapping(value = "getCategoryLibTree")
    @ResponseBody
    public String findCourseCategoryLibTreeNodeList(HttpServletRequest request,HttpServletResponse response) throws Exception {
    	// No request parameters feed this condition; only the session's platform code varies
    	// between calls.
    	CourseCategoryTreeCondition condition = new CourseCategoryTreeCondition();
    	condition.setSearchCoursePublishRange(String.valueOf(Course.PUBLISHRANGE_PUBLIC));  //课程目录只查询对外开放的课程
    	condition.setSearchPublishState(String.valueOf(Course.PUBLISH_Y));// 只显示发布状态为是的课程目录树
    	condition.setSearchActiveState(CourseCategory.ACTIVESTATE_ACTIVE);// 只显示启用状态的课程目录树
    	String platformCode = (String)request.getSession().getAttribute(SessionConstant.CURRENT_PLATFORM_CODE);//获取当前平台编码
    	// The category code is always "COURSETREE_" followed by the session platform code, e.g.
    	// "COURSETREE_P1".
    	String categoryCode = "COURSETREE_"+platformCode;
    	condition.setSearchCategoryCode(categoryCode);//为课程目录赋值
    	condition.setFindLeapNode(true);
    	condition.setTreeType("select_tree");//树的类型
    	condition.setSearchIsContainsCourseNum("false");
    	
		// 从spring上下文中获取bean
		CourseShowTreeServiceImpl treeService = (CourseShowTreeServiceImpl) SpringBeanUtil.getBean("com.jalrinix.ol.module.coursecategory.service.impl.CourseShowTreeServiceImpl");
		// Unlike the other two handlers, a null bean here writes nothing and returns null instead
		// of throwing.
		if(treeService != null){
    		// 执行查询
    		List<JsonTreeBean> list = treeService.doProcess(condition);
    		String jsonpcallback = request.getParameter("callback");
    		String callbak = "";
    		// 判断同域还是跨域
			if(PropertyUtil.objectNotEmpty(jsonpcallback) && jsonpcallback.matches("[A-Za-z_$][\\w$.]*")){
				callbak = StringEscapeUtils.escapeHtml(jsonpcallback);
			}
			// 返回json对象
			if(PropertyUtil.objectNotEmpty(list)){
				if(PropertyUtil.objectNotEmpty(callbak))
					response.getOutputStream().write((callbak+"("+JSONUtils.objToJson(list)+")").getBytes("UTF-8"));
				else
					response.getOutputStream().write(JSONUtils.objToJson(list).getBytes("UTF-8"));
			}else{
				if(PropertyUtil.objectNotEmpty(callbak))
					response.getOutputStream().write((callbak+"([])").getBytes("UTF-8"));
				else
					response.getOutputStream().write("[]".getBytes("UTF-8"));
			}
		}
		// Reached on both the success and missing-bean paths; the response body, if any, was
		// written directly above.
		return null;
}
    
    /**
     * 返回供用户选择的课程目录树形列表
     * @return
     */
    @RequestMapping(value = "/getChooseTreeByJson")
    @ResponseBody
    public String getChooseTreeDataJSON(CourseCategoryTreeQueryCommond baseTreeCommond,HttpServletRequest request,HttpServletResponse response) throws Exception {
		
        // 从request中取参数赋值给commond对象，然后把commond对象传递给service进行处理
		String courseGroupId = request.getParameter("courseGroupId");
		String[] existedIds = request.getParameterValues("existedIds");
		baseTreeCommond.setSearchCourseGroupId(courseGroupId);
		baseTreeCommond.setExceptCourseIds(existedIds);
		String categoryCodePrefix =  request.getParameter("categoryCodePrefix");//获得目录编码前缀
		if(categoryCodePrefix !=null && !"".equals(categoryCodePrefix)){
			String currentPlatFormCode = (String)request.getSession().getAttribute(SessionConstant.CURRENT_PLATFORM_CODE);//获取当前平台编码
			String searchCategoryCode = categoryCodePrefix + currentPlatFormCode;
			baseTreeCommond.setSearchCategoryCode(searchCategoryCode);//为目录编码赋值
			baseTreeCommond.setSearchSystemCode(currentPlatFormCode);
		}
		// 从spring上下文中获取bean
		ITreeService treeService = (ITreeService) SpringBeanUtil.getBean("chooseCourseCategoryTree");
		// The service bean is fixed to "chooseCourseCategoryTree", so the command's serviceBean
		// value does not choose the service here.
		if(treeService != null){
    		// 执行查询
    		List<ITreeNodeCommond> list = treeService.findTreeNodeList(baseTreeCommond);
    		String jsonpcallback = request.getParameter("callback");
    		String callbak = "";
    		// 判断同域还是跨域
			if(PropertyUtil.objectNotEmpty(jsonpcallback) && jsonpcallback.matches("[A-Za-z_$][\\w$.]*")){
				callbak = StringEscapeUtils.escapeHtml(jsonpcallback);
			}
			// 返回json对象
			if(PropertyUtil.objectNotEmpty(list)){
				if(PropertyUtil.objectNotEmpty(callbak))
					response.getOutputStream().write((callbak+"("+JSONUtils.objToJson(list)+")").getBytes("UTF-8"));
				else
					response.getOutputStream().write(JSONUtils.objToJson(list).getBytes("UTF-8"));
			}else{
				if(PropertyUtil.objectNotEmpty(callbak))
					response.getOutputStream().write((callbak+"([])").getBytes("UTF-8"));
				else
					response.getOutputStream().write("[]".getBytes("UTF-8"));
			}
			// Null is returned because the tree JSON has already been written to the output
			// stream.
			return null;
		} else {
			throw new RuntimeException("bean not found:"+baseTreeCommond.getServiceBean());
		}
    }
}
