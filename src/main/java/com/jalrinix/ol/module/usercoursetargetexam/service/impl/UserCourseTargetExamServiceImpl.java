/*
 * Works out, for one user and a set of courses, what each course still needs before its exam,
 * returning one status bean per course with a code ("now_none", "all_passed", "part_passed" or
 * "no_passed") and a message. queryUserTargetCourseExamInfo loads the user's targets, the courses'
 * exam arrangements and their published exam rules, then calls getNoPassCourseInAllTarget for each
 * course. That call sorts the user's targets into passed, finished and unfinished ones. The
 * unfinished list is then narrowed by the user's fixed targets, which getFixTargetCourseInfo
 * expands through course groups and categories. Target names gathered along the way are kept in
 * two instance-level collections that stay filled across calls and users.
 */
package com.jalrinix.ol.module.usercoursetargetexam.service.impl;

import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.commons.module.rule.service.IRuleConditionService;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.ol.module.catecourselink.service.ICateCourseLinkService;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkValidCommond;
import com.jalrinix.ol.module.coursecategory.domain.CourseCategory;
import com.jalrinix.ol.module.courseexamarrange.service.ICourseExamLinkService;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkQueryCommond;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkValidCommond;
import com.jalrinix.ol.module.coursegroup.domain.CourseGroup;
import com.jalrinix.ol.module.coursegrouplink.service.ICourseGroupLinkService;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond;
import com.jalrinix.ol.module.usercoursetargetexam.bean.TargetCourseQueryBean;
import com.jalrinix.ol.module.usercoursetargetexam.bean.UserCourseTargetExamQueryBean;
import com.jalrinix.ol.module.usercoursetargetexam.dao.IUserCourseTargetExamDao;
import com.jalrinix.ol.module.usercoursetargetexam.service.IUserCourseTargetExamService;
import com.jalrinix.ol.module.usertargetcourselink.domain.UserTargetCourseLinkEntity;
import com.jalrinix.ol.module.usertargetlink.domain.UserTargetLinkEntity;
import com.jalrinix.utils.DateUtil;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.usercoursetargetexam.service.impl.UserCourseTargetExamServiceImpl")
public class UserCourseTargetExamServiceImpl implements IUserCourseTargetExamService {
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usercoursetargetexam.dao.impl.UserCourseTargetExamDaoImpl")
	private IUserCourseTargetExamDao userCourseTargetExamDao;
	@Autowired
	@Qualifier("com.jalrinix.ol.module.catecourselink.service.impl.CateCourseLinkServiceImpl")
	private ICateCourseLinkService cateCourseLinkService;
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursegrouplink.service.impl.CourseGroupLinkServiceImpl")
	private ICourseGroupLinkService courseGroupLinkService;
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseexamarrange.service.impl.CourseExamLinkServiceImpl")
	private ICourseExamLinkService courseExamLinkService;
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleConditionServiceImpl")
	private IRuleConditionService ruleConditionService;
	
