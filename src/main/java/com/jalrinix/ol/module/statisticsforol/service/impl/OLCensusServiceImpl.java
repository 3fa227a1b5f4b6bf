/*
 * Builds training statistics for online learning: per-duty-level census rows with total and
 * average study hours and counts of users who did and did not finish their training target,
 * per-user study details, course rankings and course publish counts. Most figures come from the
 * census DAO. The finished/unfinished split is then corrected. Each unfinished user's yearly class
 * score is fetched as JSON from the score service, and targetPass re-checks that user's target
 * rule with it. targetPass trims the rule to the conditions not yet passed and evaluates each
 * parsed expression through getComputingValue, which binds play minutes, scores or course counts
 * as BeanShell variables using computing and the linked services. The query commands are mutated
 * along the way, so later calls see values set by earlier steps.
 */
package com.jalrinix.ol.module.statisticsforol.service.impl;

import bsh.Interpreter;

import com.jalrinix.commons.module.rule.domain.Expressions;
import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.commons.module.rule.service.IRuleService;
import com.jalrinix.commons.module.rule.ui.commond.RuleQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleValidCommond;
import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.catecourselink.service.ICateCourseLinkService;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.course.service.impl.CourseServiceImpl;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.service.ICourseGroupLinkService;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.ui.commond.CourseGroupLinkValidCommond;
import com.jalrinix.ol.module.courserank.bean.CourseRankResultBean;
import com.jalrinix.ol.module.shellinfo.service.IShellInfoService;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;
import com.jalrinix.ol.module.statisticsforol.dao.IOLCensusDao;
import com.jalrinix.ol.module.statisticsforol.service.IOLCensusService;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusQueryCommond;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusValidCommond;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCourseRankQueryCommond;
import com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkQueryCommond;
import com.jalrinix.ol.module.usertargetlink.service.IUserTargetLinkService;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkQueryCommond;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkValidCommond;
import com.jalrinix.ol.module.util.NumberUtil;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.ntschool.ntschoolclass.bean.ClassStudyScoreBean;
import com.jalrinix.webservice.ntschool.ntschoolclass.bean.OnLineClassBean;
import com.jalrinix.webservice.ntschool.ntschoolclass.bean.QueryClassBean;
import com.jalrinix.webservice.ntschool.ntschoolclass.service.impl.ThematicClassStudyScoreServiceImpl;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * Spring service registered under its full class name. It inherits the course service and adds the
 * census operations, with each collaborator injected by bean qualifier.
 */
@Service("com.jalrinix.ol.module.statisticsforol.service.impl.OLCensusServiceImpl")
public class OLCensusServiceImpl extends CourseServiceImpl implements IOLCensusService{

	/**
	 * Source of every census query in this class, including the hour sums and the pass-state
	 * lists.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.statisticsforol.dao.impl.OLCensusDaoImpl")
	private IOLCensusDao censusDao;

	/**
	 * Returns the class scores for one year and a comma-separated list of user ids as a JSON
	 * string, which is parsed into QueryClassBean.
	 */
	@Autowired
	@Qualifier("com.jalrinix.webservice.ntschool.ntschoolclass.service.impl.ThematicClassStudyScoreServiceImpl")
	private ThematicClassStudyScoreServiceImpl scoreService;
	
	/**
	 * Supplies the target rule whose first result string drives targetPass.
	 */
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleServiceImpl")
	private IRuleService ruleService;
	
