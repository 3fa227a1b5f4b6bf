/*
 * Handles the mobile-course admin requests: creating a course under the platform's category tree,
 * linking existing courses into the mobile tree, updating course info and assessment rules,
 * checking uploaded mobile courseware, and switching publication. The current platform code and
 * name are read from the session and turned into category search codes by adding a prefix. Most
 * handlers report through the ResultState and return an empty view name. updateMCourse instead
 * writes a JSON or JSONP body directly through toJson. The base controller's generic operations
 * run against courseService, which getService returns.
 */
package com.jalrinix.ol.module.mobilecourse.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.core.ui.token.IToken;
import com.jalrinix.module.systemparameter.service.ISystemParameterCacheService;
import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.catecourselink.service.ICateCourseLinkService;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.course.domain.CourseBean;
import com.jalrinix.ol.module.course.service.ICourseService;
import com.jalrinix.ol.module.course.ui.commond.CourseQueryCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseRuleValidCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseValidCommond;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryQueryCommond;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryValidCommond;
import com.jalrinix.ol.module.courseware.domain.CourseWare;
import com.jalrinix.ol.module.courseware.domain.JsonBean;
import com.jalrinix.ol.module.courseware.service.ICourseWareService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareQueryCommond;
import com.jalrinix.ol.module.mobilecourse.service.IMCourseService;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.JSONUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

/**
 * <p>
 * 功能描述：手机课程Controller
 * </p>
 */
@Controller("mCourseController")
@RequestMapping(value = "/module/mCourse")
public class MCourseController extends AbstractBaseController<CourseValidCommond, CourseQueryCommond> {

	public static final String MODULE_PATH = "/module/mCourse";

	/**
	 * Handles the mobile-specific writes, such as course info and assessment rules; generic course
	 * lookups and publication go through courseService instead.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.mobilecourse.service.impl.MCourseServiceImpl")
	private IMCourseService mcourseService;
	@Autowired
	@Qualifier("com.jalrinix.module.course.service.impl.CourseServiceImpl")
	private ICourseService courseService;
	@Resource(name = "com.jalrinix.module.courseware.service.impl.CourseWareServiceImpl")
	private ICourseWareService courseWareService;
	@Autowired
	@Qualifier("com.jalrinix.ol.module.catecourselink.service.impl.CateCourseLinkServiceImpl")
	private ICateCourseLinkService cateCourseLinkService;
	@Autowired
	@Qualifier("com.jalrinix.module.systemparameter.service.impl.SystemParameterCacheServiceImpl")
	private ISystemParameterCacheService systemParameterCacheService;
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService courseCategoryService;

	/**
	 * Checked in addMCourse so that a resubmitted form gets an error message instead of creating a
	 * second course.
	 */
	@Autowired
	private IToken iToken;
	
	/**
	 * The inherited generic handlers, including the preSave this class delegates to, operate on
	 * courseService.
	 */
	@Override
	public IBaseService getService() {
		return courseService;
	}

