/*
 * A Spring MVC controller under /module/course that handles course create, read and update,
 * contributor links, auto-pass and comment flags, batch and status changes, course rules, and the
 * play-shell lifecycle of enter, exit and exam score. Most handlers check an id, hand the work to
 * ICourseService or the contributor-link and shell-info services, and report through ResultState
 * with state 100 on success and 200 on failure, returning an empty view name. The exceptions are
 * updateCourse and preBatchUpdateCourse, which write JSON straight to the response through toJson.
 * The HTTP session carries data between requests: examScore stores a score and a post counter that
 * exitPlayerShell reads back under keys built from user id and course id, and getTimes stores a
 * timestamp that outRequestTime consumes. The timing helpers re-read the debug system parameter
 * into the shared debug field on every call and print only when it equals "Y".
 */
package com.jalrinix.ol.module.course.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.core.ui.token.IToken;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.module.systemparameter.service.ISystemParameterCacheService;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.course.domain.BatchUpdateCourseBean;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.course.domain.CourseBean;
import com.jalrinix.ol.module.course.service.ICourseService;
import com.jalrinix.ol.module.course.ui.commond.CourseQueryCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseRuleValidCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseValidCommond;
import com.jalrinix.ol.module.coursecontributor.service.ICourseContributorLinkService;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkQueryCommond;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkValidCommond;
import com.jalrinix.ol.module.courseexamarrange.domain.CourseExamLink;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkValidCommond;
import com.jalrinix.ol.module.courseware.domain.CourseWare;
import com.jalrinix.ol.module.courseware.domain.JsonBean;
import com.jalrinix.ol.module.shellinfo.service.IShellInfoService;
import com.jalrinix.ol.module.util.MathUtils;
import com.jalrinix.relay.aicc.webservice.condition.CourseDataWrap;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.JSONUtils;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.examunitews.bean.ExamRecordBean;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller("courseController")
@RequestMapping(value="/module/course")
public class CourseController extends AbstractBaseController<CourseValidCommond,CourseQueryCommond> {
	
	/**
	 * Base path of this module, handed to the base controller through getModulePath.
	 */
	public static final String MODULE_PATH = "/module/course";
	
	@Autowired
	@Qualifier("com.jalrinix.module.course.service.impl.CourseServiceImpl")
	private ICourseService courseService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecontributor.service.impl.CourseContributorLinkServiceImpl")
	private ICourseContributorLinkService courseContributorLinkService;
	
	@Autowired
	@Qualifier("com.jalrinix.module.systemparameter.service.impl.SystemParameterCacheServiceImpl")
	private ISystemParameterCacheService systemParameterCacheService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.shellinfo.service.impl.ShellInfoServiceImpl")
	private IShellInfoService shellInfoService;
	
