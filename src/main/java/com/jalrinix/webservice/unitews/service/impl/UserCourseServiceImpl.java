/*
 * Answers unite web service calls about a user's courses: `execute` routes a method name to a
 * handler, which turns JSON into a query bean, asks the course services, and returns the result as
 * JSON. The course-list handler decorates each course with its exam state, its published group
 * names and its target names. `findFixCourseList` fills two instance maps: course group id to
 * comma-joined target ids, and target id to target name. `fillCourseGroupInfo` later reads both
 * maps. Both `synchronized` methods clear the maps first, so one request does not reuse another's
 * names.
 */
package com.jalrinix.webservice.unitews.service.impl;

import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.commons.module.rule.service.IRuleConditionService;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.coursegroup.domain.CourseGroup;
import com.jalrinix.ol.module.coursegrouplink.service.ICourseGroupLinkService;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond;
import com.jalrinix.ol.module.target.domain.OlTarget;
import com.jalrinix.ol.module.target.service.IOlTargetService;
import com.jalrinix.ol.module.target.ui.commond.OlTargetQueryCommond;
import com.jalrinix.ol.module.target.ui.commond.OlTargetValidCommond;
import com.jalrinix.ol.module.usercourse.service.IUserCourseLinkService;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseBean;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseLinkQueryCommond;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseQueryCommond;
import com.jalrinix.ol.module.usercoursetargetexam.bean.UserCourseTargetExamQueryBean;
import com.jalrinix.ol.module.usercoursetargetexam.service.IUserCourseTargetExamService;
import com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkQueryCommond;
import com.jalrinix.ol.module.util.XmlParseUtils;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.unitews.querybean.UserCoursePassQueryBean;
import com.jalrinix.webservice.unitews.service.IUniteService;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.webservice.unitews.service.impl.UserCourseServiceImpl")
public class UserCourseServiceImpl implements IUniteService {
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usercourse.service.impl.UserCourseLinkServiceImpl")
	private IUserCourseLinkService 		userCourseLinkService;
	
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleConditionServiceImpl")
	private IRuleConditionService ruleConditionService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetcourselink.service.impl.UserTargetCourseLinkServiceImpl")
	private IUserTargetCourseLinkService userTargetCourseLinkService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursegrouplink.service.impl.CourseGroupLinkServiceImpl")
	private ICourseGroupLinkService  courseGroupLinkService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl")
	private   IOlTargetService olTargetService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usercoursetargetexam.service.impl.UserCourseTargetExamServiceImpl")
	private IUserCourseTargetExamService userCourseTargetExamService;
	
	/**
	 * Course group id mapped to the comma-joined ids of the targets whose course rules name that
	 * group; only `findFixCourseList` fills it.
	 */
	private Map<String,String>  targetCacheMap = new HashMap<String,String>();
	
	/**
	 * Target id mapped to target name, filled by `findFixCourseList` and read by
	 * `fillCourseGroupInfo`.
	 */
	private Map<String,String>  targetIdNameCacheMap = new HashMap<String,String>();
	
	@Override
	public String execute(String methodName,String paramStr) throws Exception {
		// Any method name that matches none of the three handlers falls through to the course-list
		// query.
		if ("findUserCourseList".equals(methodName)) return executeUserCourseQuery(paramStr);
	    if ("getUserCourseExamInfo".equals(methodName)) return getUserCourseExamInfo(paramStr);
	    if ("getUserCourseFinishInfo".equals(methodName)) return getUserCourseFinishInfo(paramStr);
	    return executeUserCourseQuery(paramStr);		
	}
	
	public String getUserCourseFinishInfo(String paramStr) throws Exception{
		// The parsed bean is passed unchanged to the pass-count query, and the returned list is
		// serialized as a JSON array.
		UserCoursePassQueryBean queryBean = JsonMapperUtils.jsonToBean(paramStr, UserCoursePassQueryBean.class);
		List<UserCoursePassQueryBean>  list = userTargetCourseLinkService.findUserCoursePassCount(queryBean);
		return JsonMapperUtils.beanToJson(list);
	}
	
