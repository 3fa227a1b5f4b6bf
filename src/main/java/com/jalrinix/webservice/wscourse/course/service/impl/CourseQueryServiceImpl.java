/*
 * Answers course queries that arrive as a method name plus an XML parameter string, and returns
 * ResultInfo objects with course lists and counts. executeCourseQuery dispatches by name; each
 * handler parses the XML into a key/value map, builds a CateCourseLinkQueryCommond and asks the
 * category-course link service for rows. objToCourseInfoQueryBeanList then turns those rows into
 * CourseInfoQueryBean objects. It batch-loads exam arrangements, contributors, favourite counts
 * and average scores for all course ids at once, and the fill helpers match them back to each
 * course. The favourite toggle writes or deletes user-course links instead of returning data.
 */
package com.jalrinix.webservice.wscourse.course.service.impl;

import com.jalrinix.core.page.commond.SortInfoBean;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.ol.module.appraise.domain.Appraise;
import com.jalrinix.ol.module.appraise.service.IAppraiseService;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseQueryCommond;
import com.jalrinix.ol.module.catecourselink.service.ICateCourseLinkService;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkValidCommond;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryQueryCommond;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryValidCommond;
import com.jalrinix.ol.module.coursecontributor.service.ICourseContributorLinkService;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkQueryCommond;
import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkValidCommond;
import com.jalrinix.ol.module.courseexamarrange.service.ICourseExamLinkService;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamArrangeCondition;
import com.jalrinix.ol.module.usercourse.service.IUserCourseLinkService;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseLinkQueryCommond;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseLinkValidCommond;
import com.jalrinix.ol.module.util.XmlParseUtils;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.courseexamarrangelink.bean.CourseExamLinkWrap;
import com.jalrinix.webservice.wscourse.course.domain.Contribute;
import com.jalrinix.webservice.wscourse.course.domain.CourseInfoQueryBean;
import com.jalrinix.webservice.wscourse.course.domain.ResultInfo;
import com.jalrinix.webservice.wscourse.course.service.ICourseQueryService;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * @Title: CourseQueryServiceImpl.java
 * @Package com.jalrinix.webservice.wscourse.course.service.impl
 */
@Service("com.jalrinix.webservice.wscourse.course.service.impl.CourseQueryServiceImpl")
public class CourseQueryServiceImpl implements ICourseQueryService{