	/**
	 * Gives each user-target link's id and its stored pass details, whose letters L, S and C mark
	 * the play, score and course items already passed.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetlink.service.impl.UserTargetLinkServiceImpl")
	private IUserTargetLinkService userTargetLinkService;
	
	/**
	 * Turns category ids into tree paths for the _CATE branch of getComputingValue.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService courseCategoryService;
	
	/**
	 * Lists the courses of one or more course groups, used by the _COURSE and _GROUP branches.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursegrouplink.service.impl.CourseGroupLinkServiceImpl")
	private ICourseGroupLinkService courseGroupLinkService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.catecourselink.service.impl.CateCourseLinkServiceImpl")
	private ICateCourseLinkService cateCourseLinkService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetcourselink.service.impl.UserTargetCourseLinkServiceImpl")
	private IUserTargetCourseLinkService userTargetCourseLinkService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.shellinfo.service.impl.ShellInfoServiceImpl")
	private IShellInfoService shellInfoService;

	
	/**
	 * Rows are enriched only when the census type is duty_level_code; for any other type the DAO
	 * rows are returned untouched. The same queryCommond is reused for every row and overwritten
	 * each time (duty level code, limit, pass state), so callers see the last row's values and
	 * pass state 2 afterwards.
	 */
	@Override
	public List<OLCensusValidCommond> findOlCensusByCensusType(OLCensusQueryCommond queryCommond) throws Exception {
		List<OLCensusValidCommond> list = censusDao.findOlCensusByCensusType(queryCommond);
		if("duty_level_code".equals(queryCommond.getSearchCensusType())){  //按职务层次统计
			if(list!=null && list.size()>0){
				for(OLCensusValidCommond commond : list){
					String dutyLevelCode = commond.getCensusTypeCode(); //DUTY_LEVEL_CODE
					queryCommond.setSearchDutyLevelCode(dutyLevelCode);
					
					//查询职务层次下所有人员的学时总和totalHours
					List<?> sumLengthList = censusDao.getStudyLengthByDutyLevelCodeAndYear(queryCommond);
					// The hour-sum query returns a single BigDecimal in the first element, and
					// that value is null when there is nothing to sum; it is read as 0.
					BigDecimal totalHoursBig = (BigDecimal)sumLengthList.get(0);
					Double totalHours = totalHoursBig==null?0:totalHoursBig.doubleValue();
					
					commond.setTotalHours(NumberUtil.formatDouble(totalHours, 2)); //totalHours
					
					// Example: 25.0 total hours over 4 students gives an average of 6.25. A
					// missing or zero student count sets the average to 0 rather than dividing.
					if(commond.getTotalStudent()==null || commond.getTotalStudent() == 0){ //totalStudent
						commond.setAvgHours(0d);
					}else{
						commond.setAvgHours(NumberUtil.formatDouble(totalHours/commond.getTotalStudent(), 2)); //avgHours
					}
					
					queryCommond.setLimit(-1);
					
					//查询完成计划的人员id
					queryCommond.setSearchPassState(1);
					List<OLCensusValidCommond> passList = new ArrayList<OLCensusValidCommond>();
					passList = censusDao.getStudentPassOrUnPassNumsByLevelCode(queryCommond);
					
					//查询没有完成计划的人员id
					queryCommond.setSearchPassState(2);
					List<OLCensusValidCommond> unPassList = new ArrayList<OLCensusValidCommond>();
					unPassList = censusDao.getStudentPassOrUnPassNumsByLevelCode(queryCommond);
					
					String userId = "";
					
					// Unfinished users are the only ones re-checked. The ids are joined as, for
					// example, "a,b," and the last comma is cut to give "a,b". The cut runs only
					// inside this non-empty branch, so at least one comma is present.
					if(unPassList!=null && unPassList.size()>0){
						//在未完成培训计划人员中查看单门课的学习情况是否达到考核标准
						for(OLCensusValidCommond uncommond : unPassList){
							userId += uncommond.getUserId() + ",";
						}
						
						userId = userId.substring(0,userId.length()-1);
						
						ClassStudyScoreBean bean = new ClassStudyScoreBean();
						bean.setUserId(userId);
						bean.setYear(queryCommond.getSearchYear()+"");
						
						String str = scoreService.getClassScoreByYearAndUserid(bean);
						
						QueryClassBean queryClassBean = JsonMapperUtils.jsonToBean(str,QueryClassBean.class);
						List<OnLineClassBean> onlineClassList = queryClassBean.getList();
						
						// Maps user id to yearly class score. If the JSON lists a user twice, the
						// later score wins.
						Map<String, Double> map = new HashMap<String, Double>();
						if(onlineClassList!=null && onlineClassList.size()>0){
							for(OnLineClassBean classBean : onlineClassList){
								map.put(classBean.getUserId(), classBean.getStudyScore());
							}
						}
						
						List<OLCensusValidCommond> temp = new ArrayList<OLCensusValidCommond>();
						// Each unfinished user who has a class score gets their target rule
						// re-evaluated with that score. Users who now pass are collected in temp
						// rather than moved at once, because unPassList is still being iterated.
						for(OLCensusValidCommond unPassCommond : unPassList){
							String userid = unPassCommond.getUserId();
							String targetId = unPassCommond.getTargetId();
							Double totalStudyScore = unPassCommond.getTotalStudyScore();
							if(map!=null && map.size()>0){
								if(map.get(userid)!=null){
									Double studyScore = map.get(userid); // 课程分数
									totalStudyScore = totalStudyScore + studyScore;
									
									Double classScore = map.get(userid); // 课程分数
									
									if (PropertyUtil.objectNotEmpty(classScore)) {
										RuleQueryCommond rQueryCommond = new RuleQueryCommond();
										rQueryCommond.setRuleType(RuleEntity.TARGET_RULE);
										rQueryCommond.setUserId(userid);
										rQueryCommond.setSearchEnityId(targetId);
										
										Boolean flag = targetPass(rQueryCommond, classScore);
										if (flag) { // 完成培训计划
											temp.add(unPassCommond);
										}
										
									}
								}
							}
						}
						
						// The moves happen after the loop. removeAll matches rows by equals, which
						// drops the same row objects that were added to temp.
						if (temp.size()>0) {
							passList.addAll(temp);
							unPassList.removeAll(temp);
						}
						
					}
					// The counts reflect the re-check, so a user who passes only with the class
					// score counts as finished.
					commond.setFinishStudent(passList.size());
					commond.setUnFinishStudent(unPassList.size());
				}
			}
		}
		
		return list;
	}