	/**
	 * Handles a single course, so it never touches the shared caches and needs no lock.
	 */
	public String getUserCourseExamInfo(String paramStr) throws Exception {
		UserCourseQueryCommond queryCommond = JsonMapperUtils.jsonToBean(paramStr, UserCourseQueryCommond.class);
		String courseId = queryCommond.getSearchCourseId();
		String userId = queryCommond.getSearchUserid();
		UserCourseBean userCourseBean = userCourseLinkService.getUserCourseExamInfo(courseId, userId);
		// A one-element id array limits the exam rows to this course, and `fillCourseExamInfo`
		// then picks the row that matches it.
		List<UserCourseTargetExamQueryBean> courseExamList = userCourseTargetExamService.queryUserTargetCourseExamInfo(new String[]{courseId},userId);
		fillCourseExamInfo(userCourseBean, courseExamList);
		return JsonMapperUtils.beanToJson(userCourseBean);
	}

	/**
	 * 获取用户课程参加考试信息
	 * @param paramStr
	 * @return
	 * @throws Exception
	 */
	public synchronized String executeUserCourseQuery(String paramStr) throws Exception {
		// Names cached by an earlier call must not show up when this request has no fix course
		// type and so never refills the maps.
		targetCacheMap.clear();
		targetIdNameCacheMap.clear();
		UserCourseQueryCommond queryCommond = JsonMapperUtils.jsonToBean(paramStr, UserCourseQueryCommond.class);

		// Fix course group ids are computed only when a fix course type is given.
		// `findFixCourseList` returns null when the user has no active target or no course rule.
		if(PropertyUtil.objectNotEmpty(queryCommond.getSearchFixCourseType())){
			queryCommond.setSearchFixCourseGroupIds(findFixCourseList(queryCommond.getSearchUserid()));
		}
		List<UserCourseBean> list = userCourseLinkService.findUserCourseList(queryCommond);
		// On a null or empty list, no decoration is done and `resultList` is left unset, but the
		// query itself is still echoed back.
		if(PropertyUtil.objectNotEmpty(list)){
			List<String>  courseIds =new ArrayList<String>();
			for(UserCourseBean  course : list){
				courseIds.add(course.getCourseId());
			}
			// One batched exam query covers every listed course instead of one query per course.
			List<UserCourseTargetExamQueryBean>  courseExamList = userCourseTargetExamService.queryUserTargetCourseExamInfo(courseIds.toArray(new String[0]),
					queryCommond.getSearchUserid());
			CourseGroupLinkQueryCommond  courseGroupLinkQueryCommond = new CourseGroupLinkQueryCommond();
			courseGroupLinkQueryCommond.setSearchCourseIds(courseIds.toArray(new String[courseIds.size()]));
			Integer  groupType = queryCommond.getSearchCourseGroupType();
			courseGroupLinkQueryCommond.setSearchCourseGroupType(groupType);
			// Only published groups are used for group names.
			courseGroupLinkQueryCommond.setSearchPublishState(CourseGroup.PUBLISHSTATE_PUBLISHED);
			List<CourseGroupLinkValidCommond>  courseGroupList = courseGroupLinkService.findAllList(courseGroupLinkQueryCommond);
			for(UserCourseBean  course : list){
				UserTargetCourseLinkQueryCommond  userTargtCourseQueryCommond = 
						new UserTargetCourseLinkQueryCommond();
				userTargtCourseQueryCommond.setSearchUserId(queryCommond.getSearchUserid());
				userTargtCourseQueryCommond.setSearchCourseId(course.getCourseId());
				// Each course picks its own rows out of the batched lists by course id.
				fillCourseExamInfo(course, courseExamList);
				fillCourseGroupInfo(course, courseGroupList);				
			}
			queryCommond.setResultList(list);
		}
		// The whole query command is serialized, so the response echoes the search fields along
		// with `resultList`.
		return JsonMapperUtils.beanToJson(queryCommond);
	}
	
	private void fillCourseExamInfo(UserCourseBean course,List<UserCourseTargetExamQueryBean>  courseExamList ){
        // A missing or empty exam list wins over the study-hours check, giving state "now_none"
        // with the no-target-configured message.
        if(courseExamList == null || courseExamList.size() == 0){
        	course.setExamState("now_none");
        	course.setExamDesc("没有配置指标信息");
        	return ;
        }
        
        boolean isReq =   course.isReqExamLength();
        boolean isTrue = course.isExamLengthOk();
        // If a required study length is not yet met, the state is "now_none" and the message says
        // the exam opens at 100% of study hours.
        if(isReq && !isTrue){
        	course.setExamState("now_none");
        	course.setExamDesc("学时达到100%后，可参加考试。");
        	return ;
        }
        
		// Copies state and description from the first row for this course. If no row matches, the
		// course keeps its earlier exam fields.
		for(UserCourseTargetExamQueryBean  bean : courseExamList){
        	if(course.getCourseId().equals(bean.getCourseId())){
        		course.setExamState(bean.getExamState());
        		course.setExamDesc(bean.getExamDesc());
        		break;
        	}
    	}
	}
	