	/**
	 * Injected collaborators, each picked by bean name; every handler below reads through them and
	 * the class keeps no other state between calls.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.catecourselink.service.impl.CateCourseLinkServiceImpl")
	private ICateCourseLinkService cateCourseLinkService;
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecontributor.service.impl.CourseContributorLinkServiceImpl")
	private ICourseContributorLinkService courseContributorLinkService;
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usercourse.service.impl.UserCourseLinkServiceImpl")
	private IUserCourseLinkService userCourseLinkService;
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService courseCategoryService;
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseexamarrange.service.impl.CourseExamLinkServiceImpl")
	private ICourseExamLinkService courseExamLinkService;
	@Autowired
	@Qualifier("com.jalrinix.ol.module.appraise.service.impl.AppraiseServiceImpl")
	private IAppraiseService appraiseService;
	@Autowired
	@Qualifier("com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;
	@Autowired
	@Qualifier("com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
	private BaseDataCacheUtil baseDataCacheUtil;
	
	/**
	 * Dispatch returns null for updateUserCourseInfo, which has no result, and for any method name
	 * not matched here, so callers must accept a null ResultInfo.
	 */
	@Override
	public ResultInfo executeCourseQuery(String methodName, String paramXml)
			throws Exception {
		//此标识用于操作用业方法区分
		if("findCourseListByCategory".equals(methodName)) //根据课程分类查询课程列表
			return findCourseListByCategory(paramXml);
		else if("viewCourseDetail".equals(methodName))//根据课程Id获得课程信息
			return viewCourseDetail(paramXml);
		else if("updateUserCourseInfo".equals(methodName)){//修改收藏是否生效
			updateUserCourseInfo(paramXml);
		}else if("findUserCourseList".equals(methodName)){//查询用户收藏的课程
			return findUserCourseList(paramXml);
		}
		return null;
	}
	/**
	 * 查询用户收藏的课程
	 */
	public ResultInfo findUserCourseList(String paramXml) throws Exception {
		// The ResultInfo stays empty, with no list and no count set, when the user has no matching
		// courses, because count() is only called for a non-empty page.
		ResultInfo resultInfo=new ResultInfo();
		Map<String, String> paraMap = XmlParseUtils.parseParaXml(paramXml);
		//年份
		String queryYear=paraMap.get("searchPassYear");
		String courseName=paraMap.get("searchCourseName");//课程名
		String page=paraMap.get("page");
		String limit=paraMap.get("limit");
		String userId = paraMap.get("userId");
		//课程库分类code
		String cateCode = paraMap.get("categoryCode");
		//分组code
		String groupCode = paraMap.get("searchGroupCode");
		// userId is mandatory because the query filters on the chosen user; a missing or empty
		// value ends the call before any service is used.
		if (userId == null || "".equals(userId)) {
			throw  new Exception("userId参数为空");
		}else{
			CateCourseLinkQueryCommond queryCommond = new CateCourseLinkQueryCommond();
			queryCommond.setSearchChoosedUserId(userId);
			queryCommond.setSearchCourseName(courseName);
			queryCommond.setSearchPassYear(queryYear);
			// A category code turns on containsSub, so courses in child categories of that code
			// also match; without a code no category filter is applied.
			if (PropertyUtil.objectNotEmpty(cateCode)) {
				queryCommond.setContainsSub(true);
				queryCommond.setSearchCategoryCode(cateCode);
			}
			if(PropertyUtil.objectNotEmpty(groupCode)){
				queryCommond.setSearchGroupCode(groupCode);
			}
			// page and limit are only set when present; Integer.parseInt throws
			// NumberFormatException for non-numeric text such as "abc".
			if(page != null && !"".equals(page)){
				queryCommond.setPage(Integer.parseInt(page));
			}
			if(limit != null && !"".equals(limit)){
				queryCommond.setLimit(Integer.parseInt(limit));
			}	
			List<CateCourseLinkValidCommond> cateCourseList = cateCourseLinkService.findList(queryCommond);
			if(PropertyUtil.objectNotEmpty(cateCourseList)){
				long count = cateCourseLinkService.count(queryCommond);
				// Null is passed as the selected list, so every bean in this result keeps
				// isSelected "0" as set during conversion.
				resultInfo.setCourseList(objToCourseInfoQueryBeanList(cateCourseList, null));
				resultInfo.setCourseCount((int) count);
			}
			
			return resultInfo;
		}
		
	}
	
	/**
	 * 修改收藏是否生效
	 */
	public void updateUserCourseInfo(String paramXml) throws Exception {
		// All three parameters are checked before any write, so a request missing any of them
		// changes nothing.
		Map<String, String> paraMap = XmlParseUtils.parseParaXml(paramXml);
		String courseId = paraMap.get("courseId");
		String userId = paraMap.get("userId");
		//课程类型：add添加，delete删除
		String userCourseType = paraMap.get("userCourseType");
		if (courseId == null || "".equals(courseId)) {
			throw  new Exception("courseId参数为空");
		}
		if (userId == null || "".equals(userId)) {
			throw  new Exception("userId参数为空");
		}
		if (userCourseType == null || "".equals(userCourseType)) {
			throw  new Exception("userCourseType参数为空");
		}
		// Only "add" and "delete" act; any other userCourseType passes validation and returns
		// without effect.
		if ("add".equals(userCourseType)) {//添加收藏
			UserCourseLinkValidCommond userCourse=new UserCourseLinkValidCommond();
			userCourse.setCourseId(courseId);
			userCourse.setUserId(userId);
			userCourse.setSelectionTime(new Date());
			// Each "add" saves a new link stamped with the current time; this method does not
			// check for an existing link first.
			userCourseLinkService.save(userCourse);
		}
		if ( "delete".equals(userCourseType)) {//取消收藏
			UserCourseLinkQueryCommond queryCommond=new UserCourseLinkQueryCommond();
			queryCommond.setSearchUserid(userId);
			queryCommond.setSearchCourseId(courseId);
			// Every link matching the user and course is deleted, so duplicates left by repeated
			// adds are all removed.
			List<UserCourseLinkValidCommond> list = userCourseLinkService.findAllList(queryCommond);
			if(PropertyUtil.objectNotEmpty(list)){
				for (UserCourseLinkValidCommond userCourse : list) {
					userCourseLinkService.delete(userCourse);
				}
			}
		}
	}