	/**
	 * Rounds the self-study and ntschool hours to two decimals and derives an age for each row. A
	 * null birthday gives an age of 0.
	 */
	@Override
	public List<OLCensusValidCommond> findUserStudyInfoByDutyLevelCode(OLCensusQueryCommond queryCommond) throws Exception {
		List<OLCensusValidCommond> list = censusDao.findUserStudyInfoByDutyLevelCode(queryCommond);
		if(list!=null && list.size()>0){
			for(OLCensusValidCommond commond : list){
				commond.setSelfTotalHours(NumberUtil.formatDouble(commond.getSelfTotalHours(), 2));
				commond.setNtschoolTotalHours(NumberUtil.formatDouble(commond.getNtschoolTotalHours(), 2));
				Date birthday = commond.getBirthday();
				if(birthday !=null){
					Date now = new Date();
					// Date.getYear is the year minus 1900, so the subtraction compares calendar
					// years only. Someone born in year Y has age 30 for the whole of year Y+30,
					// whatever their birth month.
					int age = now.getYear()-birthday.getYear(); //计算年龄
					commond.setAge(age);
				}else{
					commond.setAge(0);
				}
			}
		}
		return list;
	}

	/**
	 * 根据条件查询课程排行
	 */
	@Override
	public List<CourseRankResultBean> findSelectCourseRankList(OLCourseRankQueryCommond queryBean) throws Exception {
		List<CourseRankResultBean> list = censusDao.findSelectCourseRankList(queryBean);
		
		Map<String, CourseRankResultBean> courseRankMap = new LinkedHashMap<String, CourseRankResultBean>();
		
		if(PropertyUtil.objectNotEmpty(list)){
			for(CourseRankResultBean bean : list){
				String courseId = bean.getCourseId();
				if(!courseRankMap.containsKey(courseId)){
					courseRankMap.put(courseId, bean);
				}else{
					CourseRankResultBean oldBean = courseRankMap.get(courseId);
					oldBean.setTeacherName(oldBean.getTeacherName()+";"+bean.getTeacherName());
					oldBean.setTeacherId(oldBean.getTeacherId()+";"+bean.getTeacherId());
					courseRankMap.put(courseId, oldBean);
				}
			}
			
			// The list is cleared and refilled in place, so the caller receives the same list
			// object the DAO returned. A null or empty list is returned as it came.
			list.clear();
			list.addAll(courseRankMap.values());
		}
		return list;
	}

	/**
	 * 查询课程发布数
	 */
	@Override
	public List<?> findCoursePublishCount(OLCourseRankQueryCommond queryBean) throws Exception {
		return censusDao.findCoursePublishCount(queryBean);
	}
	
