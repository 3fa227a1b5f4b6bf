/*
 * Serves the mobile study client. It returns category trees and course lists (public, recommended
 * and mini courses), course comments and appraisals, course detail, learning records, rankings,
 * yearly score and time totals, study-record uploads and cache-cancellation checks. Apart from the
 * tree endpoint, which writes its list as the response body, each handler fills its
 * @ModelAttribute query or result object and a ResultState in place and returns an empty view
 * name. State 100 marks success and 200 marks failure. Category codes are scoped per platform by
 * appending the "SysPara_Syscode" system parameter to a fixed prefix.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.ui.controller;

import com.jalrinix.components.tree.service.ITreeService;
import com.jalrinix.components.tree.ui.commond.ITreeNodeCommond;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.ol.module.appraise.domain.Appraise;
import com.jalrinix.ol.module.appraise.service.IAppraiseService;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseQueryCommond;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseValidCommond;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.comment.domain.CommentEntity;
import com.jalrinix.ol.module.comment.service.ICommentService;
import com.jalrinix.ol.module.comment.ui.commond.CommentQueryCommond;
import com.jalrinix.ol.module.comment.ui.commond.CommentValidCommond;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.course.service.ICourseService;
import com.jalrinix.ol.module.course.ui.commond.CourseQueryCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseValidCommond;
import com.jalrinix.ol.module.coursecategory.domain.CourseCategory;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryTreeQueryCommond;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.CancelMCourseBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.LearningRecordBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.MobileCourseBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.MobileCourseInfoBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.RankingBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.StudyRecordBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.UserInfoBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.service.IMobileCourseService;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.ui.commond.MobileCourseQueryCommond;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.JSONUtils;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller("mobileCourseController")
@RequestMapping("/module/mobileStudy/mobileCourse")
public class MobileCourseController {
	
	/**
	 * Mobile-specific queries and writes all go through this service: course lists, course detail,
	 * contributor appraisal, learning records, rankings, score and time totals, and study-record
	 * saving with result calculation.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.mobilestudy.mobilecourse.service.impl.MobileCourseServiceImpl")
	private IMobileCourseService mobileCourseService;
	public static final String MODULE_PATH = "/module/mobileStudy/mobileCourse";
	
	/**
	 * Supplies the platform code read by the category-scoped handlers. It is fetched again on
	 * every request rather than cached in a field.
	 */
	@Resource(name ="com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;
	@Autowired
	@Qualifier("com.jalrinix.ol.module.appraise.service.impl.AppraiseServiceImpl")
	private IAppraiseService appraiseService;
	
	/**
	 * 功能说明：评论评价service
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.comment.service.impl.CommentServiceImpl")
	private ICommentService commentService; 
	/**
	 * Used to read a course's auto-pass flag when a comment is added, and to load cached courses
	 * for the cancellation check.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.course.service.impl.CourseServiceImpl")
	private ICourseService courseService;
	
	/**
	 * 功能描述：查询移动端栏目树形列表
	 * @param baseTreeCommond
	 * 		树形查询条件
	 * @param request
	 * @param response
	 * @return 树状列表
	 * @throws Exception
	 */
	@RequestMapping("/getMobileCourseTree")
	@ResponseBody
	public List<ITreeNodeCommond> getMobileCourseTree(CourseCategoryTreeQueryCommond baseTreeCommond,HttpServletRequest request,HttpServletResponse response) throws Exception{
		// The platform code makes the tree's category code platform-specific; a code of "P1", for
		// example, searches category "MOBILECOURSETREE_P1".
		String currentPlatFormCode = systemParameterService.getSystemParameter("SysPara_Syscode");
		baseTreeCommond.setSearchCategoryCode("MOBILECOURSETREE_"+currentPlatFormCode);
		baseTreeCommond.setSearchSystemCode(currentPlatFormCode);
		// Only active categories are returned in the tree.
		baseTreeCommond.setSearchActiveState(String.valueOf(CourseCategory.ACTIVESTATE_ACTIVE));
		// The tree service is resolved by bean name on each call. If no such bean is found, list
		// stays null and the response body is null.
		ITreeService treeService = (ITreeService)SpringBeanUtil.getBean("mobileCourseTree");
		List<ITreeNodeCommond> list = null;
		if (treeService != null) {
			list = treeService.findTreeNodeList(baseTreeCommond);
		}
		return list;
	}

	/**
	 * 功能描述：查询移动端课程列表
	 * @param queryCommond 查询条件  
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/getMobileCourseList")
	public String getMobileCourseList(@ModelAttribute(value="resultList") CateCourseLinkQueryCommond queryCommond,HttpServletRequest request,
			HttpServletResponse response,@ModelAttribute(value="resultState") ResultState resultState) throws Exception{
		String path = request.getContextPath();
	    String basePath = request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort()+ path + "/";
	    queryCommond.setSearchPath(basePath);
		String currentPlatFormCode = systemParameterService.getSystemParameter("SysPara_Syscode");
		// With no category id, the whole platform mobile tree is searched by its code; with an id,
		// the query keeps that id and no category code is set.
		if(!PropertyUtil.objectNotEmpty(queryCommond.getSearchCateId())){
			String mobileCategoryCode = "MOBILECOURSETREE_"+currentPlatFormCode;
			queryCommond.setSearchCategoryCode(mobileCategoryCode);
		}else{
			queryCommond.setSearchCateId(queryCommond.getSearchCateId());
		}
		//如果页码存在，则设置为传过来的页码，否则设置为 1 ，首页
		if(PropertyUtil.objectNotEmpty(queryCommond.getPage())){
			queryCommond.setPage(queryCommond.getPage());
		}else{
			queryCommond.setPage(1);
		}
		//公开课程
		queryCommond.setSearchPublishRange(Course.PUBLISHRANGE_PUBLIC);
		// Courses in subcategories of the chosen category are included as well.
		queryCommond.setContainsSub(true);
        // A client-supplied courseRows sets the page size; otherwise 15 rows are returned.
        if (PropertyUtil.objectNotEmpty(queryCommond.getCourseRows())) {
        	queryCommond.setLimit(queryCommond.getCourseRows());
        } else {
			queryCommond.setLimit(15);
		}
        // Only active courses that are published to mobile are listed.
        queryCommond.setSearchActiveStatus(Course.ACTIVE_STATUS_Y);
        queryCommond.setSearchMobilePublishState(Course.MOBILE_PUBLISH_Y);
        List<MobileCourseBean> list = mobileCourseService.findMobileCourseList(queryCommond);
        // The list is stored on the "resultList" model attribute, which is how the caller receives
        // it.
        queryCommond.setResultList(list);
	    resultState.setMessage("查询成功！");
	    resultState.setState(100);
		return "";
	}
	

	/**
	 * 功能描述：查询推荐课程列表
	 * @param queryCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/getRecommendMobileCourseList")
	public String getRecommendMobileCourseList(@ModelAttribute(value="resultList") CateCourseLinkQueryCommond queryCommond,HttpServletRequest request,
			HttpServletResponse response,@ModelAttribute(value="resultState") ResultState resultState) throws Exception{
		String currentPlatFormCode = systemParameterService.getSystemParameter("SysPara_Syscode");
        // Recommended courses come from the platform's "MOBILECOURSETJ_" category. Any
        // searchCateId sent by the client does not change this code.
        String mobileCategoryCode = "MOBILECOURSETJ_"+currentPlatFormCode;
		queryCommond.setSearchCategoryCode(mobileCategoryCode);
		//如果页码存在，则设置为传过来的页码，否则设置为 1 ，首页
		if(PropertyUtil.objectNotEmpty(queryCommond.getPage())){
			queryCommond.setPage(queryCommond.getPage());
		}else{
			queryCommond.setPage(1);
		}
		if(PropertyUtil.objectNotEmpty(queryCommond.getPageTag())){
			queryCommond.setPageTag(queryCommond.getPageTag());
		}
        if (PropertyUtil.objectNotEmpty(queryCommond.getCourseRows())) {
        	queryCommond.setLimit(queryCommond.getCourseRows());
        } else {
			// The default page size here is 5, smaller than the 15 used by the other course lists.
			queryCommond.setLimit(5);
		}
        // Unlike getMobileCourseList, this handler sets no publish-range, active or mobile-publish
        // filters itself before the call.
        List<MobileCourseBean> list = mobileCourseService.findRecommendMobileCourseList(queryCommond);
        queryCommond.setResultList(list);
	    resultState.setMessage("查询成功！");
	    resultState.setState(100);
		return "";
	}
	
	/**
	 * 功能描述：根据微课核心模块查询微课程
	 * @param queryCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/getMiniCourseList")
	public String getMiniCourseList(@ModelAttribute(value="resultList") CateCourseLinkQueryCommond queryCommond,HttpServletRequest request,
			HttpServletResponse response,@ModelAttribute(value="resultState") ResultState resultState) throws Exception{
		//通过微课核心模块查询微课
		String currentPlatFormCode = systemParameterService.getSystemParameter("SysPara_Syscode");
		// Mini courses are read from the platform's "MINICOURSETREE_" category through the same
		// service call as the main list. No public publish range or sub-category flag is set here.
		String mobileCategoryCode = "MINICOURSETREE_"+currentPlatFormCode;
		queryCommond.setSearchCategoryCode(mobileCategoryCode);
		if(PropertyUtil.objectNotEmpty(queryCommond.getCourseRows())){
			queryCommond.setLimit(queryCommond.getCourseRows());
		}else{
			queryCommond.setLimit(15);
		}
		if(PropertyUtil.objectNotEmpty(queryCommond.getPage())){
			queryCommond.setPage(queryCommond.getPage());
		}else{
			queryCommond.setPage(1);
		}
		// The active and mobile-published filters match those of the main course list.
		queryCommond.setSearchActiveStatus(Course.ACTIVE_STATUS_Y);
		queryCommond.setSearchMobilePublishState(Course.MOBILE_PUBLISH_Y);
		List<MobileCourseBean> list = mobileCourseService.findMobileCourseList(queryCommond);
		queryCommond.setResultList(list);
	    resultState.setMessage("查询成功！");
	    resultState.setState(100);
		return "";
	}
	
	/**
	 * 功能描述：查询课程下的评论信息
	 * @param queryCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 */
	@RequestMapping("getCourseCommentList")
	public String getCourseCommentList(@ModelAttribute(value="resultList") CommentQueryCommond queryCommond,
			HttpServletRequest request,HttpServletResponse response,
			@ModelAttribute(value = "resultState") ResultState resultState){
		 // 查询所有已通过审核的评论
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchEntityID())){
			// Comments are only fetched when an entity id is given. If it is empty, nothing is
			// queried and resultState keeps its incoming values. Only approved comments of type
			// "COURSE" are included.
			queryCommond.setSearchPublishState(CommentEntity.APPROVE_PASS);
			queryCommond.setSearchTypeCode("COURSE");
			// The total is counted before page and limit are set, so it covers all approved
			// comments for the course, not just the current page.
			long totalCount = commentService.count(queryCommond);
			if(PropertyUtil.objectNotEmpty(queryCommond.getPage())){
				queryCommond.setPage(queryCommond.getPage());
			}else{
				queryCommond.setPage(1);
			}
			// The comment page size is fixed at 5; courseRows is not consulted here.
			int size = 5; //显示五条评论信息
			queryCommond.setLimit(size);
			List<CommentValidCommond> resultList = commentService.findCommentList(queryCommond);
			queryCommond.setResultList(resultList);
			queryCommond.setCount(totalCount);
			resultState.setState(100);
		}
		return "";
	}
	
	
	/**
	 * 功能描述：添加课程的评论信息
	 * @param validCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception 
	 */
	@RequestMapping("addCourseComment")
	public String addCourseComment(CommentValidCommond validCommond,HttpServletRequest request,
			HttpServletResponse response,@ModelAttribute(value="resultState") ResultState resultState) throws Exception{
		 // Without an entity id nothing is saved and resultState is left unchanged.
		 if(PropertyUtil.objectNotEmpty(validCommond.getEntityID())){
			 if(PropertyUtil.objectNotEmpty(validCommond.getEntityID())){
				 validCommond.setEntityID(validCommond.getEntityID());
			 }
			 // The client's userId is recorded as the comment's submitting user.
			 if(PropertyUtil.objectNotEmpty(validCommond.getUserId())){
				 validCommond.setSubmitUserId(validCommond.getUserId());
			 }
			/*resource资源*/
			CommentEntity entity =(CommentEntity) validCommond.toEntity();
			entity.setApprovalUser(null);
			/* 设置提交日期 */
			validCommond.setCreateDate(new Date());
			// 从课程（资源）中获取评论是否自动通过属性
			CourseValidCommond courseValidCommond = (CourseValidCommond) courseService.find(validCommond.getEntityID());
			if(PropertyUtil.objectNotEmpty(courseValidCommond)){
				if (PropertyUtil.objectNotEmpty(courseValidCommond.getIsAutoPass()) 
						&& Course.IS_AUTO_PASS_YES.equals(courseValidCommond.getIsAutoPass())) {
					validCommond.setPublishState(CommentEntity.APPROVE_PASS); 
				} else { 
					validCommond.setPublishState(CommentEntity.APPROVE_WAIT); 
				}
			}else{
				validCommond.setPublishState(CommentEntity.APPROVE_WAIT); 
			}
			// 审核排序号
			validCommond.setTopOrderNum(null); 
			// Type "COURSE" is what getCourseCommentList filters on, so comments saved with
			// another code would not appear in that list.
			validCommond.setTypeCode("COURSE"); 
			commentService.save(validCommond);
		 }
		return "";
	}
	
	
	/**
	 * 功能描述：根据用户ID查询贡献者
	 * @param qCommond
	 * 		查询条件
	 * @param request
	 * 		request对象
	 * @param response
	 * 		response对象
	 * @param resultState
	 * 		返回结果对象
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/getContributorAppraise")
	public String getContributorAppraise(@ModelAttribute(value="resultList") AppraiseQueryCommond qCommond,
			HttpServletRequest request,HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState) throws Exception{
		if(PropertyUtil.objectNotEmpty(qCommond)){
			// If no user id is sent, the query goes ahead without one.
			if(PropertyUtil.objectNotEmpty(qCommond.getSearchUserId())){
				qCommond.setSearchUserId(qCommond.getSearchUserId());
			}
			AppraiseValidCommond vCommond = new AppraiseValidCommond();
			// The target id is treated as the course id. preAppraise returns the course's
			// contributor list, which is then copied onto the query.
			vCommond.setCourseId(qCommond.getSearchTargetId()); 
			vCommond = appraiseService.preAppraise(vCommond);
			qCommond.setContributorList(vCommond.getContributorList()); 
			qCommond = mobileCourseService.findContributorAppraise(qCommond);
			// The message carries the service's havaValueSate value rather than readable text. No
			// state code is set.
			resultState.setMessage(qCommond.getHavaValueSate());
		}
		return "";
		
	}
	
	
	/**
	 * 功能描述：根据课程ID和用户ID查询用户是否评定成绩
	 * @param qCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/getMobileCourseAppraise")
	public String getMobileCourseAppraise(@ModelAttribute(value="result")AppraiseQueryCommond qCommond,
			HttpServletRequest request,HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState) throws Exception{
		if(PropertyUtil.objectNotEmpty(qCommond)){
			// The appraisal lookup is restricted to course-type appraisals for the given user.
			qCommond.setSearchCommontType(Appraise.COURSE_TYPE);
			qCommond = appraiseService.getScoreByUserId(qCommond);
			// As with contributors, the message field carries the service's havaValueSate value.
			resultState.setMessage(qCommond.getHavaValueSate());
		}
		return "";
	}
	
	/**
	 * 功能描述：用户对该课程进行评定成绩
	 * @param vCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/addAppraise")
	public String addAppraise(  @ModelAttribute(value="result") AppraiseValidCommond vCommond,
			HttpServletRequest request,HttpServletResponse response, 
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// The source id is read before the service runs. It is then written to targetId even when
		// it was empty and nothing was saved.
		String courseId = vCommond.getSourceId();
		if (PropertyUtil.objectNotEmpty(vCommond.getSourceId())) {
			// The course appraisal type is set only when a source id is present, just before
			// saving.
			vCommond.setCommontType(Appraise.COURSE_TYPE);
			appraiseService.addAppraise(vCommond);
		}
		vCommond.setTargetId(courseId);
		return "";
	}
	
	
	/**
	 * 功能描述：用户对教师进行评定成绩
	 * 
	 * @param vCommond
	 * 
	 * @throws Exception
	 * @return String
	 */
	@RequestMapping("/addTeacherAppraise")
	public String  addTeacherAppraise (@ModelAttribute(value="result") AppraiseValidCommond vCommond,
			HttpServletRequest request,HttpServletResponse response, 
			@ModelAttribute("resultState") ResultState resultState) throws Exception {
		String courseId = vCommond.getTargetId();
		// The teacher type is set before the emptiness check, so it is applied even when nothing
		// is saved.
		vCommond.setCommontType(Appraise.TEACHER_TYPE);
		if (PropertyUtil.objectNotEmpty(vCommond.getTargetId())) {
			appraiseService.addTeacherAppraise(vCommond);
			// The target id captured before the call is written back after the service runs, so
			// the returned "result" model carries the original target.
			vCommond.setTargetId(courseId);
		}
		return "";
	}
	
	/**
	 * 功能描述：查询移动端具体课程信息
	 * @param queryCommond
	 * 		查询条件
	 * @param request
	 * @param response
	 * @param courseInfoBean
	 * 		课程对象
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/getMobileCourseInfo")
	public String getMobileCourseInfo(MobileCourseQueryCommond queryCommond,@ModelAttribute(value="result")MobileCourseInfoBean courseInfoBean,
			HttpServletRequest request,HttpServletResponse response,@ModelAttribute(value="resultState") ResultState resultState) throws Exception{
		// Both course id and user id are required. Each missing id gives its own message with
		// state 200, and the course id is checked first.
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchCourseId())){
			if(PropertyUtil.objectNotEmpty(queryCommond.getSearchUserId())){
				//当前课程
				MobileCourseInfoBean mobileCourseInfoBean = mobileCourseService.findMobileCourseInfo(queryCommond);
				// The service result is copied onto the "result" model attribute before its
				// emptiness is checked. An empty result gives state 200 with a failure message.
				BeanUtils.copyProperties(mobileCourseInfoBean, courseInfoBean);
				if(PropertyUtil.objectNotEmpty(mobileCourseInfoBean)){
					resultState.setMessage("课程信息查询成功！");
					resultState.setState(100);
				}else{
					resultState.setMessage("课程信息查询失败！");
					resultState.setState(200);
				}
			}else{
				resultState.setMessage("用户ID不能为空！");
				resultState.setState(200);
			}
		}else{
			resultState.setMessage("课程ID不能为空！");
			resultState.setState(200);
		}
		
		return "";
		
	}
	
	
	/**
	 * 功能描述：移动端查询学习列表
	 * @param queryCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/getMobileLearningRecord")
	public String getMobileLearningRecord(@ModelAttribute(value="resultList") MobileCourseQueryCommond queryCommond,HttpServletRequest request,
			HttpServletResponse response,@ModelAttribute(value="resultState") ResultState resultState) throws Exception{
		// Learning records are listed only for a given user. Without one, state 200 is returned
		// with a message.
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchUserId())){
			List<LearningRecordBean> resultList = mobileCourseService.getMobileLearningRecord(queryCommond);
			queryCommond.setResultList(resultList);
			resultState.setState(100);
		}else{
			resultState.setMessage("用户ID不能为空！");
			resultState.setState(200);
		}
		return "";
	}
	
	
	/**
	 * 功能描述：查询排行榜列表
	 * @param queryCommond
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/getRankingList")
	public String getRankingList(@ModelAttribute(value="resultList")MobileCourseQueryCommond queryCommond,
			HttpServletRequest request,HttpServletResponse response,@ModelAttribute(value="resultState") ResultState resultState) throws Exception{
		// The page defaults to 1; the page size is fixed at 15 regardless of client input.
		if(PropertyUtil.objectNotEmpty(queryCommond.getPage())){
			queryCommond.setPage(queryCommond.getPage());
		}else{
			queryCommond.setPage(1);
		}
		queryCommond.setLimit(15);
		List<RankingBean> resultList = mobileCourseService.getRankingList(queryCommond);
		queryCommond.setResultList(resultList);
		resultState.setState(100);
		return "";
	}
	
	
	/**
	 * 功能描述：查询用户的学习时长和成绩详情列表
	 * @param queryCommond
	 * 		查询条件
	 * @param request
	 * 		request对象
	 * @param response
	 * 		response对象
	 * @param resultState
	 * 		返回值对象
	 * @throws Exception
	 * @return String
	 */
	@RequestMapping("/getUserScoreAndTime")
	public String getUserScoreAndTime(@ModelAttribute("result")UserInfoBean bean,MobileCourseQueryCommond queryCommond,
			HttpServletRequest request,HttpServletResponse response,@ModelAttribute(value="resultState")ResultState resultState) throws Exception{
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchUserId())){
			// The current year is formatted from the server clock as a four-digit string, so the
			// totals cover the calendar year in progress.
			String year = new SimpleDateFormat("yyyy").format(new Date());
			queryCommond.setSearchYear(year);
			UserInfoBean infoBean = mobileCourseService.findUserScoreAndTime(queryCommond);
			// The totals are copied onto the "result" model attribute, which the client reads;
			// infoBean itself is not exposed.
			BeanUtils.copyProperties(infoBean, bean);
			resultState.setState(100);
		}else{
			resultState.setMessage("用户ID不能为空");
			resultState.setState(200);
		}
		return "";
	}
	
	
	/**
	 * 功能描述：添加学习记录
	 * @param queryCommond
	 * 		查询条件
	 * @param request
	 * 		request对象
	 * @param response
	 * 		response对象
	 * @param resultState
	 * 		返回结果对象
	 * @return 
	 * @throws Exception
	 */
	@RequestMapping("/addStudyRecord")
	public String addStudyRecord(MobileCourseQueryCommond queryCommond,
			HttpServletRequest request,HttpServletResponse response,
			@ModelAttribute(value="resultState")ResultState resultState)throws Exception{
		// State starts at 200, so a missing record string or a failed save reports failure. Only a
		// missing string leaves the message empty.
		resultState.setState(200);
		if(PropertyUtil.objectNotEmpty(queryCommond.getStudyRecoedStr())){
			// The client sends its study records as one JSON array string, which is parsed into
			// StudyRecordBean objects before saving.
			queryCommond.setStudyRecordList(buildList(queryCommond.getStudyRecoedStr()));
			boolean result = mobileCourseService.addStudyRecord(queryCommond);
			if(result){
				// Results are recalculated only after the records are saved successfully, so the
				// calculation sees the new records.
				mobileCourseService.calculateResult(queryCommond);
				resultState.setState(100);
				resultState.setMessage("学习记录传入成功");
			}else{
				resultState.setMessage("学习记录传入失败");
			}
		}
		return "";
	}
	
	/**
	 * Parses the JSON array string into StudyRecordBean objects, and returns null when the string
	 * is empty.
	 */
	private List<StudyRecordBean> buildList(String listStr) throws Exception{
		List<StudyRecordBean> list = null;
		if(PropertyUtil.objectNotEmpty(listStr)){
			list= JSONUtils.strToObjList(listStr, StudyRecordBean.class);
		}
		return list;
	}
	
	/**
	 * 功能描述：获取取消缓存课程信息
	 * @param bean
	 * 		取消缓存对象
	 * @param queryCommond
	 * 		查询条件
	 * @param request
	 * 		request对象
	 * @param response
	 * 		response对象 
	 * @param resultState
	 * 		返回值对象
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/getCancelMCourseInfo")
	public String getCancelMCourseInfo(@ModelAttribute(value="result")CancelMCourseBean bean,MobileCourseQueryCommond queryCommond,
			HttpServletRequest request,HttpServletResponse response,@ModelAttribute(value="resultState")ResultState resultState) throws Exception{
		// mCourseIDs is a comma-separated list of course ids cached on the device; an empty value
		// gives state 200.
		if(PropertyUtil.objectNotEmpty(queryCommond.getmCourseIDs())){
			//取消缓存课程
			CourseQueryCommond courseQueryCommond = new CourseQueryCommond();
			//删除缓存的课程ID
			String deleteCourseIds = "";
			//已取消移动端发布的缓存课程ID
			String cancelCourseIds = "";
			// Splitting "c1,c2" gives ["c1","c2"], and all ids are loaded in one query.
			String[] courseIds = queryCommond.getmCourseIDs().split(",");
			courseQueryCommond.setSearchCourseIds(courseIds);
			List<CourseValidCommond> courseList = courseService.findAllList(courseQueryCommond);
			CancelMCourseBean cancelMCourseBean = new CancelMCourseBean();
			// Only courses returned by the query are checked, so an id with no matching course
			// appears in neither list.
			for(CourseValidCommond commond : courseList){
				// Inactive courses go to the delete list. Courses whose mobile publish state is N
				// go to the cancel list. One course can appear in both lists.
				if(Course.ACTIVE_STATUS_N.equals(commond.getActiveStatus())){
					deleteCourseIds += commond.getCourseId() + ",";
				}
				if(PropertyUtil.objectNotEmpty(commond.getMobilePublishState()) && Course.MOBILE_PUBLISH_N.equals(commond.getMobilePublishState())){
					cancelCourseIds += commond.getCourseId() + ",";
				}
				
			}
			// Each list keeps a trailing comma; for example, inactive courses c1 and c3 give
			// "c1,c3,".
			cancelMCourseBean.setCacleMcourseIds(cancelCourseIds);
			cancelMCourseBean.setDeleteMcourseIds(deleteCourseIds);
			// Both id lists reach the client by being copied onto the "result" model attribute.
			BeanUtils.copyProperties(cancelMCourseBean, bean);
			resultState.setState(100);
			resultState.setMessage("查询成功！");
		}else{
			resultState.setState(200);
			resultState.setMessage("移动端缓存课程不能为空！");
		}
		
		return "";
	}

	
}
