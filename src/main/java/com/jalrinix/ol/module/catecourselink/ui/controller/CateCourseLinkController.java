/*
 * Spring MVC controller for the links between course categories and courses. It lists linked
 * courses, finds courses not yet chosen for a category, adds courses to a category, updates sort
 * numbers, resolves a category id from a code, and builds a list of related courses for one
 * course. Most handlers fill the query command bound as model attribute "resultList" and report
 * the outcome through ResultState, where 100 marks success and 200 failure. Category codes from
 * the request get the session's current platform code appended before lookup. The two list hooks
 * adjust the query before the inherited list flow runs and enrich each row after it.
 */
package com.jalrinix.ol.module.catecourselink.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.catecourselink.service.ICateCourseLinkService;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseBeanQueryCommond;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkValidCommond;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryValidCommond;
import com.jalrinix.ol.module.coursecontributor.service.ICourseContributorLinkService;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.unitews.querybean.CourseQueryBean;
import com.jalrinix.webservice.wscourse.course.domain.CourseInfoQueryBean;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * ClassName: CateCourseLinkController <br/>
 * Function: 分类课程的操作
 */
@Controller("cateCourseLinkController")
@RequestMapping("/module/catecourselink")
public class CateCourseLinkController extends
		AbstractBaseController<CateCourseLinkValidCommond,CateCourseLinkQueryCommond> {

	/**
	 * Same value as the class-level request mapping; getModulePath returns it.
	 */
	public static final String MODULE_PATH = "/module/catecourselink";

	/**
	 * Main service for every handler here; getService also hands it to the inherited generic
	 * handlers.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.catecourselink.service.impl.CateCourseLinkServiceImpl")
	private ICateCourseLinkService cateCourseLinkService;

	/**
	 * Used only in onAfterFindList, to fill each row's contributor name.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecontributor.service.impl.CourseContributorLinkServiceImpl")
	private ICourseContributorLinkService courseContributorLinkService;
	
	/**
	 * Used only in saveCourseByCategory, to confirm the category exists and to read its code.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService courseCategoryService;
	
	public IBaseService getService() {
		return cateCourseLinkService;
	}

	/**
	 * 重写方法，对查询的条件进行设置
	 * 
	 * @param queryCommond
	 * @param request
	 */
	@Override
	protected void onBeforeFindList(CateCourseLinkQueryCommond queryCommond, HttpServletRequest request) {
	     // The full category code is the prefix followed by the platform code, e.g. prefix "T_"
	     // and platform "P1" give "T_P1". If the session attribute is absent, the text "null" is
	     // appended instead.
	     String searchCategoryCodePrefix = request.getParameter("searchCategoryCodePrefix");
	     if(PropertyUtil.objectNotEmpty(searchCategoryCodePrefix)){
		     String currentPlatFormCode = (String) request.getSession().getAttribute(SessionConstant.CURRENT_PLATFORM_CODE);
		     String searchCategoryCode =searchCategoryCodePrefix + currentPlatFormCode;
	    	 queryCommond.setSearchCategoryCode(searchCategoryCode);
	     }
		// Subcategories are always included, whether or not a code prefix was given, and the base
		// hook still runs afterwards.
		queryCommond.setContainsSub(true);
		super.onBeforeFindList(queryCommond, request);
	}

	/**
	 * 查询后处理参与创建机构
	 * @param resultList
	 * @param queryCommond
	 * @param request
	 */
	@Override
	protected void onAfterFindList(List<?> resultList, CateCourseLinkQueryCommond queryCommond, HttpServletRequest request) {
		// Every row is cast to CateCourseLinkValidCommond, so the list may hold only that type.
		// The contributor lookup costs one service call per row.
		if (PropertyUtil.objectNotEmpty(resultList)) {
			for(Object obj : resultList){
				CateCourseLinkValidCommond commond = (CateCourseLinkValidCommond)obj;
				String courseContributor = courseContributorLinkService.getCourseContributor(commond.getCourseId());
				commond.setContributorName(courseContributor);
			}
		}
		super.onAfterFindList(resultList, queryCommond, request);
	}

	/**
	 * 查询出分类中未被选中的课程
	 */
	@RequestMapping("/getUnchooseCourseByCategoryList")
	public String getUnChoosedCourseByCategoryList(@ModelAttribute("resultList")CateCourseLinkQueryCommond queryCommond, HttpServletRequest request, 
			HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// searchCateId only decides whether to query at all; the category actually searched is the
		// oldCategoryID parameter, which replaces it below.
		String searchCateId = queryCommond.getSearchCateId();
		String oldCategoryID = request.getParameter("oldCategoryID");  // 获取真实的分类ID
		if(searchCateId!=null && !"".equals(searchCateId)){
			// 查询出所有的链接关系中已经选中的课程
			String[] nonChooseArr = cateCourseLinkService.findChooseList(searchCateId);
			// The ids of courses already linked to searchCateId become exclusion ids, and only
			// when the service returns an array.
			if(nonChooseArr!=null){
				queryCommond.setSearchUnChooseCourseIDs(nonChooseArr);
			}
			queryCommond.setSearchCateId(oldCategoryID);
			// The default filter is PC-published courses. A non-empty isMobileCategory clears that
			// filter and uses the mobile publish state instead.
			queryCommond.setSearchPublishState(Course.PUBLISH_Y);
			queryCommond.setContainsSub(true);
			if(PropertyUtil.objectNotEmpty(queryCommond.getIsMobileCategory())){
				queryCommond.setSearchPublishState(null);
				queryCommond.setSearchMobilePublishState(Course.MOBILE_PUBLISH_Y);
			}
			List<?> resultList = cateCourseLinkService.findList(queryCommond);
			queryCommond.setResultList(resultList);
		}
		// State is 100 even when no search id was given and nothing was queried. The view is
		// toPage if set, otherwise the list page.
		resultState.setState(100);
		if(resultState.getToPage()!=null)
			return resultState.getToPage();
		return getPageBasePath()+"/list";
	}

	@RequestMapping("getNonChoosedCourseList")
	public String getNonChoosedCourseList(@ModelAttribute("resultList") CateCourseLinkQueryCommond queryCommond, HttpServletRequest request, 
			@ModelAttribute("resultState") ResultState resultState) {
		// Without an existedIds parameter, a null array is passed to the service.
		String[] existedCourseIds = request.getParameterValues("existedIds");
		String courseGroupId = request.getParameter("courseGroupId");
		queryCommond.setContainsSub(true);
		List<?> list = cateCourseLinkService.getNonChoosedCourseList(queryCommond,existedCourseIds,courseGroupId);
		queryCommond.setResultList(list);
		return "";
	}

	public String getModulePath() {
		return MODULE_PATH;
	}

	@Override
	public String getPageBasePath() {
		return "/portal/project/module/catecourselink";
	}

	/**
	 * 把课程添加到这个分类课程中
	 */
	@RequestMapping("saveCourseByCategory")
	public String saveCourseByCategory(@ModelAttribute("result") CateCourseLinkValidCommond commond, BindingResult bindingResult,
			HttpServletRequest request, HttpServletResponse response, @ModelAttribute("resultState") ResultState resultState) throws Exception {
		// If the category is not found or no courseIds are sent, nothing is saved and resultState
		// is left unchanged.
		String cateId = commond.getCateId();
		String[] courseIds  = request.getParameterValues("courseIds");
		// 判断分类信息的是否存在
		 CourseCategoryValidCommond course = (CourseCategoryValidCommond) courseCategoryService.find(cateId);
		if(course!=null && courseIds!=null){
			 // 检验课程是否已经在这个分类中存在了
			 List<String> courseNameList = cateCourseLinkService.findCourseByCateID(cateId,courseIds);
			 // When any chosen course is already in the category, none are saved. The message
			 // lists each duplicate name on its own line, then the notice, with state 200.
			 if(courseNameList!=null && courseNameList.size()>0){
				 String message = "";
				 for (String courseName : courseNameList) {
					message = message+courseName+"\n";
				 }
				 message = message+"所选课程在这个分类中已存在，请重新选择";
				 resultState.setMessage(message);
				 resultState.setState(200);
			 }else{
				 // The category's code is passed along with its id and the course ids.
				 cateCourseLinkService.saveCourseByCategory(cateId, course.getCode(), courseIds);
				 resultState.setMessage("添加成功");
				 resultState.setState(100);
			 } 
		}
		return "";
	}

	/**
	 * 只更新排序号
	 * @throws Exception 
	 */
	@RequestMapping("updateOrderNum")
	public String updateOrderNum(@RequestParam("linkId") String linkId, @RequestParam("orderNum") Integer orderNum, 
			HttpServletRequest request, @ModelAttribute("resultState") ResultState resultState) throws Exception {
		// On failure, state 200 is set and a RuntimeException is thrown whose text ends with the
		// caught exception's toString. The caught exception is not attached as the cause.
		try {
			cateCourseLinkService.updateOrderNum(linkId, orderNum);
			resultState.setState(100);
			return "";
		} catch (Exception e) {
			resultState.setState(200);
			throw new RuntimeException("更新排序失败"+e);
		}
	}

	/**
	 * @throws Exception 
	 */
	@RequestMapping("findCateIdByCode")
	public String findCateIdByCode(@RequestParam("code") String code, Model model, HttpServletRequest request, 
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// 获取平台code
		String currentPlatFormCode = (String)request.getSession().getAttribute(SessionConstant.CURRENT_PLATFORM_CODE);
		// Same platform-code suffix as the list filter. The "data" map always has a cateId key,
		// holding an empty string when no category matches.
		code = code+currentPlatFormCode;
		String cateId = cateCourseLinkService.findCateIdByCode(code);
		Map<String, String> map = new HashMap<String, String>();
		if(cateId!=null){
			map.put("cateId", cateId);
			resultState.setState(100);
		}else{
			map.put("cateId", "");
			resultState.setMessage("课程分类不存在");
			resultState.setState(200);
		}
		model.addAttribute("data", map);
		return "";
	}
	
	
	@RequestMapping(value = "/findAboutCourseList")
    @ResponseBody
	public List<?> findAboutCourseList(HttpServletRequest request,@ModelAttribute("resultState") ResultState resultState) {
		// An empty list is returned when the course has no links or none of its categories has a
		// code starting with "COURSETREE_".
		List<Map<String,Object>> resultList = new ArrayList<Map<String,Object>>();
		// 获取课程的ID
		String courseId = request.getParameter("courseId");
		// 获取推荐内容
		CateCourseLinkQueryCommond cateCourseLinkQueryCommond = new CateCourseLinkQueryCommond();
		cateCourseLinkQueryCommond.setSearchCourseId(courseId);
		List<CateCourseLinkValidCommond> cateList = cateCourseLinkService.findAllList(cateCourseLinkQueryCommond);
		if(PropertyUtil.objectNotEmpty(cateList)){
			String categoryID = null;
			for (CateCourseLinkValidCommond cateLink : cateList) {
				// The loop does not break, so if several COURSETREE_ categories hold the course,
				// the last one in the list wins.
				if(cateLink.getCategoryCode().startsWith("COURSETREE_")){
					categoryID = cateLink.getCateId();
				}
			}
			if(categoryID==null){
				return resultList;
			}
			CateCourseLinkQueryCommond queryCommond = new CateCourseLinkQueryCommond();
			queryCommond.setSearchCateId(categoryID);
			// Only that exact category is searched, without subcategories, and only courses whose
			// publish range and publish state both equal Constants.YES.
			queryCommond.setContainsSub(false);
			queryCommond.setSearchPublishRange(Constants.YES);
			queryCommond.setSearchPublishState(Constants.YES);
			List<CateCourseLinkValidCommond> list = cateCourseLinkService.findAllList(queryCommond);
			// 获取平台code
			String syscode = (String)request.getSession().getAttribute(SessionConstant.CURRENT_PLATFORM_CODE);
			for (CateCourseLinkValidCommond cateLink : list) {
				CourseInfoQueryBean queryBean = new CourseInfoQueryBean();
				transferResultBean(queryBean,cateLink);
				// The requested course itself is left out of its own related list.
				if(courseId.equals(queryBean.getCourseId())){  
					// 过滤自身
					continue;
				}
				Map<String, Object> map = new HashMap<String, Object>();
				map.put("number", queryBean.getCourseNumber());
				map.put("title", queryBean.getTitle());
				map.put("imgUrl",queryBean.getRedirectServerUrlOfThumb());
				// The play link carries the course id, course type and the session platform code.
				// imgUrl is null when the course has no cover image.
				map.put("location","/module/course/showPlayShell.do?courseId="+queryBean.getCourseId()+"&courseType="+queryBean.getCourseType()+"&sysCode="+syscode);
				resultList.add(map);
			}
		}
		return resultList;
	}
	
	/**
	 * Copies display fields from a link row into the bean and creates a new bean if none is given.
	 * The caller ignores the return value and relies on the passed bean being filled.
	 */
	private CourseInfoQueryBean transferResultBean(CourseInfoQueryBean bean,CateCourseLinkValidCommond cateCourse){
		if(bean==null){
			bean = new CourseInfoQueryBean();
		}
		if(cateCourse!=null){
			bean.setCourseId(cateCourse.getCourseId());
			bean.setCourseNumber(cateCourse.getCourseCode());
			bean.setTitle(cateCourse.getCourseName());
			bean.setCourseName(cateCourse.getCourseName());
			if(cateCourse.getPublishRange()!=null){
				bean.setPublishRange(cateCourse.getPublishRange()+"");
			}
			bean.setStudyScore(cateCourse.getStudyScore());
			Integer courseTime = cateCourse.getCourseTime();
			if(courseTime!=null){
				// 还原成小时为单位
				double courseTimeHour = courseTime.intValue()/60.0;
				BigDecimal big=new BigDecimal(courseTimeHour);
				float  courseTimeHourFloat=big.setScale(2, BigDecimal.ROUND_HALF_UP).floatValue();
				bean.setLearningTimeFloat(courseTimeHourFloat);
			}else{
				bean.setLearningTimeFloat(new Float(0));
			}
			bean.setDescription(cateCourse.getDescription());
			if(cateCourse.getCourseType()!=null){
				bean.setCourseType(cateCourse.getCourseType() + "");	
			}
			// The thumbnail URL is set only for a non-empty cover image id and stays unset
			// otherwise.
			if(cateCourse.getCoverImageId()!=null && !"".equals(cateCourse.getCoverImageId())){
				bean.setRedirectServerUrlOfThumb("/components/attachment/download.do?attachmentID="+cateCourse.getCoverImageId());
			}
			bean.setIsAutoPass(cateCourse.getIsAutoPass());
			bean.setIsAllowComment(cateCourse.getIsAllowComment());
		}
		return bean;
	}
	
	@RequestMapping(value = "/findCateCourseList")
	public String findCateCourseList(@ModelAttribute("resultList") CateCourseBeanQueryCommond queryCommond, HttpServletRequest request) {
		// The service result is discarded; the command bound as "resultList" is what goes on to
		// the view.
		cateCourseLinkService.findCateCourseList(queryCommond);
		return "";
	}
	
	@RequestMapping(value = "/test")
	public String test(@ModelAttribute("resultList") CateCourseBeanQueryCommond queryCommond, HttpServletRequest request) {
		// Runs a query for all courses with an empty CourseQueryBean and discards the result.
		CourseQueryBean queryBean = new CourseQueryBean();
		cateCourseLinkService.findAllCourse(queryBean);
		return "";
	}
	
	/**
	 * 查询出分类中已发布的PC端课程
	 */
	@RequestMapping("/getUnchooseMCourseList")
	public String getUnchooseMCourseList(@ModelAttribute("resultList") CateCourseLinkQueryCommond queryCommond, HttpServletRequest request, 
			HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// Uses the same oldCategoryID swap as getUnChoosedCourseByCategoryList, but excludes no
		// already-chosen courses. Results are limited to published courses of the PC terminal
		// type.
		String searchCateId = queryCommond.getSearchCateId();
		String oldCategoryID = request.getParameter("oldCategoryID");  // 获取真实的分类ID
		if(searchCateId!=null && !"".equals(searchCateId)){
			queryCommond.setSearchCateId(oldCategoryID);
			queryCommond.setSearchPublishState(Course.PUBLISH_Y);
			queryCommond.setContainsSub(true);
			queryCommond.setSearchCourseTerminalType(Course.TERMINAL_TYPE_PC);
			List<?> resultList = cateCourseLinkService.findList(queryCommond);
			queryCommond.setResultList(resultList);
		}
		resultState.setState(100);
		if(resultState.getToPage()!=null)
			return resultState.getToPage();
		return getPageBasePath()+"/list";
	}
}