	/**
	 * 
	 * @Title: preSave 
	 * @Description: (添加手机课程) 
	 * @param commond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception  
	 * @see com.jalrinix.core.ui.controller.AbstractBaseController#preSave(com.jalrinix.core.ui.commond.BaseCommond, javax.servlet.http.HttpServletRequest, javax.servlet.http.HttpServletResponse, com.jalrinix.core.ui.commond.ResultState)
	 */
	@Override
	@RequestMapping("/preSave")
	public String preSave(
			CourseValidCommond commond,
			HttpServletRequest request,
			HttpServletResponse response,
			ResultState resultState) throws Exception{
		// 从session中获取当前登录平台名称
		String currentPlatformName = (String) request.getSession().getAttribute(SessionConstant.CURRENT_PLATFORM_NAME);
		// 从session中获取当前登录平台CODE
		String currentPlatformCode = (String) request.getSession().getAttribute(SessionConstant.CURRENT_PLATFORM_CODE);
		// Platform code and name come straight from the session; if no platform is stored they are
		// null and the tree lookup below searches for "MINICOURSETREE_null".
		commond.setSyscode(currentPlatformCode);
		commond.setSysname(currentPlatformName);
		// 根据平台CODE查询出该平台的微课分类树ID
		String cateId = cateCourseLinkService.findCateIdByCode("MINICOURSETREE_" + currentPlatformCode);
		// The category is always taken from the platform's tree found by the "MINICOURSETREE_"
		// code, overriding any categoryId the client sent, before the base preSave runs.
		commond.setCategoryId(cateId);
		return super.preSave(commond, request, response, resultState);
	}
	/**
	 * 
	 * @Title: chooseMobileCourse 
	 * @Description: (选取课程) 
	 * @param commond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception  
	 */
	@RequestMapping("/chooseMobileCourse")
	public String chooseMobileCourse(
			CourseValidCommond commond,
			HttpServletRequest request,
			HttpServletResponse response,
			ResultState resultState) throws Exception{
		// 从session中获取当前登录平台CODE
		String currentPlatformCode = (String) request.getSession().getAttribute(SessionConstant.CURRENT_PLATFORM_CODE);
		// A missing category id is reported first, then a missing course id; each sets state 200
		// with its own message, and nothing is saved.
		if(PropertyUtil.objectNotEmpty(commond.getCategoryId())){
			if(PropertyUtil.objectNotEmpty(commond.getCourseId())){
				// Only the category's code is used later, when the link is saved.
				CourseCategoryValidCommond course = (CourseCategoryValidCommond) courseCategoryService.find(commond.getCategoryId());
				CourseCategoryQueryCommond courseCategoryQueryCommond = new CourseCategoryQueryCommond();
				// The tree is found with the prefix "MOBILECOURSETREE_", not the "MINICOURSETREE_"
				// prefix preSave uses, and only the first match's tree path is used. If no
				// category matches, the method returns without setting any message or state.
				courseCategoryQueryCommond.setSearchCode("MOBILECOURSETREE_" + currentPlatformCode);
				List categoryList = courseCategoryService.findAllList(courseCategoryQueryCommond);
				if(PropertyUtil.objectNotEmpty(categoryList)){
					CourseCategoryValidCommond courseCategory = (CourseCategoryValidCommond) categoryList.get(0);
					// 1.查询该课程是否已经被选取
					CateCourseLinkQueryCommond categoryQueryCommond = new CateCourseLinkQueryCommond();
					// Any existing link of this course under that tree path blocks the selection,
					// so choosing the same course twice gives the "already selected" message with
					// state 200.
					categoryQueryCommond.setSearchCourseId(commond.getCourseId());
					categoryQueryCommond.setSearchCateId(courseCategory.getCourseCategoryId());
					categoryQueryCommond.setContainsSub(true);
					List courseLinkList = cateCourseLinkService.findAllList(categoryQueryCommond);
					if(PropertyUtil.objectNotEmpty(courseLinkList) && courseLinkList.size()>0){
						resultState.setMessage("该课程已被选为移动课程，不能重复选择！");
						resultState.setState(200);
					}else{
						// 2.那么就可以进行保存了
						cateCourseLinkService.saveCourseByCategory(commond.getCategoryId(), course.getCode(), new String[]{commond.getCourseId()});
						resultState.setMessage("选取成功！");
						resultState.setState(100);
					}
				}
			}else{
				resultState.setMessage("选取课程不能为空！");
				resultState.setState(200);
			}
		}else{
			resultState.setMessage("分类ID不能为空！");
			resultState.setState(200);
		}
		// The empty view name leaves the response to the ResultState.
		return "";
	}