	/**
	 * Target id to target name, filled by getNoPassCourseInAllTarget and read when building the
	 * "no_passed" message; it is never cleared, so it grows with every target seen by this service
	 * instance.
	 */
	private Map<String,String> targetCacheMap = Collections.synchronizedMap(new HashMap<String,String>());
	/**
	 * Every distinct target id seen so far, across calls; the contains-then-add in
	 * getNoPassCourseInAllTarget is wrapped in a synchronized block on this list, because the
	 * synchronized wrapper only makes single calls atomic.
	 */
	private List<String> allTargetIdList = Collections.synchronizedList(new ArrayList<String>());
	@Override
	public List<UserCourseTargetExamQueryBean> queryUserTargetCourseExamInfo(String[] courseIds, String userId) {
		List<UserCourseTargetExamQueryBean> rtnList = new ArrayList<>();
		// The user's target rows, one per target and course pair, with pass states and the
		// target's date range; the whole method yields a result list only when this is non-empty.
		List<TargetCourseQueryBean> userTargetList = userCourseTargetExamDao.queryUserTargetInExam(userId, true);
		
		// Course id to exam arrangement id; a course with a rule but no arrangement is still
		// reported as needing no exam.
		Map<String,String> courseExamMap = getCourseExamRange(courseIds);
		
		RuleConditionQueryCommond conditionQueryCommond  = new RuleConditionQueryCommond();
		conditionQueryCommond.setSearchRuleEntityIds(courseIds);
		conditionQueryCommond.setSearchBehaviorCode(RuleEntity.COURSE_EXAMINE_RULE+"_EXAM");
		conditionQueryCommond.setSearchRuleState(RuleEntity.PUBLISH_Y);
		// Only published rules whose behaviour code is the course-examine code with "_EXAM"
		// appended count; a course needs an exam only if one of these names it as its rule entity.
		List<RuleConditionValidCommond> ruleList = ruleConditionService.findAllList(conditionQueryCommond);
		Map<String,String> courseRuleMap = new HashMap<>();
		
		//转换成map
		if(PropertyUtil.objectNotEmpty(ruleList)){
			// Only the keys of courseRuleMap are used, as a set of courses that have an exam rule.
			for(RuleConditionValidCommond commond : ruleList){
				String courseId = commond.getRuleEntityId();
				courseRuleMap.put(courseId, courseId);
			}
		}
		if(PropertyUtil.objectNotEmpty(userTargetList)){
			/*计算与指标无关，却添加了强制考试的课程。每一门课都有可能 */
			List<TargetCourseQueryBean> fixTargetList = userCourseTargetExamDao.queryUserTargetFixCourseInfo(userId);
			List<String> fixTargetIdList = new ArrayList<>();
			List<TargetCourseQueryBean> fixTargetCourseLinkList = null;
			// When the user has no fixed targets, fixTargetCourseLinkList stays null, so the later
			// filter falls back to removing fixed target ids (of which there are none).
			if(PropertyUtil.objectNotEmpty(fixTargetList)){
				fixTargetCourseLinkList = new ArrayList<>();
				fixTargetCourseLinkList = getFixTargetCourseInfo(courseIds,fixTargetList);
				for(TargetCourseQueryBean bean:fixTargetList){
					fixTargetIdList.add(bean.getTargetId());
				}
			}
			// Each requested course gets exactly one bean, in the order of courseIds.
			for(String courseId : courseIds){
				//先判断是否需要考试
				if(!courseRuleMap.containsKey(courseId)){
					rtnList.add(UserCourseTargetExamQueryBean.toQueryBean(courseId, "now_none", "该门课程无需考试，学时达到100%即可。"));
					continue;
				}else{
					String examId = courseExamMap.get(courseId);
					if(examId == null || "".equals(examId)){
						rtnList.add(UserCourseTargetExamQueryBean.toQueryBean(courseId, "now_none", "该门课程无需考试，学时达到100%即可。"));
						continue;
					}
				}
				// The returned map holds this course id mapped either to a Map with a "passed" or
				// "noTarget" message, or to an Object[] of {unfinished target ids, finished target
				// ids}.
				Map<String,Object> noPassCourseInAllTarget = getNoPassCourseInAllTarget(courseId,userTargetList);
				
				Object courseTargetInfo = noPassCourseInAllTarget.get(courseId);
				if(PropertyUtil.objectNotEmpty(courseTargetInfo)){
					List<String> noPassTargetIdList = new ArrayList<>();
					List<String> finishedTargetIdList = new ArrayList<>();
					// Object[] case: the course is not yet passed under any target; the first
					// element may be null when every current target was finished, which leads to
					// "part_passed" below.
					if(courseTargetInfo instanceof Object[]){
						Object[] targetIds = (Object[]) courseTargetInfo;
						noPassTargetIdList = (List<String>) targetIds[0];
						finishedTargetIdList = (List<String>) targetIds[1];
					}else if(courseTargetInfo instanceof Map){
						@SuppressWarnings("unchecked")
						Map<String,String> courseTargetInfoMap = (Map<String,String>) courseTargetInfo;
						String passedInfo = courseTargetInfoMap.get("passed");
						if(PropertyUtil.objectNotEmpty(passedInfo)){
							rtnList.add(UserCourseTargetExamQueryBean.toQueryBean(courseId, "all_passed", passedInfo));
						}else{
							rtnList.add(UserCourseTargetExamQueryBean.toQueryBean(courseId, "now_none", courseTargetInfoMap.get("noTarget")));
						}
						continue;
					}
					if(PropertyUtil.objectNotEmpty(noPassTargetIdList)){
						// A target id can sit in both lists because the lists are built from rows
						// of all courses; finished targets are dropped from the unfinished ones.
						if(PropertyUtil.objectNotEmpty(finishedTargetIdList)){
							//已完成学习的情况下，移除
							noPassTargetIdList.removeAll(finishedTargetIdList);
						}
						// With expanded fixed links, a fixed target is kept only if it links to
						// this course; targets with no fixed links are always kept.
						if(PropertyUtil.objectNotEmpty(fixTargetCourseLinkList)){
							noPassTargetIdList = getCourseNoPassNatureTarget(courseId,noPassTargetIdList,fixTargetCourseLinkList);
						}else{
							//如果只有固定课程，去掉固定课程关联的指标
							noPassTargetIdList.removeAll(fixTargetIdList);;
						}
						// Names come from targetCacheMap, so ids t1 and t2 named A and B give
						// ",A,B", and substring(1) drops the leading comma to give "A,B".
						String targetNames = "";
						for(String targetId : noPassTargetIdList){
							targetNames += ","+targetCacheMap.get(targetId);
						}
						// If every id was filtered out, the loop never ran and the message stays
						// empty, while the status is still "no_passed".
						targetNames = (targetNames == "") ? "" : "未通过的指标："+(targetNames.substring(1));
						rtnList.add(UserCourseTargetExamQueryBean.toQueryBean(courseId, "no_passed", targetNames));
					}else{
						// Reached when the user's current targets all have a finished state, so
						// only the finished list was filled.
						rtnList.add(UserCourseTargetExamQueryBean.toQueryBean(courseId, "part_passed", "指标已完成"));
					}
				}else{
					rtnList.add(UserCourseTargetExamQueryBean.toQueryBean(courseId, "all_passed", null));
				}
			}
			return rtnList;
		}
		return null;
	}
	