	/**
	 * Builds comma-joined group names for this course and target names from the two caches. Target
	 * names are added only for links of this course.
	 */
	private void fillCourseGroupInfo(UserCourseBean  courseBean,List<CourseGroupLinkValidCommond>  courseGroupList){
	    String  groupName = "";
	    String  targetName = "";
	    // The null test in the loop condition lets a null group list yield two empty strings.
	    for(int i=0;courseGroupList != null && i<courseGroupList.size();i++){
			CourseGroupLinkValidCommond commond =courseGroupList.get(i);
			if(courseBean.getCourseId().equals(commond.getCourseId())){
				groupName = groupName + "," + commond.getCourseGroupName();
			}
			// The cached value can hold several ids; for example, with `g1`→`t1,t2` and names
			// `t1`→`A` and `t2`→`B`, a link of this course to `g1` named `Core` builds `,Core` and
			// `,A,B`.
			String  targetId = courseBean.getCourseId().equals(commond.getCourseId()) ? getTargetCacheMap().get(commond.getCourseGroupId()) : null;
			if(targetId != null){
				if(targetId.contains(",")){
					String[] targetIds = targetId.split(",");
					for(String str : targetIds){
						targetName = targetName + "," + getTargetIdNameCacheMap().get(str);
					}
				}else{
					targetName =targetName + "," + getTargetIdNameCacheMap().get(targetId);
				}
			}
		}
		// `groupName` still refers to the starting literal only when nothing was appended.
		// Otherwise the leading comma is cut, so `,Core` becomes `Core` and `,A,B` becomes `A,B`.
		groupName = (groupName !="")?  groupName.substring(1) : "";
		targetName = (targetName !="")? targetName.substring(1) : "";
		courseBean.setCourseGroupName(groupName);
		courseBean.setCourseTarget(targetName);		
	}
	
	/**
	 * 解析查询条件外部传输的参数
	 * @param paramStr
	 * @return
	 * @throws Exception
	 */
	public UserCourseLinkQueryCommond parseQueryCommond(String paramStr) throws Exception{
		UserCourseLinkQueryCommond queryCommond = new UserCourseLinkQueryCommond();
		// A null or empty input yields a command with no search fields set.
		if(paramStr==null || "".equals(paramStr)){
			return queryCommond;//返回空的
		}
		
		// The XML is read into a map from parameter name to text value, and the keys below are
		// looked up in it.
		Map<String, String> paramMap = XmlParseUtils.parseParaXml(paramStr);
		//学年
		queryCommond.setSearchPassYear(paramMap.get("searchPassYear"));
		//合格标识
		String passState= paramMap.get("searchPassState");
		if(passState!=null && !"".equals(passState)){
			// A non-numeric pass state makes `new Integer` throw `NumberFormatException`, which
			// the caller receives.
			queryCommond.setSearchPassState(new Integer(passState));
		}
		//课程类型
		queryCommond.setSearchCategoryCode(paramMap.get("searchCategoryCode"));
		//课程分组id进行条件过滤
		String courseGroupId =paramMap.get("searchCourseGroupId");
		if(courseGroupId!=null && !"".equals(courseGroupId)){
			// The single group id from the request is wrapped as a one-element array filter.
			queryCommond.setSearchCourseGroupIds(new String[]{courseGroupId});
		}
		//课程名称
		queryCommond.setSearchCourseName(paramMap.get("searchCourseName"));

		//课程课程类型 为目标必修课、或非目标 选修课
		String fixCourseType =paramMap.get("searchFixCourseType");
	    queryCommond.setSearchFixCourseType(fixCourseType);
	    if(PropertyUtil.objectNotEmpty(fixCourseType)){
			//查询目标必修课（目标课程分组下所有课程）
           queryCommond.setSearchFixCourseGroupIds(findFixCourseList(paramMap.get("searchUserid")));
	    }
	    //用户名
	    queryCommond.setSearchUserid(paramMap.get("searchUserid"));

		return queryCommond;
	}