	/**
	 * 
	 * @Title: addMCourse 
	 * @Description: (保存手机课程) 
	 * @param validCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @throws Exception  
	 */
	@RequestMapping("/addMCourse")
	public String addMCourse(CourseValidCommond validCommond,
			HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception{
		// The token is checked before anything else; a failed check skips all saving and reports
		// the repeated-submission message.
		if(iToken.isTokenValid(request,true)){
			if(PropertyUtil.objectNotEmpty(validCommond.getCategoryId())){
				String courseAutoPass = systemParameterCacheService.getSystemParameter("SysPara_Course_Auto_Pass");
				String courseAllowComment =  systemParameterCacheService.getSystemParameter("SysPara_Course_Allow_Comment");
				// Both flags fall back to Constants.YES when the system parameter is missing or is
				// not an integer; for example "0" is stored as 0, while "abc" or null become YES.
				if(courseAutoPass!=null){
					try{
						validCommond.setIsAutoPass(Integer.parseInt(courseAutoPass));
					}catch (Exception e) {
						validCommond.setIsAutoPass(Constants.YES);
					}
				}else{
					validCommond.setIsAutoPass(Constants.YES);
				}
				if(courseAllowComment!=null){
					try{
						validCommond.setIsAllowComment(Integer.parseInt(courseAllowComment));
					}catch (Exception e) {
						validCommond.setIsAllowComment(Constants.YES);
					}
				}else{
					validCommond.setIsAllowComment(Constants.YES);
				}
				mcourseService.addMCourseInfo(validCommond);
				// Cleared only after addMCourseInfo has run, so the saved course still carries its
				// description.
				validCommond.setDescription(null);
				resultState.setMessage("课程添加成功");
				resultState.setState(100);
			} else {
				resultState.setMessage("分类ID为空");
				resultState.setState(200);
			}
		}else{
			resultState.setMessage("不可以重复提交");
			resultState.setState(200);
		}
		return "";
	}

	/**
	 * 
	 * @Title: updateMCourse 
	 * @Description:(修改移动课程信息) 
	 * @param validCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @throws Exception  
	 */
	@RequestMapping("/updateMCourse")
	public void updateMCourse(CourseValidCommond validCommond, 
			HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception{
		// The comment and auto-pass flags are copied from the stored course, so an update request
		// cannot change them. When courseId is empty no update happens, but the JSON reply below
		// is still written.
		if(PropertyUtil.objectNotEmpty(validCommond.getCourseId())){
			CourseValidCommond course = (CourseValidCommond) courseService.find(validCommond.getCourseId());
			validCommond.setIsAllowComment(course.getIsAllowComment());
			validCommond.setIsAutoPass(course.getIsAutoPass());
			mcourseService.updateMCourseInfo(validCommond);
		}
		// Echoes back the course id, course type, courseware id and sub type from the request,
		// with success always true.
		JsonBean jsonBean = new JsonBean();
		CourseBean bean = new CourseBean();
		bean.setCourseId(validCommond.getCourseId());
		bean.setCourseType(validCommond.getCourseType());
		bean.setCourseWareId(validCommond.getCourseWareId());
		bean.setResSubType(validCommond.getResSubType());
		jsonBean.setData(bean);
		jsonBean.setSuccess(true);
		// The body is written directly by toJson.
		toJson(jsonBean, request, response);
	}

	/**
	 * 
	 * @Title: checkMIsComplete 
	 * @Description: 检查移动课件和文档是否已上传
	 * @param model
	 * @param queryCommond
	 * @param request
	 * @param resultState
	 * @return
	 */
	@RequestMapping("/checkMIsComplete")
	public String checkMIsComplete(Model model,CourseWareQueryCommond queryCommond,HttpServletRequest request,@ModelAttribute("resultState") ResultState resultState){
		
		// The request parameter is read under the name "fromResourdeId" and overwrites any
		// searchFromResourceId already bound into queryCommond.
		String sarchFromResourceId = request.getParameter("fromResourdeId");
		
		queryCommond.setSearchFromResourceId(sarchFromResourceId);
		// First query: mobile-terminal courseware of type "KJ" and sub type "GT004". Any match
		// sets courseIsComplete to Constants.YES, otherwise it is Constants.NO.
		queryCommond.setSearchResourceType("KJ");
		queryCommond.setSearchResSubType("GT004");
		queryCommond.setSearchTerminal(CourseWare.TERMINAL_MOBILE);
		List<?> courseList = courseWareService.findAllList(queryCommond);
		
		if(courseList!=null && courseList.size()>0){
			model.addAttribute("courseIsComplete", Constants.YES);
		}else{
			model.addAttribute("courseIsComplete", Constants.NO);
		}
		
		// The same query object is reused and keeps the resource id. The sub type must be reset to
		// null, or the "GJWXZL" document search would still be limited to "GT004".
		queryCommond.setSearchResourceType("GJWXZL");
		queryCommond.setSearchTerminal(CourseWare.TERMINAL_MOBILE);
		queryCommond.setSearchResSubType(null);
		List<?> docList = courseWareService.findAllList(queryCommond);
		if(docList!=null && docList.size()>0){
			model.addAttribute("docIsComplete", Constants.YES);
		}else{
			model.addAttribute("docIsComplete", Constants.NO);
		}
		resultState.setState(100);
		return "";
	}

	/**
	 * 
	 * @Title: findMCourseRule 
	 * @Description: (获取移动课程考核配置) 
	 * @param validCommond
	 * @param model
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception  
	 */
	@RequestMapping("/findMCourseRule")
	public String findMCourseRule(@ModelAttribute("result") CourseRuleValidCommond validCommond,
			Model model,
			HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception{
		// Both a null and an empty course id take the error branch.
		if(validCommond.getCourseId()!=null && !"".equals(validCommond.getCourseId())){
			validCommond =  mcourseService.findMCourseRule(validCommond.getCourseId());
			// The loaded rule is copied into a fresh object and stored as "result", replacing the
			// bound model attribute of the same name.
			CourseRuleValidCommond newValidCommond = new CourseRuleValidCommond();
		  	BeanUtils.copyProperties(validCommond, newValidCommond);
		  	model.addAttribute("result", newValidCommond);
		  	resultState.setState(100);
		}else{
			resultState.setMessage("未找到课程ID");
			resultState.setState(200);
		}
		return "";
	}
	
	
	
	/**
	 * 
	 * @Description: (批量发布/取消发布课程)  
	 * @param queryCommond
	 * @param model
	 * @param request
	 * @param response
	 * @param resultState
	 * @return  
	 */
	@RequestMapping("/mcoursePublishStatus")
	public String mcoursePublishStatus(@ModelAttribute("result") CourseQueryCommond queryCommond,
			Model model,
			HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState){
		// Only a null id value takes the error branch; any non-null value, even an empty one, is
		// passed to the service.
		if(queryCommond.getSearchCourseIds()==null && !"".equals(queryCommond.getSearchCourseIds())){
			resultState.setMessage("未传课程ID");
			resultState.setState(200);
		}else{
			courseService.mcoursePublishStatus(queryCommond);
			resultState.setState(100);
		}
		return "";
	}

	/**
	 * 
	 * @Title: addMCourseRule 
	 * @Description: (添加移动课程考核信息) 
	 * @param validCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception  
	 */
	@RequestMapping("/addMCourseRule")
	public String addMCourseRule(
			@ModelAttribute("result") CourseRuleValidCommond validCommond,
			HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception{
		// When the assessment type is Course.ASSESSMENT_NO nothing is saved, but state 100 is
		// still set, without a message.
		if(validCommond.getAssessmentType()!=Course.ASSESSMENT_NO){
			mcourseService.addMCourseRule(validCommond);
			resultState.setMessage("配置成功");
			resultState.setState(100);
		}else{
			resultState.setState(100);
		}
		return "";
	}

	/**
	 * 
	 * @Title: updateMCourseRule 
	 * @Description: (修改移动课程的考核配置) 
	 * @param validCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception  
	 */
	@RequestMapping("/updateMCourseRule")
	public String updateMCourseRule(
			@ModelAttribute("result") CourseRuleValidCommond validCommond,
			HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception{
		// Uses the same null-or-empty course id check as findMCourseRule; the rule is updated only
		// when an id is present.
		if(validCommond.getCourseId()!=null && !"".equals(validCommond.getCourseId())){
			mcourseService.updateMCourseRule(validCommond);
			resultState.setState(100);
		}else{
			resultState.setMessage("未找到课程ID");
			resultState.setState(200);
		}
		return "";
	}

	@RequestMapping("/updateMCourseCategory")
	public String updateMCourseCategory(
			@ModelAttribute("result") CourseQueryCommond queryCommond,
			HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception{
		// Passes the bound query straight to the service with no checks and leaves the ResultState
		// untouched.
		courseService.updateMCourseCategory(queryCommond);
		return "";
	}
	/**
	 * Writes the object as UTF-8 JSON, wrapped as callback(...) when a usable callback parameter
	 * is present; a null object becomes "[]" or "callback([])".
	 */
	private void toJson(Object object,HttpServletRequest request ,HttpServletResponse response) throws Exception{
		String jsonpcallback = request.getParameter("callback");
		// 回调名只允许合法的JavaScript标识符，防止脚本注入
		if(jsonpcallback!=null && !jsonpcallback.matches("[A-Za-z_$][\\w$.]*")){
			jsonpcallback = null;
		}

		 response.setContentType(PropertyUtil.objectNotEmpty(jsonpcallback) ? "application/javascript;charset=UTF-8" : "application/json;charset=UTF-8"); 
		if(object!=null){
			if(PropertyUtil.objectNotEmpty(jsonpcallback)){
				response.getOutputStream().write((jsonpcallback+"("+JSONUtils.objToJson(object)+")").getBytes("UTF-8"));  
			}else{
				response.getOutputStream().write(
						JSONUtils.objToJson(object).getBytes("UTF-8"));  
			}
		}else{
			if(PropertyUtil.objectNotEmpty(jsonpcallback)){
				response.getOutputStream().write((jsonpcallback+""+"([])").getBytes("UTF-8"));  
			}else{
				response.getOutputStream().write( "[]".getBytes("UTF-8"));  
			}
		}
		
	}
}