	/**
	 * 获取考试范围
	 * @param courseIds
	 * @return
	 */
	private Map<String,String> getCourseExamRange(String[] courseIds){
		// A course linked to several arrangements keeps only the last one returned, because put
		// overwrites.
		Map<String,String> courseExamMap = new HashMap<>();
		CourseExamLinkQueryCommond courseExamLinkQueryCommond = new CourseExamLinkQueryCommond();
		courseExamLinkQueryCommond.setSearchCourseIds(courseIds);
		
		List<CourseExamLinkValidCommond> courseExamList = courseExamLinkService.findAllList(courseExamLinkQueryCommond);
		if(PropertyUtil.objectNotEmpty(courseExamList)){
			for(CourseExamLinkValidCommond courseExam : courseExamList){
				courseExamMap.put(courseExam.getCourseId(), courseExam.getExamArrangeId());
			}
		}
		return courseExamMap;
	}
	/**
	 * 对课程获取未完成的指标
	 * @param courseId
	 * @param noPassTargetIdList
	 * @param fixTargetCourseLinkList
	 * @return
	 */
	private List<String> getCourseNoPassNatureTarget(String courseId,List<String> noPassTargetIdList,List<TargetCourseQueryBean> fixTargetCourseLinkList){
		// Works on a copy, so the caller's list is left unchanged.
		List<String> newnoPassTargetIdLis = new ArrayList<>();
		for(String str : noPassTargetIdList){
			newnoPassTargetIdLis.add(str);
		}
		// Walks backwards so that removing the current element does not shift the ones not yet
		// visited.
		for(int i=newnoPassTargetIdLis.size()-1;i>=0;i--){
			   String noPassTargetId = newnoPassTargetIdLis.get(i);
			   boolean isTargetEqual = false;
			   String fixTargetCourseIds = "";
			   // Gathers every course that the fixed links tie to this target, as a comma-joined
			   // string.
			   for(TargetCourseQueryBean bean : fixTargetCourseLinkList){
				   String targetId = bean.getTargetId();
				   String tCourseId = bean.getCourseId();
				   if(noPassTargetId.equals(targetId)){
					   isTargetEqual = true;
					   fixTargetCourseIds += ","+tCourseId;
				   }
			   }
			   // Wrapping both sides in commas makes the match exact: with target t1 fixed to c1
			   // and c2, ",c1,c2," does not contain ",c3,", so t1 is dropped for c3 but kept for
			   // c1, while "c1" cannot falsely match "c10".
			   if(isTargetEqual && (!(fixTargetCourseIds+",").contains(","+courseId+","))){
				   newnoPassTargetIdLis.remove(noPassTargetId);
			   }
		   }
		return newnoPassTargetIdLis;
	}
	