	/**
	 * 根据课程Id获得课程信息
	 * @param paramXml
	 * @return
	 * @throws Exception 
	 */
	public ResultInfo viewCourseDetail(String paramXml) throws Exception{
		ResultInfo resultInfo=new ResultInfo();
		Map<String, String> paraMap = XmlParseUtils.parseParaXml(paramXml);
		String courseId= paraMap.get("courseId");
		String userId= paraMap.get("userId");
		CateCourseLinkQueryCommond queryCommond = new CateCourseLinkQueryCommond();
		List<CateCourseLinkValidCommond> selectedCourseList = new ArrayList<CateCourseLinkValidCommond>();
		// The user-specific lookup runs first with user and course filters set, producing the list
		// used later to mark the course as selected for that user.
		if (userId != null && !"".equals(userId)) {
			queryCommond.setSearchChoosedUserId(userId);
			queryCommond.setSearchCourseId(courseId);
			selectedCourseList = cateCourseLinkService.findAllList(queryCommond);
		}
		if(courseId!=null&&!"".equals(courseId)){ //课程id
			// The same command object is reused, so the user filter must be cleared here;
			// otherwise the detail query would only return the course if the user had chosen it.
			queryCommond.setSearchChoosedUserId(null);
			queryCommond.setSearchCourseId(courseId);
			List<CateCourseLinkValidCommond> cateCourseList = cateCourseLinkService.findList(queryCommond);
			if(PropertyUtil.objectNotEmpty(cateCourseList)){
				// When the course id matches no row, the result is returned with no course list
				// rather than an error.
				resultInfo.setCourseList(objToCourseInfoQueryBeanList(cateCourseList,selectedCourseList));
			}
			return resultInfo;
		}else{
			throw  new Exception("courseId参数为空");
		}
	}
	/**
	 * 根据课程分类查询课程列表
	 * @param paramXml
	 * @return
	 * @throws Exception 
	 */
	private ResultInfo findCourseListByCategory(String paramXml) throws Exception{
		ResultInfo resultInfo = new ResultInfo();
		// parseQueryCommond also validates input, so a request without categoryId, categoryCode or
		// sysCode fails here with an exception.
		CateCourseLinkQueryCommond queryCommond = parseQueryCommond(paramXml);
		
		String userId = queryCommond.getSearchChoosedUserId();
		List<CateCourseLinkValidCommond> selectedCourseList = new ArrayList<CateCourseLinkValidCommond>();
		if (userId != null && !"".equals(userId)) {
			// The first query keeps every filter plus the user id, finding which of the listed
			// courses this user has chosen; findAllList is used so the check is not limited by
			// paging.
			selectedCourseList = cateCourseLinkService.findAllList(queryCommond);
		}
		// The user filter is cleared before the main query so the list shows all courses in the
		// category, not only the user's; the selected list found above marks the user's ones.
		queryCommond.setSearchChoosedUserId(null);
		List<SortInfoBean> sortInfoList = new ArrayList<SortInfoBean>();
		SortInfoBean sortInfo = new SortInfoBean();
		sortInfo.setDirection("desc");
		// Newest published courses come first; the count below uses the same command, so the total
		// matches the filters of the paged list.
		sortInfo.setProperty("t.publishDate");
		sortInfoList.add(sortInfo);
		queryCommond.setSortInfo(sortInfoList);
		List<CateCourseLinkValidCommond> cateCourseList = cateCourseLinkService.findList(queryCommond);
		long count = cateCourseLinkService.count(queryCommond);
		List<CourseInfoQueryBean> courseList = new ArrayList<CourseInfoQueryBean>() ; 
		if(PropertyUtil.objectNotEmpty(cateCourseList)){
			courseList = objToCourseInfoQueryBeanList( cateCourseList,selectedCourseList);
		}	
		// The count is the total across all pages while the list holds one page; the cast to int
		// assumes the total fits in an int.
		resultInfo.setCourseCount((int) count);
		resultInfo.setCourseList(courseList);
		return resultInfo;
	}
	