	// 判断该目标是否完成
	public Boolean targetPass(RuleQueryCommond rQueryCommond,Double classScore) throws Exception{
		boolean isPass = false;
		
		rQueryCommond.setSearchEnityType(RuleEntity.TARGET_RULE);
		
		List<RuleValidCommond> rList = this.ruleService.ruleList(rQueryCommond);
		
		RuleValidCommond rValidCommond = rList.get(0);
		String result = rValidCommond.getResult(); // 规则计算表达式
		
		// 获取学员通过项的情况
		UserTargetLinkQueryCommond utlQueryCommond = new UserTargetLinkQueryCommond();
		utlQueryCommond.setSearchUserId(rQueryCommond.getUserId());
		utlQueryCommond.setSearchTargetIds(new String[]{rQueryCommond.getSearchEnityId()});
	    List<UserTargetLinkValidCommond> utlList = userTargetLinkService.findAllList(utlQueryCommond);	
	    UserTargetLinkValidCommond utlValidCommond = utlList.get(0);
		rQueryCommond.setCoursePassDetails(utlValidCommond.getPassDetails()); 
		
		// Each pass letter already stored (L for play, S for score, C for course) rebuilds the
		// result through deleteContdition with the matching behaviour code. Only the conditions
		// still open are then parsed and evaluated. For example, stored "L,S" triggers the _PLAY
		// and _SCORE removals.
		if(utlValidCommond.getPassDetails()!=null && !"".equals(utlValidCommond.getPassDetails())){
			// 点播项已通过时去掉该条件
			if(utlValidCommond.getPassDetails().indexOf("L")!=-1){
				String[] conditions = result.split("@");
				result = this.deleteContdition(conditions, "_PLAY");
			}
			// 考试项已通过时去掉该条件
			if(utlValidCommond.getPassDetails().indexOf("S")!=-1){
				String[] conditions = result.split("@");
				result = this.deleteContdition(conditions, "_SCORE");
			}
			// 选修课项已通过时去掉该条件
			if(utlValidCommond.getPassDetails().indexOf("C")!=-1){
				String[] conditions = result.split("@");
				result = this.deleteContdition(conditions, "_COURSE");
			}
		}
		
		// The reduced result must be stored before ruleConditionParser runs, because the parser
		// reads it from rQueryCommond.
		rQueryCommond.setResult(result); // 重新给规则赋值
		
		List<Expressions> expressionList = this.ruleConditionParser(rQueryCommond); // 解析规则结果
		
		// The relation (OR or AND) is the third ">>" segment of the reduced result. With fewer
		// than three segments, targetRelational keeps whatever rQueryCommond already held.
		String res[] = result.split(">>");
		if(PropertyUtil.objectNotEmpty(res) && res.length>2){ // 获取目标关联条件
			rQueryCommond.setTargetRelational(res[2]);
		}
		
		UserTargetLinkValidCommond targetValidCommond = new UserTargetLinkValidCommond();
		
		// Each matching expression appends its own code to the details built so far, starting from
		// the stored details, for example stored "L" plus a score match gives "L,S".
		for(Expressions expressions:expressionList){
			String passDetails = targetValidCommond.getPassDetails()!=null ? targetValidCommond.getPassDetails() : utlValidCommond.getPassDetails();
			rQueryCommond.setExpressions(expressions);
				
			isPass = this.getComputingValue(rQueryCommond,classScore); 
			if(isPass){ // 如果结果true
				// 判断是播放量、考试还是选修课
				if(expressions.getBehaviorCode().equals("_PLAY")){
					if(passDetails==null || "".equals(passDetails)){
						targetValidCommond.setPassDetails("L"); // L标识播放量
					}else{
						targetValidCommond.setPassDetails(passDetails+","+"L");
					}
				}else if(expressions.getBehaviorCode().equals("_SCORE")){
					if(passDetails==null || "".equals(passDetails)){
						targetValidCommond.setPassDetails("S"); // S标识考试
					}else{
						targetValidCommond.setPassDetails(passDetails+","+"S");
					}
				}else if(expressions.getBehaviorCode().equals("_COURSE")){
					if(passDetails==null || "".equals(passDetails)){
						targetValidCommond.setPassDetails("C"); // C标识选修课
					}else{
						targetValidCommond.setPassDetails(passDetails+","+"C");
					}
				}
			}
		}
		
		// With OR, one newly passed item is enough. With AND, the required letters come from the
		// original, unreduced rule result, so items removed earlier as already passed still count
		// as required. They must appear in the accumulated details. Example: a rule with _PLAY and
		// _SCORE conditions needs {L,S}; stored "L" plus a score match gives "L,S", so the result
		// is true.
		if (targetValidCommond.getPassDetails()!=null && !"".equals(targetValidCommond.getPassDetails())) {
			// 判断目标关联条件，为OR时直接返回true
			if (rQueryCommond.getTargetRelational().equals("OR")) {
				return true;
			} else {
				// 判断目标关联条件，为AND时，判断已完成的项目是否等于全部项目
				String[] conditions = rValidCommond.getResult().split("@");
				String[] details = new String[conditions.length];
				for(int i=0;i<conditions.length;i++){
					String[] condition = conditions[i].split(">>");
					if (condition[0].indexOf("_PLAY")!=-1) {
						details[i] = "L";
					}else if (condition[0].indexOf("_SCORE")!=-1) {
						details[i] = "S";
					}else if (condition[0].indexOf("_COURSE")!=-1) {
						details[i] = "C";
					}
				}
				
				String[] passCode = targetValidCommond.getPassDetails().split(",");
				if(Arrays.asList(passCode).containsAll(Arrays.asList(details))){
					return true;
				}
			}
		}
		
		return false;
	}
	