	/**
	 * 查询当前时间范围内，课程未达标的指标（自动考试规则）
	 * @param courseId
	 * @param userTargetList
	 * @return
	 */
	private Map<String,Object> getNoPassCourseInAllTarget(String courseId,List<TargetCourseQueryBean> userTargetList){
		Map<String,Object> rtnMap = new HashMap<>();
		Map<String,Object> courseNoPassTarget = new HashMap<>();
		List<String> finishTargetList = new ArrayList<>();
		// Rows of every course are scanned, not only this course's rows; the pass check applies to
		// this course's rows, but the date filter below applies to all of them.
		for(TargetCourseQueryBean userTarget : userTargetList){
			String targetId = userTarget.getTargetId();
			String targetName = userTarget.getTargetName();
			String targetCourseId = userTarget.getCourseId();//当前选择的课程中,指标包含的课程
			String passDetail = userTarget.getCoursePassDetail();
			Integer passState = userTarget.getCoursePassState();
			Integer targetFinishState = userTarget.getTargetPassState();
			boolean targetFinishCondition = targetFinishState != null && UserTargetLinkEntity.PASS_STATE_Y.equals(targetFinishState);
			Date startDate = userTarget.getTargetStartDate();
			Date endDate = userTarget.getTargetEndDate();
			// The shared cache is filled as a side effect; an early return stops filling it at the
			// row that returned.
			targetCacheMap.put(targetId, targetName);
			synchronized(allTargetIdList){
				if(!allTargetIdList.contains(targetId)){
					allTargetIdList.add(targetId);
				}
			}
			
			// The first row of this course where either the course pass state is the pass value or
			// the pass detail contains "E" returns at once, with a message naming that row's
			// target; the three branches only vary that message.
			if(PropertyUtil.objectNotEmpty(targetCourseId) && targetCourseId.equals(courseId)){

				boolean targetPassCondition = passState != null && UserTargetCourseLinkEntity.PASS_STATE_Y.equals(passState);
				boolean examPassCondition = passDetail != null && passDetail.contains("E");
				Map<String,String> passMap = new HashMap<>();
				if(targetPassCondition && examPassCondition){
					passMap.put("passed", "在“"+targetName+"”指标下,指标考试通过");
					rtnMap.put(courseId, passMap);
					return rtnMap;
				}
				if(targetPassCondition && (!examPassCondition)){
					passMap.put("passed", "在“"+targetName+"”指标下,指标通过");
					rtnMap.put(courseId, passMap);
					return rtnMap;
				}
				if((!targetPassCondition) && examPassCondition){
					passMap.put("passed", "在“"+targetName+"”指标下,课程考试通过");
					rtnMap.put(courseId, passMap);
					return rtnMap;
				}
			}
			// Widening the range to whole days makes a target that ends today still count as
			// current until the last millisecond of the day.
			startDate = DateUtil.changeDate0H0m0s0ms(startDate);//指标开始时间0点0分
			endDate = DateUtil.changeDate23H59m59s999ms(endDate);//指标截止时间当天23点59分59秒999毫秒
			//筛选目前时间内，课程未达标的指标（自动考试规则没有指定具体指标，只要认定未完成学习即可）
			if(startDate.before(new Date()) && endDate.after(new Date())){
				// A target's finish state belongs to the target, so a finished target goes only to
				// finishTargetList, and each id appears at most once there.
				if(targetFinishCondition){
					if(!finishTargetList.contains(targetId)){
						finishTargetList.add(targetId);
					}
				}
				else{
					// The no-pass list is stored under courseId only once it gains an element, so
					// it is absent when every current target is finished.
					List<String> noPassList = (List<String>) courseNoPassTarget.get(courseId);
					if(noPassList == null){
						noPassList = new ArrayList<>();
					}
					if(!noPassList.contains(targetId)){
						noPassList.add(targetId);
						courseNoPassTarget.put(courseId, noPassList);
					}
				}
			}
		}
		// Neither list has an entry means no target's date range covers the current moment.
		if((!PropertyUtil.objectNotEmpty(courseNoPassTarget.get(courseId))) && (!PropertyUtil.objectNotEmpty(finishTargetList))){
			Map<String,String> noTargetMap = new HashMap<>();
			noTargetMap.put("noTarget", "当前时间范围没有指标");
			rtnMap.put(courseId, noTargetMap);
			return rtnMap;
		}
		List<String> noPassList = (List<String>) courseNoPassTarget.get(courseId);
		Map<String,Object> courseTargetMap = new HashMap<>();
		// A new map is returned here; rtnMap is used only for the early returns above.
		courseTargetMap.put(courseId, new Object[]{noPassList,finishTargetList});
		return courseTargetMap;
	}
	