	@Autowired
	@Qualifier("com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
	private BaseDataCacheUtil baseDataCacheUtil;
	
	@Autowired
	private IToken iToken;
	
	/**
	 * Holds the last value read for SysPara_Is_Debug. It is a single field on the controller
	 * instance, so every request shares it, and getDebug rewrites it before each timing helper
	 * reads it.
	 */
	private String debug;
	
	@Override
	public IBaseService getService() {
		return courseService;
	}

	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	
	/**
	 * Refreshes debug from the system parameter cache, so a change to the parameter takes effect
	 * on the next timing call without a restart.
	 */
	public void getDebug(){
		debug = systemParameterCacheService.getSystemParameter("SysPara_Is_Debug");
	}
	@Override
	@RequestMapping(value = "/preSave")
	public String preSave(CourseValidCommond commond,
			HttpServletRequest request, HttpServletResponse response,
			ResultState resultState) throws Exception {
		// Stamps the platform code and name held in the session onto the command before the base
		// class prepares the save form.
		String currentPlatformName = (String)request.getSession().getAttribute(SessionConstant.CURRENT_PLATFORM_NAME);
		String currentPlatformCode = (String)request.getSession().getAttribute(SessionConstant.CURRENT_PLATFORM_CODE);
		commond.setSyscode(currentPlatformCode); // 平台代码
		commond.setSysname(currentPlatformName); 
		return super.preSave(commond, request, response, resultState);
	}
	
	@Override
	protected void onAfterFindList(List<?> resultList,
			CourseQueryCommond queryCommond, HttpServletRequest request) {
		// Each row is cast to CourseValidCommond, so the list must hold that type. The contributor
		// lookup runs once per row, so a page of 20 courses makes 20 service calls before the base
		// hook runs.
		if(PropertyUtil.objectNotEmpty(resultList)){
			for(Object obj:resultList){
				CourseValidCommond commond=(CourseValidCommond) obj;
				String contributorName=courseContributorLinkService.getCourseContributor(commond.getCourseId());
				commond.setContributorName(contributorName);
			}
		}
		super.onAfterFindList(resultList, queryCommond, request);
		
	}
	
	
	@RequestMapping(value = "/addCourse")
	public String addCourse(@ModelAttribute("result") CourseValidCommond validCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// The token check guards against duplicate form posts. When it fails, nothing is saved and
		// the handler reports state 200 with the repeated-submission message.
		if(iToken.isTokenValid(request,true)){
			if(PropertyUtil.objectNotEmpty(validCommond.getCategoryId())){
				// The real path of the web root is the prefix for package paths. AICC courses get
				// the zip path appended and SCORM courses get the manifest XML path, while other
				// course types get neither.
				String basePath=request.getSession().getServletContext().getRealPath("/");
				if(validCommond.getCourseType()==Course.AICC_COURSE){
					validCommond.setAiccZipPath(basePath+CourseWare.AICC_ZIPPATH);
				}else if(validCommond.getCourseType()==Course.SCORM_COURSE){
					validCommond.setScormXmlPath(basePath+CourseWare.SCO_XMLPATH);
				}
				// Both defaults come from system parameters as strings and are parsed to int. A
				// missing or non-numeric value falls back to Constants.YES, so "0" gives 0 but
				// "abc" or null gives YES.
				String courseAutoPass=systemParameterCacheService.getSystemParameter("SysPara_Course_Auto_Pass");
				String courseAllowComment=systemParameterCacheService.getSystemParameter("SysPara_Course_Allow_Comment");
				if(courseAutoPass!=null){
					try{
						int isAutoPass=Integer.parseInt(courseAutoPass);
						validCommond.setIsAutoPass(isAutoPass);
					}catch(Exception e){
						validCommond.setIsAutoPass(Constants.YES);
					}
				}else{
					validCommond.setIsAutoPass(Constants.YES);
				}
				
				if(courseAllowComment!=null){
					try{
						int allowComment=Integer.parseInt(courseAllowComment);
						validCommond.setIsAllowComment(allowComment);
					}catch(Exception e){
						validCommond.setIsAllowComment(Constants.YES);
					}
				}else{
					validCommond.setIsAllowComment(Constants.YES);
				}
				
				// Courses added through this endpoint are always marked as PC-terminal courses.
				validCommond.setTerminalType(Course.TERMINAL_TYPE_PC);
				courseService.addCourse(validCommond);
				
				// The description is cleared after saving, so the "result" model attribute sent
				// back does not echo the submitted description text.
				validCommond.setDescription(null);
				resultState.setMessage("课程添加成功");
				resultState.setState(100);
			}else{
				resultState.setMessage("分类ID为空");
				resultState.setState(200);
			}
		}else{
			resultState.setMessage("不可以重复提交");
			resultState.setState(200);
		}
		return "";
	}
	
	
	@RequestMapping(value = "/findCourse")
	public String findCourse(CourseValidCommond validCommond,Model model,HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		if(PropertyUtil.objectNotEmpty(validCommond.getCourseId())){
			// The command bound from the request is replaced by the stored course and then copied
			// into a fresh object, so only stored values reach the "result" model attribute.
			validCommond = courseService.findCourseById(validCommond);
			CourseValidCommond newValidCommond = new CourseValidCommond();
			BeanUtils.copyProperties(validCommond, newValidCommond);
			model.addAttribute("result", newValidCommond);
			resultState.setMessage("课程查看成功");
			resultState.setState(100);
		}else{
			resultState.setMessage("课程ID为空");
			resultState.setState(200);
		}
		return "";
	}
	
	
	@RequestMapping(value = "/updateCourse")
	public void updateCourse(@ModelAttribute("result") CourseValidCommond validCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		if(PropertyUtil.objectNotEmpty(validCommond.getCourseId())){
			// The stored comment and auto-pass flags overwrite the submitted ones. This general
			// edit therefore never changes them, and they change only through updateIsAutoPass,
			// updateIsAllowComment or the batch update.
			CourseValidCommond course = (CourseValidCommond)courseService.find(validCommond.getCourseId());
			validCommond.setIsAllowComment(course.getIsAllowComment());
			validCommond.setIsAutoPass(course.getIsAutoPass());
			
			courseService.updateCourseById(validCommond);
		}
		// The JSON reply is built whether or not a course id was given, with success always true.
		// It echoes the id, type, courseware id and resource subtype from the request.
		JsonBean jsonBean = new JsonBean();
		CourseBean bean = new CourseBean();
		bean.setCourseId(validCommond.getCourseId());
		bean.setCourseType(validCommond.getCourseType());
		bean.setCourseWareId(validCommond.getCourseWareId());
		bean.setResSubType(validCommond.getResSubType());
		jsonBean.setData(bean);
		jsonBean.setSuccess(true);
		toJson(jsonBean,request,response);
	}
	
	
	/**
	 * Writes the object as JSON, or as JSONP when a usable callback parameter is present. For
	 * example, callback=cb gives cb({...}) as application/javascript, callback=a(b is dropped and
	 * plain JSON is sent, and a null object gives [] or cb([]).
	 */
	private void toJson(Object object,HttpServletRequest request,HttpServletResponse response) throws Exception{
		String jsonpcallback = request.getParameter("callback");
		// 回调函数名只允许标识符字符，否则按普通JSON输出
		if(PropertyUtil.objectNotEmpty(jsonpcallback) && !jsonpcallback.matches("[A-Za-z_$][\\w.$]*")){
			jsonpcallback = null;
		}
		response.setContentType(PropertyUtil.objectNotEmpty(jsonpcallback) ? "application/javascript;charset=UTF-8" : "application/json;charset=UTF-8");
		if(object != null){
			if(PropertyUtil.objectNotEmpty(jsonpcallback)){
				response.getOutputStream().write((jsonpcallback+"("+JSONUtils.objToJson(object)+")").getBytes("UTF-8"));
			}else{
				response.getOutputStream().write(JSONUtils.objToJson(object).getBytes("UTF-8"));
			}
		}else{
			if(PropertyUtil.objectNotEmpty(jsonpcallback)){
				response.getOutputStream().write((jsonpcallback+"([])").getBytes("UTF-8"));
			}else{
				response.getOutputStream().write("[]".getBytes("UTF-8"));
			}
		}
	}
	
	/**
	 * 课程选取贡献者
	 * @param request
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value="chooseContributor")
	public String chooseContributor(HttpServletRequest request,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		
		String courseId=request.getParameter("courseId");
		String[] contributors=request.getParameterValues("contributorIds");
		
		// Fails when the course id is null or empty or no contributor ids were sent.
		if(courseId==null||"".equals(courseId)||!(PropertyUtil.objectNotEmpty(contributors))){
			resultState.setMessage("选取贡献者失败");
			resultState.setState(200);
		}else{
			
			CourseContributorLinkQueryCommond linkQueryCommond = new CourseContributorLinkQueryCommond();
			linkQueryCommond.setSearchCourseId(courseId);
			linkQueryCommond.setSearchContributorIds(contributors);
			// Counts existing links between this course and any of the chosen contributors. If
			// even one already exists, the whole request is refused before anything is saved, so
			// no partial set of links is written.
			long count=courseContributorLinkService.count(linkQueryCommond);
			if(count!=0){
				resultState.setMessage("已存在选择的贡献者，请重新选择");
				resultState.setState(200);
				return "";
			}
			
			// One link row is saved per submitted contributor id. Ids repeated inside the same
			// request are not merged by the count check above, because they were not yet linked
			// when it ran.
			for(int i=0;i<contributors.length;i++){
				CourseContributorLinkValidCommond contributorLink=new CourseContributorLinkValidCommond();
				contributorLink.setContributorId(contributors[i]);
				contributorLink.setCourseId(courseId);
				courseContributorLinkService.save(contributorLink);
			}
			
			resultState.setState(100);
		}
		
		return "";
	}
	
	/**
	 * 课程删除贡献者
	 * @param request
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value="deleteContributor")
	public String deleteContributor(HttpServletRequest request,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		
		String[] contributorIds=request.getParameterValues("ids");
		String courseId=request.getParameter("courseId");
		
		// Deletion needs both a course id and at least one contributor id. The service removes the
		// links for that course and those ids in one call.
		if(courseId==null||"".equals(courseId)||!(PropertyUtil.objectNotEmpty(contributorIds))){
			resultState.setMessage("删除贡献者失败");
			resultState.setState(200);
		}else{
			courseContributorLinkService.deleteCourseContributor(courseId, contributorIds);
			resultState.setState(100);
		}
		
		return "";
	}
	
	
	/**
	 * 封面模版图片
	 * @param queryCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value="/templateImage")
	public String templateImage(@ModelAttribute("resultList") CourseQueryCommond queryCommond,
			HttpServletRequest request,HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState) throws Exception{
		// Loads the base-data entries stored under the "MBTP" code and places them in the result
		// list bound as "resultList".
		List<BaseData> images = courseService.baseDateList("MBTP");
		queryCommond.setResultList(images);
		return "";
	}
	/**
	 * 检查课程是否自动通过
	 * @param courseId
	 * @param request
	 * @param resultState
	 * @return
	 */
	@RequestMapping(value="/checkIsAutoPass")
	public String checkIsAutoPass(@RequestParam("courseId") String courseId,HttpServletRequest request,
			@ModelAttribute("resultState") ResultState resultState){
		// The flag is reported as the string "true" or "false" in the message, and the state is
		// 100 in both cases. Only a value equal to Constants.YES counts as true.
		CourseValidCommond course=(CourseValidCommond)courseService.find(courseId);
		if(Constants.YES.equals(course.getIsAutoPass())){
			resultState.setMessage("true");
		}else{
			resultState.setMessage("false");
		}
		resultState.setState(100);
		return "";
	}
	
	/**
	 * 修改课程是否自动通过
	 * @param courseId
	 * @param request
	 * @param resultState
	 * @return
	 */
	@RequestMapping(value="/updateIsAutoPass")
	public String updateIsAutoPass(@RequestParam("courseId") String courseId,@RequestParam("isAutoPass") Integer isAutoPass,HttpServletRequest request,
			@ModelAttribute("resultState") ResultState resultState){
		// Loads the stored course, replaces only the auto-pass flag with the submitted value as
		// given, and saves the whole record back.
		CourseValidCommond course=(CourseValidCommond)courseService.find(courseId);
		course.setIsAutoPass(isAutoPass);
		courseService.update(course);
		resultState.setState(100);
		return "";
	}
	
	/**
	 * 检查课程能否点评
	 * @param courseId
	 * @param request
	 * @param resultState
	 * @return
	 */
	@RequestMapping(value="/checkIsAllowComment")
	public String checkIsAllowComment(@RequestParam("courseId") String courseId,HttpServletRequest request,
			@ModelAttribute("resultState") ResultState resultState){
		// Same reporting scheme as checkIsAutoPass, applied to the allow-comment flag.
		CourseValidCommond course=(CourseValidCommond)courseService.find(courseId);
		if(Constants.YES.equals(course.getIsAllowComment())){
			resultState.setMessage("true");
		}else{
			resultState.setMessage("false");
		}
		resultState.setState(100);
		return "";
	}
	
	/**
	 * 修改课程能否点评
	 * @param courseId
	 * @param request
	 * @param resultState
	 * @return
	 */
	@RequestMapping(value="/updateIsAllowComment")
	public String updateIsAllowComment(@RequestParam("courseId") String courseId,@RequestParam("isAllowComment") Integer isAllowComment,HttpServletRequest request,
			@ModelAttribute("resultState") ResultState resultState){
		// Loads the stored course, replaces only the allow-comment flag, and saves the whole
		// record.
		CourseValidCommond course=(CourseValidCommond)courseService.find(courseId);
		course.setIsAllowComment(isAllowComment);
		courseService.update(course);
		resultState.setState(100);
		return "";
	}
	
	/**
	 * 修改课程点评条件
	 * @param queryCommond
	 * @param request
	 * @param resultState
	 * @return
	 */
	@RequestMapping(value="/updateCommentCondition")
	public String updateCommentCondition(@ModelAttribute("result") CourseQueryCommond queryCommond,HttpServletRequest request,
			@ModelAttribute("resultState") ResultState resultState){
		
		// The single course id is wrapped in a one-element array, so the service can use the same
		// searchCourseIds path as a batch update.
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseId())){
			String[] ids = new String[1];
			ids[0] = queryCommond.getSearchCourseId();
			queryCommond.setSearchCourseIds(ids);
			courseService.updateCommentCondition(queryCommond);
			resultState.setState(100);
			resultState.setMessage("更新成功");
		}else{
			resultState.setState(200);
			resultState.setMessage("未找到课程ID");		
		}
		