	// 计算某一个条件规则结果是否为true
	public boolean getComputingValue(RuleQueryCommond rQueryCommond,Double classScore) throws Exception{
		Interpreter inter = new Interpreter();
		double value = 0;
		Expressions expressions = rQueryCommond.getExpressions();
		Set<String> set = expressions.getComputingValue().keySet();
		Iterator<String> it = set.iterator(); // 获取表达式中的所有标记符
		while (it.hasNext()) {
			String code = it.next();
			// Codes without _PLAY or _SCORE are handled here: _EXAM takes the exam score from the
			// query (0 if null), and _COURSE counts courses. The value variable is declared
			// outside the loop and is not reset between codes.
			if(code.indexOf("_PLAY")==-1 && code.indexOf("_SCORE") == -1){
				if(code.indexOf("_EXAM")!=-1){ // _EXAM
					if(rQueryCommond.getExamScore()!=null){
						value = rQueryCommond.getExamScore(); // 考试成绩
					}else{
						value = 0d;
					}
				}else if(code.indexOf("_COURSE")!=-1){  // _COURSE
					// For a _COURSE code, the map value is a single course group id, not a list.
					String groupId = expressions.getComputingValue().get(code);
					
					// 根据课程组获取选修课列表
					CourseGroupLinkQueryCommond cglQueryCommond = new CourseGroupLinkQueryCommond();
					cglQueryCommond.setSearchCourseGroupId(groupId);
					List<CourseGroupLinkValidCommond> cglList = this.courseGroupLinkService.findAllList(cglQueryCommond);
					
					String[] cIds = new String[cglList.size()];
					if(PropertyUtil.objectNotEmpty(cglList)){
						int k=0;
						for(CourseGroupLinkValidCommond commond:cglList){
							cIds[k] = commond.getCourseId();
							k++;
						}
					}
					
					// 查询用户目标与这些课程的关联数量
					UserTargetCourseLinkQueryCommond utclQueryCommond = new UserTargetCourseLinkQueryCommond();
				    utclQueryCommond.setSearchCourseIds(cIds);
				    utclQueryCommond.setSearchUserTargetIds(new String[]{rQueryCommond.getUserTargetId()});
				    // Counts the links between the user's target (getUserTargetId) and the group's
				    // courses. An empty group gives a zero-length id array.
				    value = this.userTargetCourseLinkService.count(utclQueryCommond);
				}
			}else{	
				// The behaviour code stored here tells computing whether to sum play time or
				// scores. The _CATE and _GROUP checks below then choose the course set.
				if (code.indexOf("_PLAY") != -1) { // _PLAY
					rQueryCommond.setBehaviorCode("_PLAY");
				} else if (code.indexOf("_SCORE") != -1) { // _SCORE
					rQueryCommond.setBehaviorCode("_SCORE");
				}
				
				// Comma-separated category ids are resolved to tree paths, and then to the course
				// ids linked under them. classScore is passed as null here, so the external class
				// score is never added on this path.
				if (code.indexOf("_CATE") != -1) { // _CATE
					String ids = expressions.getComputingValue().get(code);
					String[] cateIds = ids.split(",");
					// 根据课程分类的id，查询分类结构信息
					CourseCategoryQueryCommond ccQueryCommond = new CourseCategoryQueryCommond();
					ccQueryCommond.setSearchIds(cateIds);

					List<String> treePathes = this.courseCategoryService.findTreePath(ccQueryCommond);
					// 根据分类组织结构，查询关联的课程
					CateCourseLinkQueryCommond cclQueryCommond = new CateCourseLinkQueryCommond();
					cclQueryCommond.setSearchTreePathes(treePathes.toArray(new String[treePathes.size()]));
					List<String> cIds = this.cateCourseLinkService.findCourseIdByCateId(cclQueryCommond);

					rQueryCommond.setCourseIds(cIds.toArray(new String[cIds.size()]));

					value = computing(rQueryCommond,null);

				} else if (code.indexOf("_GROUP") != -1) { // _GROUP
					String ids = expressions.getComputingValue().get(code);
					String[] groupIds = ids.split(",");
					// 课程组的信息
					CourseGroupLinkQueryCommond cglQueryCommond = new CourseGroupLinkQueryCommond();
					cglQueryCommond.setSearchCourseGroupIds(groupIds);

					List<CourseGroupLinkValidCommond> cglList = this.courseGroupLinkService
							.findAllList(cglQueryCommond);

					String[] courseIds = new String[cglList.size()];
					if (PropertyUtil.objectNotEmpty(cglList)) {
						int a = 0;
						for (CourseGroupLinkValidCommond commond : cglList) {
							courseIds[a] = commond.getCourseId();
							a++;
						}
					}
					rQueryCommond.setCourseIds(courseIds);
					value = computing(rQueryCommond,null);

				}else{
					// A course examine rule limits the sum to its own course. A target rule clears
					// the course filter, so computing sums over the whole target and, for _SCORE,
					// adds classScore.
					if(rQueryCommond.getRuleType().equals(RuleEntity.COURSE_EXAMINE_RULE)){ // 课程考核规则
						rQueryCommond.setCourseIds(new String[]{rQueryCommond.getCourseId()});
					}else{ // 目标规则
						rQueryCommond.setCourseIds(null);
					}
					
					value = computing(rQueryCommond,classScore);
				}
			}
			
			// Binds the number as a double under the code itself, so the expression must refer to
			// these codes by name.
			inter.set(code, value);
		}
		Object o = inter.eval(expressions.getComputingExpressions()); // 运算结果的表达式
		return (Boolean)o;
	}
	