	/**
	 * 根据固定关联情况，尝试加入课程
	 * @param courseIds
	 * @param fixTargetList
	 * @return
	 */
	private List<TargetCourseQueryBean> getFixTargetCourseInfo(String[] courseIds,List<TargetCourseQueryBean> fixTargetList){
		List<TargetCourseQueryBean> rtnList = new ArrayList<>();
		Map<String,String> fixMap = new HashMap<>();
		for(TargetCourseQueryBean bean : fixTargetList){
			String behaviorCode = bean.getBehaviorCode();
			// Only fixed targets whose behaviour code names a course group or category are
			// expanded; others are ignored, so they never appear in the result.
			if(behaviorCode != null && !"".equals(behaviorCode) && (behaviorCode.contains("_GROUP") || behaviorCode.contains("_CATE"))){
				fixMap.put(bean.getTargetId(), bean.getTargetId());
				if(bean.getValueList() != null && !"".equals(bean.getValueList())){
					// The value list is comma-separated ids; a code holding both markers runs both
					// lookups for every value.
					String[] valueList = bean.getValueList().split(",");
					for(String value : valueList){
						if(behaviorCode.contains("_GROUP")){
							// For "X_GROUP" with values "g1,g2", two group queries run, each
							// adding one bean per matching course.
							addCourseByGroup(value,courseIds,bean,rtnList);
						}
						if(behaviorCode.contains("_CATE")){
							addCourseByCate(value,courseIds,bean,rtnList);
						}
					}
				}
			}
		}
		return rtnList;
	}
	/**
	 * 根据课程类别加入课程
	 * @param cateId
	 * @param courseIds
	 * @param bean
	 * @param rtnList
	 */
	private void addCourseByCate(String cateId,String[] courseIds,TargetCourseQueryBean bean,List<TargetCourseQueryBean> rtnList){
		// Results are already limited to the requested courseIds, so only beans for courses in
		// this call are added.
		List<CateCourseLinkValidCommond> list = findCourseByCate(cateId,courseIds);
		if(PropertyUtil.objectNotEmpty(list)){
			for(CateCourseLinkValidCommond commond : list){
				// A fresh bean copies only the target id and name from the fixed target, with the
				// linked course as its course id; pass states stay unset.
				TargetCourseQueryBean newBean = new TargetCourseQueryBean();
				newBean.setTargetId(bean.getTargetId());
				newBean.setTargetName(bean.getTargetName());
				newBean.setCourseId(commond.getCourseId());
				rtnList.add(newBean);
			}
		}
	}
	/**
	 * 根据课程组加入课程
	 * @param courseGroupId
	 * @param courseIds
	 * @param bean
	 * @param rtnList
	 */
	private void addCourseByGroup(String courseGroupId,String[] courseIds,TargetCourseQueryBean bean,List<TargetCourseQueryBean> rtnList){
		// Same pattern as addCourseByCate, with course group links in place of category links.
		List<CourseGroupLinkValidCommond> list = findCourseByGroup(courseGroupId,courseIds);
		if(PropertyUtil.objectNotEmpty(list)){
			for(CourseGroupLinkValidCommond commond : list){
				TargetCourseQueryBean newBean = new TargetCourseQueryBean();
				newBean.setTargetId(bean.getTargetId());
				newBean.setTargetName(bean.getTargetName());
				newBean.setCourseId(commond.getCourseId());
				rtnList.add(newBean);
			}
		}
	}
	/**
	 * 根据删选条件，查询关联的类别课程
	 * @param cateId
	 * @param courseIds
	 * @return
	 */
	private List<CateCourseLinkValidCommond>  findCourseByCate(String cateId,String[] courseIds){
		CateCourseLinkQueryCommond queryCommond = new CateCourseLinkQueryCommond();
		queryCommond.setSearchCateId(cateId);
		queryCommond.setContainsSub(true);//筛选所有子类别下的课程
		queryCommond.setSearchCourseIds(courseIds);
		// Only courses in active categories count, including those in sub-categories of cateId.
		queryCommond.setSearchCateState(CourseCategory.ACTIVESTATE_ACTIVE);
		return cateCourseLinkService.findAllList(queryCommond);
	}
	