	/**
	 * Looks up the user's targets that are active and public for the current date, then the course
	 * rules of those targets. Each rule's value is taken as a course group id, and the group ids
	 * are returned while both caches are filled. For example, rules (`g1`,`t1`), (`g1`,`t2`) and
	 * (`g2`,`t1`) cache `g1`→`t1,t2` and `g2`→`t1`, and return `[g1, g1, g2]`.
	 */
	private synchronized String[]  findFixCourseList(String userId){
		targetCacheMap.clear();
		targetIdNameCacheMap.clear();
		OlTargetQueryCommond  olTargetQueryCommond=new OlTargetQueryCommond();
		olTargetQueryCommond.setSearchActiveState(OlTarget.YES_ACTIVE_STATE);
		olTargetQueryCommond.setSerachPublicState(OlTarget.YES_PUBLIC_STATE);
		olTargetQueryCommond.setSearchTargetUserId(userId);
		olTargetQueryCommond.setSearchTargetDate(new Date());
		List<?> activeStateTargetList = olTargetService.findAllList(olTargetQueryCommond);
		List<String>  targetIdList=new ArrayList<String>();
		if(PropertyUtil.objectNotEmpty(activeStateTargetList)){
			for(int i=0;i<activeStateTargetList.size();i++){
				// The unparameterized result list is cast element by element to
				// `OlTargetValidCommond`.
				OlTargetValidCommond  target=(OlTargetValidCommond )activeStateTargetList.get(i);
				String targetId=target.getId();
				targetIdList.add(targetId);
			}
			RuleConditionQueryCommond  queryCommond=new RuleConditionQueryCommond();
			queryCommond.setSearchRuleEntityIds(targetIdList.toArray(new String[0]));
			// Only rule conditions whose behavior code is the target rule code followed by
			// `_COURSE` are read.
			queryCommond.setSearchBehaviorCode(RuleEntity.TARGET_RULE+"_COURSE");
			List<RuleConditionValidCommond> list =ruleConditionService.findAllList(queryCommond);
			if(PropertyUtil.objectNotEmpty(list)){
				List<String>  courseGroupIds = new ArrayList<String>();
				List<String>  targetIdArr = new ArrayList<String>();
				for(RuleConditionValidCommond rule : list){
					String  groupId = rule.getValueList();
					String  entityId =rule.getRuleEntityId();
					if(PropertyUtil.objectNotEmpty(groupId)){
						courseGroupIds.add(groupId);
					}
					targetIdArr.add(entityId);
					// A repeated group id gets the new target id appended after a comma instead of
					// replacing the cached value.
					if(getTargetCacheMap().containsKey(groupId)){
						String value = getTargetCacheMap().get(groupId);
						putTargetCacheMap(groupId, value+","+entityId);
					}else{
						putTargetCacheMap(groupId, entityId);
					}

				}
				//查询目标名称
				if(PropertyUtil.objectNotEmpty(targetIdArr)){
					OlTargetQueryCommond  targetQueryCommond = new OlTargetQueryCommond();
					// Target names are fetched in one query by id. An id may appear several times
					// in the array, once per rule.
					targetQueryCommond.setSearchIds(targetIdArr.toArray(new String[targetIdArr.size()]));
					List<OlTargetValidCommond>  targetList = olTargetService.findAllList(targetQueryCommond);
					for(int j=0;targetList != null && j<targetList.size();j++){
						 String  name = targetList.get(j).getTargetName();
						 String  id = targetList.get(j).getId();
						 targetIdNameCacheMap.put(id, name);
					}
				}
				return courseGroupIds.toArray(new String[0]);
			}else{
				// Returns null, not an empty array, when there are no matching rules or no active
				// targets.
				return null;
			}
		}else{
			return null;
		}
	}

	/**
	 * Returns the live instance map, so entries put through it land in the shared cache.
	 */
	public Map<String, String> getTargetCacheMap() {
		return targetCacheMap;
	}

	public void putTargetCacheMap(String key,String value) {
		Map<String, String> map = getTargetCacheMap();
		if (map == null) {
			map = new HashMap<String, String>();
		}
		map.put(key, value);
	}

	public Map<String, String> getTargetIdNameCacheMap() {
		return targetIdNameCacheMap;
	}

	/**
	 * Replaces the name cache that later `clear` calls and lookups act on.
	 */
	public void setTargetIdNameCacheMap(Map<String, String> targetIdNameCacheMap) {
		this.targetIdNameCacheMap = targetIdNameCacheMap;
	}
}