	/**
	 * 计算播放时长或者学习成绩
	 */
	private double computing(RuleQueryCommond queryCommond,Double classScore) throws Exception{
		double value = 0;
		if(queryCommond.getBehaviorCode().indexOf("_PLAY")!=-1){ // _PLAY
			ShellInfoQueryCommond siQueryCommond = new ShellInfoQueryCommond();
			if(queryCommond.getRuleType().equals(RuleEntity.TARGET_RULE)){
				siQueryCommond.setSearchTargetId(queryCommond.getSearchEnityId());
			}
			siQueryCommond.setSearchStudentId(queryCommond.getUserId());
			siQueryCommond.setSearchCourseIds(queryCommond.getCourseIds());
			Long playlength = this.shellInfoService.findDetails(siQueryCommond);// 播放的时间（毫秒）
			// Example: 5,400,000 ms divided by 60000.0 gives 90.0 minutes. The floating-point
			// divisor keeps the fractional minutes.
			value = playlength/60000.0;// 播放时长（分钟）
			
		}else if(queryCommond.getBehaviorCode().indexOf("_SCORE")!=-1){ // _SCORE
			UserTargetLinkQueryCommond utlQueryCommond = new UserTargetLinkQueryCommond();
			utlQueryCommond.setSearchTargetIds(new String[]{queryCommond.getSearchEnityId()});
			utlQueryCommond.setSearchUserId(queryCommond.getUserId());
			List<UserTargetLinkValidCommond> utvList = this.userTargetLinkService.findAllList(utlQueryCommond);
			// Only the first user-target link is used. The list must not be empty for this target
			// and user.
			String userTargeIds[] = {utvList.get(0).getLinkId()};
				
			UserTargetCourseLinkQueryCommond utclQueryCommond = new UserTargetCourseLinkQueryCommond();
			utclQueryCommond.setSearchUserTargetIds(userTargeIds);
			utclQueryCommond.setSearchCourseIds(queryCommond.getCourseIds()); // 获取某个课程的成绩
			value = this.userTargetCourseLinkService.findTargetScore(utclQueryCommond);
			
			// The external class score is added only when no course filter is set, which is the
			// target-rule case. classScore is null on the category and group paths, and is then
			// not added.
			if(!PropertyUtil.objectNotEmpty(queryCommond.getCourseIds()) && classScore!=null){
				value = value + classScore;
			}
		}
		return value;
	}