	/**
	 * 根据删选条件，查询关联的课程组课程
	 * @param courseGroupId
	 * @param courseIds
	 * @return
	 */
	private List<CourseGroupLinkValidCommond>  findCourseByGroup(String courseGroupId,String[] courseIds){
		CourseGroupLinkQueryCommond queryCommond = new CourseGroupLinkQueryCommond();
		queryCommond.setSearchCourseGroupId(courseGroupId);
		queryCommond.setSearchCourseIds(courseIds);
		// Only published course groups count when matching courses.
		queryCommond.setSearchPublishState(CourseGroup.PUBLISHSTATE_PUBLISHED);
		return courseGroupLinkService.findAllList(queryCommond);
	}
	public Map<String, String> getTargetCacheMap() {
		return targetCacheMap;
	}
	/**
	 * Replacing the map swaps the cache for all later calls on this shared service; any lookup of
	 * an id missing from the new map yields a null name in the message.
	 */
	public void setTargetCacheMap(Map<String, String> targetCacheMap) {
		this.targetCacheMap = targetCacheMap;
	}
	public List<String> getAllTargetIdList() {
		return allTargetIdList;
	}
	/**
	 * Replacing the list also replaces the object that getNoPassCourseInAllTarget synchronizes on.
	 */
	public void setAllTargetIdList(List<String> allTargetIdList) {
		this.allTargetIdList = allTargetIdList;
	}
	
	
}