	/**
	 * 将List<CateCourseLinkValidCommond>实列转换为课程实体类（适用于页面数据展现）
	 * @param cateCourseList
	 * @param selectedCourseList
	 * @return
	 * @throws Exception
	 */
	private List<CourseInfoQueryBean> objToCourseInfoQueryBeanList(List<CateCourseLinkValidCommond> cateCourseList,List<CateCourseLinkValidCommond> selectedCourseList) throws Exception{
		List<CourseInfoQueryBean> courseList = new ArrayList<CourseInfoQueryBean>();
			CourseInfoQueryBean courseBean=null;
			// The id array is sized from the input list, so this method assumes a non-null list;
			// both callers only pass a non-empty one.
			String [] courseIds = new String[cateCourseList.size()];
			CateCourseLinkValidCommond cateCourse = null;
			String courseId = null;
			//取到需要查询的课程id数组的值
			for(int i = 0 ; cateCourseList!=null && i < cateCourseList.size(); i++){
				cateCourse = cateCourseList.get(i);
				courseId = cateCourse.getCourseId();
				courseIds[i] = courseId;
			}
			//查询考试安排
			CourseExamArrangeCondition conditon = new CourseExamArrangeCondition();
			conditon.setSearchCourseIDs(courseIds);
			// Only published exam arrangements are requested, so unpublished ones never reach
			// fillExamRangeInfo.
			conditon.setIsPublish(CourseExamLinkWrap.IS_PUBLISH_Y);
			List<CourseExamLinkWrap> courseExamList = courseExamLinkService.getCourseExamArrangeByCourseID(conditon);
			//查询所有的合作者
			CourseContributorLinkQueryCommond courseContributorQueryCommond = new CourseContributorLinkQueryCommond();
			courseContributorQueryCommond.setSearchCourseIds(courseIds);
			List<CourseContributorLinkValidCommond> courseContributorList = courseContributorLinkService.findAllList(courseContributorQueryCommond);
			// teacherIds has one slot per contributor row, but only rows of type CR810 fill their
			// slot; other slots stay null in the array passed to the teacher score query.
			String [] teacherIds = new String[courseContributorList != null ? courseContributorList.size() : 0];
			CourseContributorLinkValidCommond contributor = null;
			//查询所有的讲师
			for(int i = 0; courseContributorList != null && i < courseContributorList.size(); i++){
				contributor = courseContributorList.get(i);
				if("CR810".equals(contributor.getContributorTypeCode()))
				teacherIds[i] = contributor.getContributorId();
			}
			Map<String,Integer> userCountMap = userCourseLinkService.findSelectCourseUserCount(courseIds);
			AppraiseQueryCommond appraiseQueryCommond = new AppraiseQueryCommond();
			// The same appraise command is reused for two queries: first course scores by course
			// id, then, after swapping ids and type, teacher scores by contributor id.
			appraiseQueryCommond.setSearchCommontSourceIds(courseIds);
			appraiseQueryCommond.setSearchCommontType(Appraise.COURSE_TYPE);
			Map<String,Double> courseAppraiseMap = appraiseService.getAvgScoreByTypeCode(appraiseQueryCommond);
			appraiseQueryCommond.setSearchCommontSourceIds(teacherIds);
			appraiseQueryCommond.setSearchCommontType( Appraise.TEACHER_TYPE);
			Map<String,Double>  teacherAppraiseMap = appraiseService.getAvgScoreByTypeCode(appraiseQueryCommond);
			// Tracks course ids already converted so a course that appears in several rows (for
			// example linked to more than one category) yields one bean, taken from its first row.
			Map <String,String> existedCourse=new  HashMap<String,String>();
			for(int i = 0 ; cateCourseList!=null && i < cateCourseList.size(); i++){
				courseBean = new CourseInfoQueryBean();
				cateCourse = cateCourseList.get(i);
				courseId = cateCourse.getCourseId();
				if(!existedCourse.containsKey(courseId)){
					existedCourse.put(courseId, courseId);
					// transferResultBean must run before the fill helpers because they match
					// related rows through courseBean.getCourseId().
					courseBean = transferResultBean(courseBean, cateCourse);
					// Favourite count is the number of users linked to the course, as a string; a
					// course absent from the map shows "0".
					courseBean.setFavoriteValue(userCountMap.get(courseId) == null ? "0" : userCountMap.get(courseId) +"");
					fillContributorInfo(courseBean,courseContributorList,teacherAppraiseMap);
					fillExamRangeInfo(courseBean,courseExamList);
					// isSelected is reset to "0" so fillCourseIsSelected only needs to set "1"
					// when the course is in the user's selected list.
					courseBean.setIsSelected("0");
					fillCourseIsSelected(courseBean,selectedCourseList);
					courseBean.setIsPassed("0");
					// A course with no appraisals gets a null average score from the map.
					if(courseAppraiseMap!=null) {
						courseBean.setAvgScore(courseAppraiseMap.get(courseId));
					}
					courseList.add(courseBean);
				}
			}
		return courseList;
	}
	private void fillCourseIsSelected(CourseInfoQueryBean courseBean, List<CateCourseLinkValidCommond> selectedCourseList) {
		// A null or empty selected list leaves the flag at "0"; the loop stops at the first
		// matching course id.
		if(PropertyUtil.objectNotEmpty(selectedCourseList)){
			for(CateCourseLinkValidCommond selectedCourse : selectedCourseList){
				if(courseBean.getCourseId().equals(selectedCourse.getCourseId())){
					courseBean.setIsSelected("1");
					break;
				}
			}
		}
	}
	/**
	 * 解析页面查询条件
	 * @param paramXml
	 * @return
	 * @throws Exception
	 */
	private CateCourseLinkQueryCommond parseQueryCommond(String paramXml) throws Exception{
		CateCourseLinkQueryCommond queryCommond = new CateCourseLinkQueryCommond();
		Map<String, String> paraMap = XmlParseUtils.parseParaXml(paramXml);
		String cateId= paraMap.get("categoryId");
		String sysCode= paraMap.get("sysCode"); //系统标识
		String cateCode = paraMap.get("categoryCode");//课程库分类code
		String searchGroupCode = paraMap.get("searchGroupCode");//分组code
		// Sub-categories are always included, so a category id or code matches courses anywhere
		// under that node.
		queryCommond.setContainsSub(true);
		queryCommond.setSearchCategoryCode(cateCode);
		queryCommond.setSearchCateId(cateId);
		queryCommond.setSearchGroupCode(searchGroupCode);
		// With neither categoryId nor categoryCode, sysCode is required and picks the root node:
		// sysCode "X" looks for a category with code "COURSETREE_X" under system "X" by exact
		// match.
		if((cateId==null || "".equals(cateId)) && (cateCode == null || "".equals(cateCode))){//如果分类ID没有传就根据系统标识查询
			if(!PropertyUtil.objectNotEmpty(sysCode)){
				throw  new Exception("categoryId与sysCode参数值不能同时为空");
			}
			CourseCategoryQueryCommond categoryQueryCommond = new CourseCategoryQueryCommond();
			categoryQueryCommond.setSearchSystemCode(sysCode);
			categoryQueryCommond.setSearchCode("COURSETREE_"+sysCode);
			categoryQueryCommond.setEqualQuery(true);
			List<?> categoryList = courseCategoryService.findAllList(categoryQueryCommond);
			if(PropertyUtil.objectNotEmpty(categoryList)){
				// Only the first matching category is used; its id becomes the category filter,
				// and no match is reported as an exception.
				CourseCategoryValidCommond category = (CourseCategoryValidCommond)categoryList.get(0);
				queryCommond.setContainsSub(true);
				queryCommond.setSearchCateId(category.getCourseCategoryId());
			}else{
				throw  new Exception("无课程库分类节点，请联系管理员");
			}
		}
		String publishRange = paraMap.get("publishRange");//课程发布范围
		// Numeric filters are parsed only when present; publishState defaults to Course.PUBLISH_Y
		// so unpublished courses are hidden unless a state is given.
		queryCommond.setSearchPublishRange(PropertyUtil.objectNotEmpty(publishRange)?Integer.parseInt(publishRange):null);
		String publishState= paraMap.get("publishState");//发布状态
		queryCommond.setSearchPublishState(PropertyUtil.objectNotEmpty(publishState)?Integer.parseInt(publishState):Course.PUBLISH_Y);
		queryCommond.setSearchChoosedUserId(paraMap.get("userId"));
		String limit = paraMap.get("limit");
		String page = paraMap.get("page");
		// Missing limit becomes -1 and missing page becomes 1, which the list service receives
		// as-is.
		queryCommond.setLimit(PropertyUtil.objectNotEmpty(limit)?Integer.parseInt(limit):-1);
		queryCommond.setPage(PropertyUtil.objectNotEmpty(page)?Integer.parseInt(page):1);
		queryCommond.setSearchTeacherName(paraMap.get("searchTeacherName"));
		queryCommond.setSearchCourseName(paraMap.get("searchCourseName"));
		String courseType = paraMap.get("searchCourseType");
		queryCommond.setSearchCourseType(PropertyUtil.objectNotEmpty(courseType)?Integer.parseInt(courseType):null);
		return queryCommond;
	}
	/**
	 * 填充合作者信息
	 * @param courseBean
	 * @param courseContributorList
	 * @param teacherAppraiseMap 
	 */
	private void fillContributorInfo(CourseInfoQueryBean courseBean, List<CourseContributorLinkValidCommond> courseContributorList, Map<String, Double> teacherAppraiseMap) {
		// With no contributor list the bean's teacher and school lists, names, duties and average
		// stay unset.
		if(courseContributorList == null)
			return ;
		// A null score map is replaced by an empty one so lookups below give null scores instead
		// of failing.
		if(teacherAppraiseMap == null){
			teacherAppraiseMap = new HashMap<String, Double>();
		}
		List<Contribute> teacherContributeList = new ArrayList<Contribute>();
		List<Contribute> schoolContributeList = new ArrayList<Contribute>();
	    String teacherNames = "";
	    String teacherDutys = "";
	    Double teacherScore = null;
	    double teacherAvgScore = 0;
	    int teacherNum = 0;
		for(CourseContributorLinkValidCommond contributor : courseContributorList){
			if(courseBean.getCourseId().equals(contributor.getCourseId())){
				// Contributor type CR860 goes to the school list and CR810 to the teacher list;
				// rows of other types for this course are ignored.
				if("CR860".equals(contributor.getContributorTypeCode())){
					schoolContributeList.add(new Contribute(contributor));
				}
				if("CR810".equals(contributor.getContributorTypeCode())){
					// Names and duties are built as comma-terminated strings with "无" for blank
					// values, e.g. "A,无," before trimming below.
					teacherNames += (PropertyUtil.objectNotEmpty(contributor.getContributorName()) ? contributor.getContributorName():"无") +",";
					teacherDutys += (PropertyUtil.objectNotEmpty(contributor.getDescription()) ? contributor.getDescription() : "无")+",";
					teacherScore = teacherAppraiseMap.get(contributor.getContributorId());
					teacherAvgScore += teacherScore == null ? 0 : teacherScore;
					// Teachers without a score do not count toward the average: scores 4.0 and
					// none give a sum of 4.0 over 1 teacher, so the average is 4.0, not 2.0.
					teacherNum += teacherScore == null ? 0 : 1;
					Contribute teacher = new Contribute(contributor);
					//获取当前教师的图片id，如果有则加完整路径，供app解析
					if(teacher.getContributorImgId()!=null&&!"".equals(teacher.getContributorImgId())){
						// A teacher image id is rewritten into a full download URL under the
						// SysPara_OL_URL base, looked up once per teacher that has an image.
						String url=systemParameterService.getSystemParameter("SysPara_OL_URL");
						teacher.setContributorImgId(url+"/components/attachment/download.do?attachmentID="+teacher.getContributorImgId());
					}
					teacher.setAvgScore(teacherScore == null ? "0" : teacherScore+"");
					teacherContributeList.add(teacher);
				}
			}
		}
	    // Zero scored teachers gives an average of 0 instead of dividing by zero.
	    teacherAvgScore = teacherNum != 0 ? teacherAvgScore / teacherNum : 0;
	    courseBean.setTeacherAvg(teacherAvgScore);
		courseBean.setContributeList(teacherContributeList);
		courseBean.setSchoolContributeList(schoolContributeList);
		String tempStr=teacherNames;
        String tempStr1=teacherDutys;
        // Only the last comma is removed: "A,B," becomes "A,B"; an empty string is left unchanged.
        if(PropertyUtil.objectNotEmpty(tempStr) && -1!=tempStr.indexOf(",")){
            tempStr=tempStr.substring(0,tempStr.lastIndexOf(","));
        }
        courseBean.setSpeackNames(tempStr);
        // Duties are set untrimmed first, then replaced by the trimmed text when a comma exists,
        // so the final value follows the same rule as the names.
        courseBean.setSpeakerDutys(tempStr1);
        if(PropertyUtil.objectNotEmpty(tempStr1) && -1!=tempStr1.indexOf(",")){
            tempStr1=tempStr1.substring(0,tempStr1.lastIndexOf(","));
            courseBean.setSpeakerDutys(tempStr1);
        }

    }
	/**
	 * 填充考试信息
	 * @param courseBean
	 * @param courseExamList
	 */
	private void fillExamRangeInfo(CourseInfoQueryBean courseBean,
			List<CourseExamLinkWrap> courseExamList) {
		// With no published arrangements the exam arrangement id stays unset.
		if(courseExamList == null || courseExamList.size() == 0)
			return ;
		String courseId = courseBean.getCourseId();
		for(CourseExamLinkWrap courseExamLinkWrap : courseExamList){
			// Only the first arrangement found for the course is used; any further ones are
			// skipped by the break.
			if(courseId.equals(courseExamLinkWrap.getCourseId())){
				courseBean.setExamArrangeID(courseExamLinkWrap.getExamArrangeId());
				break;
			}
		}
	}
	/**
	 * 将实体信息转化为返回前台的实体信息
	 * @param bean
	 * @param cateCourse
	 * @return
	 * @throws Exception
	 */
	private CourseInfoQueryBean transferResultBean(CourseInfoQueryBean bean,CateCourseLinkValidCommond cateCourse) throws Exception{
		// A null bean is replaced with a new one, so the caller always gets a non-null result to
		// fill.
		if(bean == null){
			bean=new CourseInfoQueryBean();
		}
		if(cateCourse!=null){
			bean.setCourseId(cateCourse.getCourseId());
			bean.setCourseNumber(cateCourse.getCourseCode());
			bean.setTitle(cateCourse.getCourseName());
			bean.setCourseName(cateCourse.getCourseName());
			if(cateCourse.getPublishRange() != null){
				bean.setPublishRange(cateCourse.getPublishRange()+"");
			}
			bean.setStudyScore(cateCourse.getStudyScore());
			Integer courseTime = cateCourse.getCourseTime();
			//转化培训分钟
			if(courseTime != null){
				// Minutes are converted to hours rounded half-up to two decimals: 90 gives 1.5,
				// 100 gives 1.666… and then 1.67.
				double courseTimeHour = courseTime/60.0;
				BigDecimal   big   =   new   BigDecimal(courseTimeHour); 
				float courseTimeHourFloat = big.setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
				bean.setLearningTimeFloat(courseTimeHourFloat);
			}else{
				// A course without a time gets 0 hours instead of null.
				bean.setLearningTimeFloat(new Float(0));
			}
			bean.setDescription(cateCourse.getDescription());
			if(cateCourse.getCourseType() != null){
				bean.setCourseType(cateCourse.getCourseType()+"");
			}
			String imgUrl="";
			// The system URL is fetched once per course and is the prefix of both cover image
			// forms below.
			String url=systemParameterService.getSystemParameter("SysPara_OL_URL");
			// An uploaded cover image wins; otherwise the cover template code is looked up in the
			// cached base data and its name is appended to the URL; with neither, the thumbnail
			// URL is the empty string.
			if(cateCourse.getCoverImageId()!=null && !"".equals(cateCourse.getCoverImageId())){
				imgUrl=url+"/components/attachment/download.do?attachmentID="+cateCourse.getCoverImageId();
			}else if(cateCourse.getCoverTemplateCode()!=null && !"".equals(cateCourse.getCoverTemplateCode())){
				Map<String, BaseData> baseDataMap = baseDataCacheUtil.getBaseData();
				imgUrl=url+baseDataMap.get(cateCourse.getCoverTemplateCode()).getDataName();
			}
			bean.setRedirectServerUrlOfThumb(imgUrl);
			bean.setIsAutoPass(cateCourse.getIsAutoPass());
			bean.setIsAllowComment(cateCourse.getIsAllowComment());
		}
		return bean;
	}
	