	/**
	 * Repeats the pass/unpass split and class-score re-check from findOlCensusByCensusType, then
	 * returns only one of the two lists. Users-nums type 1 returns the finished list; any other
	 * value returns the unfinished list. The returned rows get an age and a total study score that
	 * includes the class score.
	 */
	@Override
	public List<OLCensusValidCommond> findFinshOrUnFinishStudentInfo(OLCensusQueryCommond queryCommond) throws Exception {
		queryCommond.setLimit(-1);
		
		//查询完成计划的人员id
		queryCommond.setSearchPassState(1);
		List<OLCensusValidCommond> passList = new ArrayList<OLCensusValidCommond>();
		passList = censusDao.getStudentPassOrUnPassNumsByLevelCode(queryCommond);
		
		//查询没有完成计划的人员id
		queryCommond.setSearchPassState(2);
		List<OLCensusValidCommond> unPassList = new ArrayList<OLCensusValidCommond>();
		unPassList = censusDao.getStudentPassOrUnPassNumsByLevelCode(queryCommond);
		
		//在未完成培训计划人员中查看单门课的学习情况是否达到考核标准
		String userId = "";
		// Declared outside the re-check so the later branches can keep adding to it. A later put
		// for the same user overwrites the earlier score.
		Map<String, Double> map = new HashMap<String, Double>();
		if(unPassList!=null && unPassList.size()>0){
			// 如果有数据查询分数
			for(OLCensusValidCommond uncommond : unPassList){
				userId += uncommond.getUserId()+",";
			}
			
			userId = userId.substring(0,userId.length()-1);
			
			ClassStudyScoreBean bean = new ClassStudyScoreBean();
			bean.setUserId(userId);
			bean.setYear(queryCommond.getSearchYear()+"");
			
			String str = scoreService.getClassScoreByYearAndUserid(bean);
			
			QueryClassBean queryClassBean = JsonMapperUtils.jsonToBean(str,QueryClassBean.class);
			List<OnLineClassBean> onlineClassList = queryClassBean.getList();
			
			if(onlineClassList!=null && onlineClassList.size()>0){
				for(OnLineClassBean classBean : onlineClassList){
					map.put(classBean.getUserId(), classBean.getStudyScore());
				}
			}
			
			List<OLCensusValidCommond> temp = new ArrayList<OLCensusValidCommond>();
			for(OLCensusValidCommond unPassCommond : unPassList){
				String userid = unPassCommond.getUserId();
				String targetId = unPassCommond.getTargetId();
				Double totalStudyScore = unPassCommond.getTotalStudyScore();
				if(map!=null && map.size()>0){
					if(map.get(userid)!=null){
						Double studyScore = map.get(userid); // 课程分数
						totalStudyScore = totalStudyScore + studyScore;
						
						Double classScore = map.get(userid); // 课程分数
						
						if (PropertyUtil.objectNotEmpty(classScore)) {
							RuleQueryCommond rQueryCommond = new RuleQueryCommond();
							rQueryCommond.setRuleType(RuleEntity.TARGET_RULE);
							rQueryCommond.setUserId(userid);
							rQueryCommond.setSearchEnityId(targetId);
							
							Boolean flag = targetPass(rQueryCommond, classScore);
							if (flag) { // 完成培训计划
								temp.add(unPassCommond);
							}
							
						}
					}
				}
			}
			
			if (temp.size()>0) {
				passList.addAll(temp);
				unPassList.removeAll(temp);
			}
			
		}
		
		// Reset so it can be rebuilt with the ids of the list that will be returned, which after
		// the re-check may differ from the earlier unfinished list.
		userId = "";
		if(queryCommond.getSearchUserNumsType()==1){//查询完成计划的人员信息
			for(OLCensusValidCommond passCommond : passList){
				Date birthday = passCommond.getBirthday();
				if(birthday!=null){
					Date now = new Date();
					int age = now.getYear()-birthday.getYear(); //计算年龄
					passCommond.setAge(age);
				}else{
					passCommond.setAge(0);
				}
				userId += passCommond.getUserId()+",";
			}
			
			// The last comma is cut only when at least one id was appended. An empty pass list
			// leaves the string as it is.
			if(PropertyUtil.objectNotEmpty(userId)){
				userId = userId.substring(0,userId.length()-1);
			}
			
			ClassStudyScoreBean bean = new ClassStudyScoreBean();
			bean.setUserId(userId);
			bean.setYear(queryCommond.getSearchYear()+"");
			
			String str = scoreService.getClassScoreByYearAndUserid(bean);
			
			QueryClassBean queryClassBean = JsonMapperUtils.jsonToBean(str,QueryClassBean.class);
			List<OnLineClassBean> onlineClassList = queryClassBean.getList();
			
			if(onlineClassList!=null && onlineClassList.size()>0){
				for(OnLineClassBean classBean : onlineClassList){
					map.put(classBean.getUserId(), classBean.getStudyScore());
				}
				
				// Each user who has a class score gets it added to their stored total, rounded to
				// two decimals; for example, 60.5 plus 12.25 gives 72.75. Rows without a class
				// score keep their stored total unchanged.
				for(OLCensusValidCommond passCommond : passList){
					String userid = passCommond.getUserId();
					Double totalStudyScore = passCommond.getTotalStudyScore();
					if(map!=null && map.size()>0){
						if(map.get(userid)!=null){
							Double studyScore = map.get(userid);
							totalStudyScore = totalStudyScore + studyScore;
							passCommond.setTotalStudyScore(NumberUtil.formatDouble(totalStudyScore, 2));
						}
					}
				}
			}
			return passList;
		}else{//查询没有完成计划的人员信息
			for(OLCensusValidCommond uncommond : unPassList){
				userId += uncommond.getUserId()+",";
				
				Date birthday = uncommond.getBirthday();
				if(birthday!=null){
					Date now = new Date();
					int age = now.getYear()-birthday.getYear(); //计算年龄
					uncommond.setAge(age);
				}else{
					uncommond.setAge(0);
				}	
			}
			
			if(PropertyUtil.objectNotEmpty(userId)){
				userId = userId.substring(0,userId.length()-1);
			}
			
			ClassStudyScoreBean bean = new ClassStudyScoreBean();
			bean.setUserId(userId);
			bean.setYear(queryCommond.getSearchYear()+"");
			
			String str = scoreService.getClassScoreByYearAndUserid(bean);
			
			QueryClassBean queryClassBean = JsonMapperUtils.jsonToBean(str,QueryClassBean.class);
			List<OnLineClassBean> onlineClassList = queryClassBean.getList();
			
			if(onlineClassList!=null && onlineClassList.size()>0){
				for(OnLineClassBean classBean : onlineClassList){
					map.put(classBean.getUserId(), classBean.getStudyScore());
				}
				
				for(OLCensusValidCommond unpassCommond : unPassList){
					String userid = unpassCommond.getUserId();
					Double totalStudyScore = unpassCommond.getTotalStudyScore();
					if(map!=null && map.size()>0){
						if(map.get(userid)!=null){
							Double studyScore = map.get(userid);
							totalStudyScore = totalStudyScore + studyScore;
							unpassCommond.setTotalStudyScore(NumberUtil.formatDouble(totalStudyScore, 2));
						}
					}
				}
			}

			return unPassList;
		}
	}

	/**
	 * Passes the query straight to the DAO's test query.
	 */
	@Override
	public List<OLCensusValidCommond> test(OLCensusQueryCommond queryCommond) {
		return censusDao.test(queryCommond);
	}

}