		return "";
	}
	
	@RequestMapping(value="/preBatchUpdateCourse")
	public void preBatchUpdateCourse(CourseQueryCommond queryCommond,Model model,
			HttpServletRequest request,HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception{
		JsonBean jsonBean = new JsonBean();
		// Needs at least one course id. The service builds the batch-edit form data, which goes
		// out as JSON with success true; otherwise the reply is success false with a message.
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseIds())){
			BatchUpdateCourseBean bean = courseService.preBatchUpdateCourse(queryCommond);
			jsonBean.setData(bean);
			jsonBean.setSuccess(true);
		}else{
			jsonBean.setSuccess(false);
			jsonBean.setMsg("未找到课程ID");
		}
		toJson(jsonBean,request,response);
	}
	
	@RequestMapping(value="/batchUpdateCourse")
	public String batchUpdateCourse(@ModelAttribute("result") CourseQueryCommond queryCommond,HttpServletRequest request,
			@ModelAttribute("resultState") ResultState resultState){
		
		// Applies the batch edit to every id in searchCourseIds, or reports 200 when none were
		// sent.
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseIds())){
			courseService.batchUpdateCourse(queryCommond);
			resultState.setState(100);
			resultState.setMessage("更新成功");
		}else{
			resultState.setState(200);
			resultState.setMessage("未找到课程ID");		
		}
		
		return "";
	}
	
	@RequestMapping(value = "/showPlayShell")
	public String showPlayShell(@ModelAttribute("result") CourseValidCommond validCommond,Model model,HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// Returns 0 when debug is off. outRunTime measures elapsed time from this value.
		long beforeTime = setCurrentTime("showPlay");
		if(PropertyUtil.objectNotEmpty(validCommond.getCourseId())){
			// The stored course overwrites the properties bound from the request. The session
			// user, the optional resourceId parameter and the service's play data are then layered
			// on top.
			CourseValidCommond course = (CourseValidCommond)courseService.find(validCommond.getCourseId());
			BeanUtils.copyProperties(course, validCommond);
			// Expects a logged-in user under USER_INFO in the session, because its id is read
			// without a check.
			User user = (User)request.getSession().getAttribute(SessionConstant.USER_INFO);
			validCommond.setUserId(user.getUserId());
			String resourceId = request.getParameter("resourceId");
			if(PropertyUtil.objectNotEmpty(resourceId)){
				validCommond.setResourceId(resourceId);
			}
			validCommond = courseService.showPlayShell(validCommond);
			
			Map<String, BaseData> baseDataMap = baseDataCacheUtil.getBaseData();
			// An uploaded cover image takes precedence and becomes an attachment download URL.
			// Otherwise the cover template code is looked up in the cached base data, and that
			// entry's data name is used as the image URL. If neither applies, no image URL is set.
			if(PropertyUtil.objectNotEmpty(validCommond.getCoverImageId())){
				validCommond.setImgUrl("components/attachment/download.do?attachmentID="+validCommond.getCoverImageId());
			}else if(PropertyUtil.objectNotEmpty(validCommond.getCoverTemplateCode())){
				BaseData baseData = baseDataMap.get(validCommond.getCoverTemplateCode());
				if(baseData!=null){
					validCommond.setImgUrl(baseData.getDataName());
				}
			}
			model.addAttribute("result", validCommond);
		}else{
			resultState.setMessage("课程ID为空");
			resultState.setState(200);
		}
		outRunTime("showPlay",beforeTime);
		// Chooses the player page by course type, with AICC and SCORM sharing one shell. When the
		// course id was empty, routing uses the type bound from the request. An unmatched or null
		// type returns an empty view name.
		if(Course.AICC_COURSE.equals(validCommond.getCourseType()) || Course.SCORM_COURSE.equals(validCommond.getCourseType())){
			return "forward:/portal/project/courseShow/playerShell.jsp";
		}else if(Course.VIDEO_COURSE.equals(validCommond.getCourseType())){
			return "forward:/portal/project/courseShow/playerShellForSP.jsp";
		}else if(Course.FLASH_COURSE.equals(validCommond.getCourseType())){
			return "forward:/portal/project/courseShow/playerShellForFlash.jsp";
		}else if(Course.DOCUMENT_COURSE.equals(validCommond.getCourseType())){
			return "forward:/portal/project/courseShow/playerShellForDoc.jsp";
		}
		return "";
	}
	
	/**
	 * Follows the same loading, user and cover-image steps as showPlayShell, but without timing,
	 * and forwards to the pages under coursenonshell instead of courseShow.
	 */
	@RequestMapping(value = "/showPlayWithOutShell")
	public String showPlayWithOutShell(@ModelAttribute("result") CourseValidCommond validCommond,Model model,HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		//根据courseId查询course
		if(PropertyUtil.objectNotEmpty(validCommond.getCourseId())){
			CourseValidCommond course = (CourseValidCommond)courseService.find(validCommond.getCourseId());
			BeanUtils.copyProperties(course, validCommond);
			User user = (User)request.getSession().getAttribute(SessionConstant.USER_INFO);
			validCommond.setUserId(user.getUserId());
			String resourceId = request.getParameter("resourceId");
			if(PropertyUtil.objectNotEmpty(resourceId)){
				validCommond.setResourceId(resourceId);
			}
			validCommond = courseService.showPlayShell(validCommond);
			
			Map<String, BaseData> baseDataMap = baseDataCacheUtil.getBaseData();
			if(PropertyUtil.objectNotEmpty(validCommond.getCoverImageId())){
				validCommond.setImgUrl("components/attachment/download.do?attachmentID="+validCommond.getCoverImageId());
			}else if(PropertyUtil.objectNotEmpty(validCommond.getCoverTemplateCode())){
				BaseData baseData = baseDataMap.get(validCommond.getCoverTemplateCode());
				if(baseData!=null){
					validCommond.setImgUrl(baseData.getDataName());
				}     
			}
			model.addAttribute("result", validCommond);
		}else{
			resultState.setMessage("课程ID为空");
			resultState.setState(200);
		}
		
		// AICC and SCORM map to the same page here, in separate branches.
		if(Course.AICC_COURSE.equals(validCommond.getCourseType())){
			return "forward:/portal/project/coursenonshell/playerShell.jsp";
		}else if(Course.SCORM_COURSE.equals(validCommond.getCourseType())){
			return "forward:/portal/project/coursenonshell/playerShell.jsp";
		}else if(Course.VIDEO_COURSE.equals(validCommond.getCourseType())){
			return "forward:/portal/project/coursenonshell/playerShellForSP.jsp";
		}else if(Course.FLASH_COURSE.equals(validCommond.getCourseType())){
			return "forward:/portal/project/coursenonshell/playerShellForFlash.jsp";
		}else if(Course.DOCUMENT_COURSE.equals(validCommond.getCourseType())){
			return "forward:/portal/project/coursenonshell/playerShellForDoc.jsp";
		}
		return "";
	}
	
	/**
	 * 进入播放器外壳
	 * @param validCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("enterPlayerShell")
	public String enterPlayerShell(@ModelAttribute("result") CourseValidCommond validCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// Prints the time since getTimes when debug is on, then records the start of this
		// handler's own timing.
		outRequestTime("enter PlayerShell", request);
		long beforeTime = setCurrentTime("enter PlayerShell");
		User user = (User)request.getSession().getAttribute(SessionConstant.USER_INFO); // 当前登录用户信息
		String sourceId = request.getParameter("sourceId");
		// Bundles course id, AICC session id, student and study source into one wrapper for the
		// shell-info service. The session id comes from the bound command, while the source id is
		// read as a raw request parameter.
		CourseDataWrap courseDataWrap=new CourseDataWrap();
		courseDataWrap.setCourseId(validCommond.getCourseId()); 
		courseDataWrap.setAiccSessionId(validCommond.getSessionId());
		courseDataWrap.setStudentId(user.getUserId());
		courseDataWrap.setStudyCourceType(validCommond.getSourceType());
		courseDataWrap.setStudyCourceId(sourceId);
		shellInfoService.enterAURespData(courseDataWrap);	
		outRunTime("enter PlayerShell", beforeTime);
		return "";
	}
	
	/**
	 * 退出播放器外壳
	 * @param validCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value = "/exitPlayerShell")
	public String exitPlayerShell(@ModelAttribute("result") CourseRuleValidCommond validCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// Processing runs only when the course id is non-empty; otherwise the handler reports 200.
		outRequestTime("exit PlayerShell", request);
		long beforeTime = setCurrentTime("exit PlayerShell");
		if(validCommond.getCourseId()!=null&&!"".equals(validCommond.getCourseId())){
			User user=(User)request.getSession().getAttribute(SessionConstant.USER_INFO);
			validCommond.setUserId(user.getUserId());
			
			// Here the AICC session id is taken from the raw sessionId request parameter, not from
			// the bound command as in enterPlayerShell.
			String sessionId = request.getParameter("sessionId"); //传递AiccSessionId
			
			
			CourseDataWrap courseDataWrap=new CourseDataWrap();
			courseDataWrap.setCourseId(validCommond.getCourseId()); 
			courseDataWrap.setStudentId(user.getUserId());
			courseDataWrap.setAiccSessionId(sessionId);
			// The exit call passes the study duration sent by the player.
			courseDataWrap.setDuration(validCommond.getDuration());
			shellInfoService.exitData(courseDataWrap);	
			
			// 考试计算结果
			if(validCommond.getIsComputing()!=null&&validCommond.getIsComputing().equals(CourseRuleValidCommond.ISCOMPUTING_Y)){
				// These keys match the ones written by examScore, userId--courseId for the score
				// and the same key with --count appended for the post counter.
				String scoreCode=user.getUserId()+"--"+validCommond.getCourseId();
				String examScore = (String)request.getSession().getAttribute(scoreCode);
				
				String countCode = user.getUserId()+"--"+validCommond.getCourseId()+"--count";
				String examCount = (String)request.getSession().getAttribute(countCode);
				
				// An exam record is written only if a score is in the session and the counter is
				// not "one". If examScore was posted once, the counter is "one" and no record is
				// written; after two or more posts it is "more" and a record is written. A missing
				// counter also passes this check.
				if(PropertyUtil.objectNotEmpty(examScore) && (examCount==null || !examCount.equals("one"))){
					// Double.valueOf needs a numeric string here, because the score is stored
					// exactly as posted.
					validCommond.setExamScore(Double.valueOf(examScore));
					ExamRecordBean bean=new ExamRecordBean();
					bean.setCourseID(validCommond.getCourseId());
					User examUser=new User();
					examUser.setUserId(user.getUserId());
					bean.setStudent(examUser);
					bean.setExamGetScore(Double.valueOf(examScore));
					// The record is typed with ExamRecordBean.EXAM_TYPE_SK and dated now for both
					// end and creation.
					bean.setExamType(ExamRecordBean.EXAM_TYPE_SK);
					bean.setExamEndDate(new Date());
					bean.setCreateDate(new Date());
					courseService.addExamRecord(bean);
					// After a record is written, the counter key is set to null while the score
					// key stays in the session.
					request.getSession().setAttribute(countCode,null);
				}
				// Runs whenever computing is flagged, whether or not an exam record was written
				// above.
				courseService.calculateResult(validCommond);
			}
				
		}else{
			resultState.setMessage("未找到课程ID");		
			resultState.setState(200);
		}
		outRunTime("exit PlayerShell", beforeTime);
		return "";
	}
	
	@RequestMapping(value = "/examScore")
	public String examScore(HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception{
		// The score is stored under a key built from the student and course ids sent as request
		// parameters, not from the session user.
		String studentId=request.getParameter("studentId");
		String courseId=request.getParameter("courseId");
		String score = request.getParameter("examScore");
		
		if(PropertyUtil.objectNotEmpty(studentId) && PropertyUtil.objectNotEmpty(courseId)){
			String scoreCode=studentId+"--"+courseId;
			String countCode = studentId+"--"+courseId+"--count";
			HttpSession session = request.getSession();
			// The score is stored even when the examScore parameter is empty or absent.
			session.setAttribute(scoreCode, score);
			// The counter marks whether this is the first post for the pair. The first post sets
			// "one" and any later post sets "more", which exitPlayerShell checks before writing an
			// exam record.
			if(PropertyUtil.objectNotEmpty(session.getAttribute(countCode))){
				//意味着不是第一次向服务器发送数据，即次数大于1
				session.setAttribute(countCode, "more");
			}else{
				//意味着是第一次向服务器发送数据，次数为1
				session.setAttribute(countCode, "one");
			}
			resultState.setState(100);
		}else{
			resultState.setMessage("未找到课程ID或学员ID");		
			resultState.setState(200);
		}
		
		return "";
	}
	
	@RequestMapping(value = "/coursePublishStatus")
	public String coursePublishStatus(@ModelAttribute("result") CourseQueryCommond queryCommond,Model model,HttpServletRequest request,
			HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState){
		// This condition is true only when the id array is null, so an empty array still reaches
		// the service.
		if(queryCommond.getSearchCourseIds() == null && !"".equals(queryCommond.getSearchCourseIds())){
			resultState.setMessage("未传课程ID");
			resultState.setState(200);
		}else{
			
			courseService.coursePublishStatus(queryCommond);
			resultState.setState(100);
		}
		return "";
	}
	
	
	
	@RequestMapping(value = "/courseActiveStatus")
	public String courseActiveStatus(@ModelAttribute("result") CourseQueryCommond queryCommond,Model model,HttpServletRequest request,
			HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState){
		// Unlike coursePublishStatus, this check uses objectNotEmpty on the id array before
		// changing the active status.
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseIds())){
			courseService.courseActiveStatus(queryCommond);
			resultState.setMessage("更新成功");
			resultState.setState(100);
		}else{
			resultState.setMessage("未传课程ID");
			resultState.setState(200);
		}
		return "";
	}
	
	@RequestMapping(value = "/deleteCourse")
	public String deleteCourse(@ModelAttribute("result") CourseQueryCommond queryCommond,Model model,HttpServletRequest request,
			HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState){
		// Only a null id array is rejected here, so an empty array still reaches the service.
		if(queryCommond.getSearchCourseIds() == null && !"".equals(queryCommond.getSearchCourseIds())){
			resultState.setMessage("未传课程ID");
			resultState.setState(200);
		}else{
			courseService.deleteCourse(queryCommond);
			resultState.setState(100);
		}
		return "";
	}
	
	@RequestMapping(value = "/updateCourseCategory")
	public String updateCourseCategory(@ModelAttribute("result") CourseQueryCommond queryCommond,
			HttpServletRequest request,HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState){
		// Delegates the category change with no id check and leaves resultState as bound.
		courseService.updateCourseCategory(queryCommond);
		return "";
	}
	
	@RequestMapping(value = "/addCourseRule")
	public String addCourseRule(@ModelAttribute("result") CourseRuleValidCommond validCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// An invalid token leaves resultState untouched. A rule is saved only when the assessment
		// type is not ASSESSMENT_NO, and state 100 is reported either way.
		if(iToken.isTokenValid(request,true)){
			if(validCommond.getAssessmentType()!=Course.ASSESSMENT_NO){
				courseService.addCourseRule(validCommond);
				resultState.setMessage("配置成功");
				resultState.setState(100);
			}else{
				resultState.setState(100);
			}
		}
		return "";
	}
	
	@RequestMapping(value = "/findCourseRule")
	public String findCourseRule(@ModelAttribute("result") CourseRuleValidCommond validCommond,Model model,HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState){
		if(validCommond.getCourseId()!=null&&!"".equals(validCommond.getCourseId())){
			// The stored rule replaces the bound command and is then copied into a fresh command
			// for the "result" model attribute.
			validCommond=courseService.findCourseRule(validCommond.getCourseId());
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
	
	@RequestMapping(value = "/updateCourseRule")
	public String updateCourseRule(@ModelAttribute("result") CourseRuleValidCommond validCommond,
			HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState){
		if(validCommond.getCourseId()!=null&&!"".equals(validCommond.getCourseId())){
			courseService.updateCourseRule(validCommond);
			resultState.setState(100);
		}else{
			resultState.setMessage("未找到课程ID");		
			resultState.setState(200);
		}
		return "";
	}
	
	@RequestMapping(value="/findExam")
	public String findExam(CourseRuleValidCommond validCommond,Model model,HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState){
		if(validCommond.getCourseId()!=null&&!"".equals(validCommond.getCourseId())){
			CourseExamLinkValidCommond ceValidCommond = courseService.findExam(validCommond.getCourseId());
			// isExam is Y only when a course-exam link exists and is published. A missing or
			// unpublished link gives N.
			if(ceValidCommond != null && ceValidCommond.getIsPublish().equals(CourseExamLink.IS_PUBLISH_Y)){
				validCommond.setIsExam(Course.IS_EXAM_Y);
			}else{
				validCommond.setIsExam(Course.IS_EXAM_N);
			}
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
	
	@RequestMapping(value = "/calculatePlayLength")
	public String calculatePlayLength(CourseRuleValidCommond validCommond,Model model,HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception{
		// Attaches the session user and runs the same result calculation used at player exit,
		// without an exam record or timing.
		if(validCommond.getCourseId()!=null&&!"".equals(validCommond.getCourseId())){
			User user=(User)request.getSession().getAttribute(SessionConstant.USER_INFO);
			validCommond.setUserId(user.getUserId());
			courseService.calculateResult(validCommond);
		}else{
			resultState.setMessage("未找到课程ID");		
			resultState.setState(200);
		}
		return "";
	}
	
	@RequestMapping(value = "/calculateExam")
	public String calculateExam(@ModelAttribute("data") CourseRuleValidCommond validCommond,Model model,HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		outRequestTime("exit exam", request);
		long beforeTime = setCurrentTime("exit exam");
		// Same calculation as calculatePlayLength, wrapped in the debug request and run timing.
		if(validCommond.getCourseId()!=null&&!"".equals(validCommond.getCourseId())){
			User user=(User)request.getSession().getAttribute(SessionConstant.USER_INFO);
			validCommond.setUserId(user.getUserId());
			courseService.calculateResult(validCommond);
		}else{
			resultState.setMessage("未找到课程ID");		
			resultState.setState(200);
		}
		outRunTime("exit exam",beforeTime );
		return "";
	}
	
	public String currentDate(){		
		// Formats the time on a 12-hour clock with milliseconds padded to at least two digits. For
		// example, 3:15:42 pm and 7 ms gives 03:15:42:07. A new formatter is built on each call.
		SimpleDateFormat sdf = new SimpleDateFormat("hh:mm:ss:SS");
        Date date = new Date(); 
        return sdf.format(date);
	}
	
	@RequestMapping(value = "/getTimes")
	public String getTimes(CourseRuleValidCommond validCommond,Model model,HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState){
		getDebug();
		// Only in debug mode, stores the current epoch milliseconds in the session under
		// currentDate as the start point for outRequestTime.
		if(PropertyUtil.objectNotEmpty(debug) && debug.equals("Y")){
			HttpSession session = request.getSession();
			session.setAttribute("currentDate", System.currentTimeMillis());
			System.out.println("add currentTime in session");
		}
        return "";
	}
	
	/**
	 * Prints the seconds elapsed since getTimes stored currentDate, for example 3500 − 1000 ms
	 * gives 2.5, rounded to 3 decimals. It then overwrites the stored value with an empty string,
	 * so each measurement is tied to the latest getTimes call.
	 */
	public void outRequestTime(String msg, HttpServletRequest request){
		getDebug();
		HttpSession session = request.getSession();
		Object oTime = session.getAttribute("currentDate");
		if(PropertyUtil.objectNotEmpty(oTime) && PropertyUtil.objectNotEmpty(debug) && debug.equals("Y")){
			Double time = (double)(System.currentTimeMillis() - Long.parseLong(String.valueOf(oTime))) / 1000;
			System.out.println(msg + ",request time : " + MathUtils.setDoubleScale(time, 3));
			session.setAttribute("currentDate", "");
		}
	}
	
	/**
	 * Prints the formatted wall-clock time with the message, only when debug is "Y".
	 */
	public void outCurrentTime(String msg){
		getDebug();
		if(PropertyUtil.objectNotEmpty(debug) && debug.equals("Y")){
			System.out.println(msg + ",current date is " + currentDate());
		}
	}
	
	/**
	 * Gives the start time for outRunTime. It returns the current milliseconds in debug mode and 0
	 * otherwise.
	 */
	public long setCurrentTime(String msg){
		getDebug();
		long beforeTime = 0;
		if(PropertyUtil.objectNotEmpty(debug) && debug.equals("Y")){
			beforeTime = System.currentTimeMillis();
		}
		return beforeTime;
	}
	
	/**
	 * Prints (now − beforeTime) / 1000 seconds rounded to 3 decimals, for example 1250 ms gives
	 * 1.25, only when debug is "Y".
	 */
	public void outRunTime(String msg,long beforeTime){
		getDebug();
		if(PropertyUtil.objectNotEmpty(debug) && debug.equals("Y")){
			Double time = (double)(System.currentTimeMillis() - beforeTime) / 1000;
			System.out.println(msg + ",spend time : " + MathUtils.setDoubleScale(time, 3));
		}
	}
	
	
}