	/**
	 * Prints a double and the same value rounded half-up to two decimals as a float, using the
	 * same BigDecimal steps as the course time conversion.
	 */
	public static void main(String[] args) {
		double myNum2 = 111231.5585478;
		BigDecimal   b   =   new   BigDecimal(myNum2); 
		float myNum3 = b.setScale(2,BigDecimal.ROUND_HALF_UP).floatValue();
		System.out.println(myNum2);
		System.out.println(myNum3);
	}
	/**
	 * 按分类查询课程列表（当前未被调用）
	 */
	private ResultInfo findStudyCourseList(String paramXml) throws Exception{
		// Builds its result the same way as findCourseListByCategory: a selected list for the
		// user, then a paged list sorted newest first with all users, and a total count.
		ResultInfo resultInfo = new ResultInfo();
		CateCourseLinkQueryCommond queryCommond = parseQueryCommond(paramXml);
		
		String userId = queryCommond.getSearchChoosedUserId();
		List<CateCourseLinkValidCommond> selectedCourseList = new ArrayList<CateCourseLinkValidCommond>();
		if (userId != null && !"".equals(userId)) {
			selectedCourseList = cateCourseLinkService.findAllList(queryCommond);
		}
		queryCommond.setSearchChoosedUserId(null);
		List<SortInfoBean> sortInfoList = new ArrayList<SortInfoBean>();
		SortInfoBean sortInfo = new SortInfoBean();
		sortInfo.setDirection("desc");
		sortInfo.setProperty("t.publishDate");
		sortInfoList.add(sortInfo);
		queryCommond.setSortInfo(sortInfoList);
		List<CateCourseLinkValidCommond> cateCourseList = cateCourseLinkService.findList(queryCommond);
		long count = cateCourseLinkService.count(queryCommond);
		List<CourseInfoQueryBean> courseList = new ArrayList<CourseInfoQueryBean>() ; 
		if(PropertyUtil.objectNotEmpty(cateCourseList)){
			courseList = objToCourseInfoQueryBeanList( cateCourseList,selectedCourseList);
		}	
		resultInfo.setCourseCount((int) count);
		resultInfo.setCourseList(courseList);
		return resultInfo;
	}
}
