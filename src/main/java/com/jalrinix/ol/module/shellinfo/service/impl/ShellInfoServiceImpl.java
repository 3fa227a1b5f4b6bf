/*
 * Records course-study sessions keyed by student, course and session id, and builds study-time and
 * score summaries for a user's learning targets. On entry, a record is saved with its access time
 * cut to whole seconds and a play length of zero. On exit, the first record matching the same
 * student, course and session gets an exit time and a play length, written through the DAO. For
 * each published target linked to a user, findLearningFiles turns the target's rule into course
 * ids through category and course-group lookups. It then sums study time per source type and the
 * target score.
 */
package com.jalrinix.ol.module.shellinfo.service.impl;

import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.commons.module.rule.service.IRuleConditionService;
import com.jalrinix.commons.module.rule.service.IRuleService;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleValidCommond;
import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.catecourselink.service.ICateCourseLinkService;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryQueryCommond;
import com.jalrinix.ol.module.coursegrouplink.service.ICourseGroupLinkService;
import com.jalrinix.ol.module.shellinfo.dao.IShellInfoDao;
import com.jalrinix.ol.module.shellinfo.domain.ShellInfoEntity;
import com.jalrinix.ol.module.shellinfo.domain.ShellInfoQueryBean;
import com.jalrinix.ol.module.shellinfo.service.IShellInfoService;
import com.jalrinix.ol.module.shellinfo.ui.commond.CourseStudyPercent;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoValidCommond;
import com.jalrinix.ol.module.target.domain.OlTarget;
import com.jalrinix.ol.module.target.service.IOlTargetService;
import com.jalrinix.ol.module.target.ui.commond.OlTargetQueryCommond;
import com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkQueryCommond;
import com.jalrinix.ol.module.usertargetlink.domain.UserTargetLinkEntity;
import com.jalrinix.ol.module.usertargetlink.service.IUserTargetLinkService;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkQueryCommond;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkValidCommond;
import com.jalrinix.relay.aicc.domain.RespData;
import com.jalrinix.relay.aicc.webservice.condition.CourseDataWrap;
import com.jalrinix.relay.scorm.webservice.condition.ScormCourseDataWrap;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.learningfiles.bean.LearningFilesBean;
import com.jalrinix.webservice.learningfiles.bean.QueryBean;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/*****
 * 课件学习流水单
 *
 */
@Service("com.jalrinix.ol.module.shellinfo.service.impl.ShellInfoServiceImpl")
@AuditModule(value = "课件学习流水单")
public class ShellInfoServiceImpl extends AbstractBaseService implements IShellInfoService{

	/**
	 * Returned by getDaoSupport, so the inherited save and findAllList calls in this class and the
	 * direct DAO calls below work on the same records.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.shellinfo.dao.impl.ShellInfoDaoImpl")
	private IShellInfoDao shellInfoDao;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetlink.service.impl.UserTargetLinkServiceImpl")
	private IUserTargetLinkService userTargetLinkService;
	

	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetcourselink.service.impl.UserTargetCourseLinkServiceImpl")
	private IUserTargetCourseLinkService userTargetCourseLinkService;
	
	/**
	 * Used with ruleService to read a target's rule and its conditions when course ids are derived
	 * in findCourseIdByTarget.
	 */
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleConditionServiceImpl")
	private IRuleConditionService ruleConditionService;

	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleServiceImpl")
	private IRuleService ruleService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursegrouplink.service.impl.CourseGroupLinkServiceImpl")
	private ICourseGroupLinkService courseGroupLinkService;
	
	/**
	 * Used with cateCourseLinkService in findCourseIdsByCate: category ids become tree paths, and
	 * the tree paths become linked course ids.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService courseCategoryService;

	@Autowired
	@Qualifier("com.jalrinix.ol.module.catecourselink.service.impl.CateCourseLinkServiceImpl")
	private ICateCourseLinkService cateCourseLinkService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl")
	private IOlTargetService olTargetService;
	
	public IDaoSupport getDaoSupport() {
		return shellInfoDao;
	}

	@Override
	public ShellInfoValidCommond toCommond(IBaseEntity entity) {
		// Casts without a check, so any entity that is not a ShellInfoEntity throws
		// ClassCastException.
		return new ShellInfoValidCommond((ShellInfoEntity)entity);
	}

	@Override
	public void enterAURespData(CourseDataWrap courseDataWrap) throws Exception {
		ShellInfoValidCommond commond = new ShellInfoValidCommond();
		//记录用户学习的进入时间
		Date enterDate = new Date();
		// Formatting to a second-precision pattern and parsing back drops the milliseconds, so
		// 10:15:30.742 is stored as 10:15:30.
		SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
		String exitString  = sdf.format(enterDate);
		commond.setAccessTime(sdf.parse(exitString));
		commond.setCourseId(courseDataWrap.getCourseId());
		commond.setStudentId(courseDataWrap.getStudentId());
		commond.setSessionId(courseDataWrap.getAiccSessionId());
		// Starts at zero and stays there until an exit path sets it.
		commond.setPlaylength(new Long(0));
		commond.setStudySourceType(courseDataWrap.getStudyCourceType());//记录从哪个入口进入进行播放
		commond.setSourceId(courseDataWrap.getStudyCourceId());//记录入口的id
		// Unlike scormEnterData, nothing checks for an existing record here, so repeated AICC
		// entries for one session save several records, and the exit path updates only the first
		// one found.
		save(commond);
	}
	
	@Override
	public RespData exitAURespData(CourseDataWrap courseDataWrap) throws Exception {
		RespData resultData = new RespData();
		// Delegates to exitData and discards its RespData; this method builds its own reply with
		// error 0 whether or not a record was updated.
		updateUserStudyInfoByExit(courseDataWrap);
		resultData.setError(0);
		resultData.buildReturnValue();
		return resultData;
	}

	@Override
	public RespData  exitData(CourseDataWrap courseDataWrap) throws Exception {
		RespData resultData = new RespData();
		ShellInfoQueryCommond queryCommond = new ShellInfoQueryCommond();
		queryCommond.setSearchStudentId(courseDataWrap.getStudentId());
		queryCommond.setSearchCourseId(courseDataWrap.getCourseId());
		queryCommond.setSearchSessionId(courseDataWrap.getAiccSessionId());
		// Matches on student, course and session id; only the first element is updated below.
		List<ShellInfoValidCommond> list = (List<ShellInfoValidCommond>)findAllList(queryCommond);
		if(PropertyUtil.objectNotEmpty(list)){
			ShellInfoValidCommond commond = list.get(0);
			// A record without an access time is left untouched and the reply still reports error
			// 0.
			if(commond.getAccessTime()!=null){//判断是否进入过。。。
				Date exitDate = new Date();
				// intValue drops any fraction of the reported duration, and the value is then
				// multiplied by 1000, so a duration of 95 is stored as 95000 milliseconds.
				long playLength = courseDataWrap.getDuration().intValue();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
				String exitString  = sdf.format(exitDate);
				commond.setExitTime(sdf.parse(exitString));
				commond.setPlaylength(playLength*1000);//存的是毫秒
				shellInfoDao.updateShellInfo(commond);
			}
		}
		resultData.setError(0);
		resultData.buildReturnValue();
		return resultData;
	}

	/**
	 * Private wrapper kept so exitAURespData reads as an exit step; it adds nothing beyond
	 * exitData.
	 */
	private void updateUserStudyInfoByExit(CourseDataWrap courseDataWrap)
			throws Exception {
		exitData(courseDataWrap);
	}
	
	
	@Override
	public Long findDetails(ShellInfoQueryCommond shellInfoQueryCommond)
			throws Exception {
		// Passes the DAO's value through unchanged.
		Long playLength = shellInfoDao.findDetails(shellInfoQueryCommond);
		return playLength;
	}
	
	/**
	 * 统计课程组学习时长(课程组为key，课程组学习时间为value)
	 */
	@Override
	public Map<String,BigInteger> findCourseGroupStudyInfo(ShellInfoQueryCommond shellInfoQueryCommond){
		// Each row must be an Object[] holding a String group id at index 0 and a BigDecimal total
		// at index 1, or the casts below fail.
		List<?> list = shellInfoDao.findCourseGroupStudyInfo(shellInfoQueryCommond);
		Map<String,BigInteger> rtnMap = new HashMap<String,BigInteger>();
		if(PropertyUtil.objectNotEmpty(list)){
			for (int i = 0;  i< list.size(); i++) {
				 Object[] objs = (Object[])list.get(i);
				 String courseGroupId = (String)objs[0];
				 BigDecimal totalLength = (BigDecimal)objs[1];
				 // toBigInteger drops the fraction, so 120.6 becomes 120; a group id that appears
				 // twice keeps the later row's total, and a null or empty result gives an empty
				 // map.
				 rtnMap.put(courseGroupId, totalLength.toBigInteger());
			}
		}
		return rtnMap;
	}
	
	@Override
	public List<CourseStudyPercent> findCourseStudyPercent(String[] courseIds,String[] userIds) {
		return shellInfoDao.findCourseStudyPercent(courseIds,userIds);
	}

	@Override
	public List<CourseStudyPercent> findUserStudyTime(String[] userIds,String[] courseIds) {
		// A null or empty userIds returns null rather than an empty list, so callers must check
		// for null; courseIds is passed on as given, even when null.
		if(userIds != null && userIds.length > 0){
			List<CourseStudyPercent> userStudyList = shellInfoDao.findUserStudyTime(userIds,courseIds);
			return userStudyList;
		}else{
			return null;
		}
	}

	/**
	 * 进入
	 */
	@Override
	public void scormEnterData(ScormCourseDataWrap sormCourseDataWrap) throws Exception{
		ShellInfoQueryCommond siQueryCommond = new ShellInfoQueryCommond();
		siQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		siQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		siQueryCommond.setSearchSessionId(sormCourseDataWrap.getSessionId());
		// A record is saved only when none exists for this student, course and session, so
		// re-entering the same SCORM session keeps the first access time.
		List<ShellInfoValidCommond> siList = (List<ShellInfoValidCommond>) findAllList(siQueryCommond);
		if(!PropertyUtil.objectNotEmpty(siList)){
			ShellInfoValidCommond commond = new ShellInfoValidCommond();
			//记录用户学习的进入时间
			Date enterDate = new Date();
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
			String exitString  = sdf.format(enterDate);
			commond.setAccessTime(sdf.parse(exitString));
			commond.setCourseId(sormCourseDataWrap.getCourseId());
			commond.setStudentId(sormCourseDataWrap.getStudentId());
			commond.setSessionId(sormCourseDataWrap.getSessionId());
			commond.setPlaylength(new Long(0));
			commond.setStudySourceType(sormCourseDataWrap.getStudyCourceType());//记录从哪个入口进入进行播放
			commond.setSourceId(sormCourseDataWrap.getStudyCourceId());//记录入口的id
			save(commond);
		}
	}

	
	/**
	 * 退出
	 */
	@Override
	public void scormExitData(ScormCourseDataWrap sormCourseDataWrap)
			throws Exception {
		ShellInfoQueryCommond siQueryCommond = new ShellInfoQueryCommond();
		siQueryCommond.setSearchCourseId(sormCourseDataWrap.getCourseId());
		siQueryCommond.setSearchStudentId(sormCourseDataWrap.getStudentId());
		siQueryCommond.setSearchSessionId(sormCourseDataWrap.getSessionId());
		List<ShellInfoValidCommond> siList = (List<ShellInfoValidCommond>) findAllList(siQueryCommond);
		if(PropertyUtil.objectNotEmpty(siList)){
			ShellInfoValidCommond sValidCommond = siList.get(0);
			if(sValidCommond.getAccessTime()!=null){//判断是否进入过。。。
				Date enterDate = sValidCommond.getAccessTime();
				Date exitDate = new Date();
				// Measured from the stored, second-truncated access time to the current time:
				// access 10:00:00 and exit 10:02:30.400 give 150400 ms. The stored exit time is
				// cut to 10:02:30, so the play length can exceed exitTime minus accessTime by up
				// to 999 ms.
				long playLength = exitDate.getTime()-enterDate.getTime();
				SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");
				String exitString  = sdf.format(exitDate);
				sValidCommond.setExitTime(sdf.parse(exitString));
				sValidCommond.setPlaylength(playLength);//存的是毫秒
				// Each exit recomputes from the same access time and overwrites the previous play
				// length and exit time.
				shellInfoDao.updateShellInfo(sValidCommond);
			}
		}
	}

	@Override
	public QueryBean findLearningFiles(QueryBean beans) {
		List<LearningFilesBean> list = new ArrayList<LearningFilesBean>();
		UserTargetLinkQueryCommond utlQueryCommond = new UserTargetLinkQueryCommond();
		utlQueryCommond.setSearchUserId(beans.getUserId());
		// Every target link of the user is read; the ones whose target is not published are
		// skipped below.
		List<UserTargetLinkValidCommond> utlList = userTargetLinkService.findAllList(utlQueryCommond);
		if(PropertyUtil.objectNotEmpty(utlList)){
			for(UserTargetLinkValidCommond commond : utlList){
				LearningFilesBean filesBean = new LearningFilesBean();
				UserTargetLinkEntity userTargetLinkEntity = (UserTargetLinkEntity)commond.toEntity();
				OlTarget target = userTargetLinkEntity.getTarget();
				if(target.getPublishState().equals(OlTarget.YES_PUBLIC_STATE)){
					String year = target.getYear();
					filesBean.setTargetYear(year);
					filesBean.setTargetId(target.getId());
					filesBean.setStartDate(target.getStartDate());
					filesBean.setEndDate(target.getEndDate());
					//根据targetId查找课程Id
					List<String> courseIdList = findCourseIdByTarget(commond.getTargetId());
					ShellInfoQueryBean shellInfoQueryBean = new ShellInfoQueryBean();
					shellInfoQueryBean.setCourseIds(courseIdList);//查规则后课程Id
					shellInfoQueryBean.setUserId(beans.getUserId());//根据用户Id查询
					shellInfoQueryBean.setStartDate(target.getStartDate());
					shellInfoQueryBean.setEndDate(target.getEndDate());
					//录播学习时间
					shellInfoQueryBean.setSourceType(ShellInfoEntity.SOURCE_TYPE_GRKJ);
					Double grkjTime = findStudyTime(shellInfoQueryBean);
					filesBean.setGrkjTime(grkjTime);//录播时间
					//虚拟学习时间
					shellInfoQueryBean.setSourceType(ShellInfoEntity.SOURCE_TYPE_NTSCHOOL);
					Double virtualTime = findStudyTime(shellInfoQueryBean);
					filesBean.setVirtualTime(virtualTime);
					//总积分
					Double totleScore = findTotleScore(courseIdList,commond.getLinkId());
					filesBean.setTotleScore(totleScore);
					list.add(filesBean);
					// The same list object is set again on every pass; if no linked target is
					// published, the incoming bean's files list is left as it was.
					beans.setFilesList(list);
				}
			}
		}
		return beans;
	}
	
	
	/**
	 * Derives the course ids a target's rule covers. Only the first rule returned is read. An
	 * empty rule result yields ["-1"], a placeholder id that can match no course, so the filter
	 * still applies and no course is counted. A non-empty result is resolved through the rule's
	 * conditions; if none give ids, the list stays empty and callers then run the query with no
	 * course filter at all.
	 */
	public List<String> findCourseIdByTarget(String targetId){
		List<String> list = new ArrayList<String>();
		RuleQueryCommond rQueryCommond = new RuleQueryCommond();
		rQueryCommond.setSearchEnityId(targetId);
		rQueryCommond.setSearchEnityType(RuleEntity.TARGET_RULE);
		List<RuleValidCommond> rList = ruleService.findAllList(rQueryCommond);
		if(PropertyUtil.objectNotEmpty(rList)){
			String result = rList.get(0).getResult();
			String ruleId = rList.get(0).getId();
			if(result == null || "".equals(result)){//为空
				list.add("-1");
			}else{//不为空
				RuleConditionQueryCommond rcQueryCommond = new RuleConditionQueryCommond();
				rcQueryCommond.setSearchRuleId(ruleId);
				rcQueryCommond.setSearchEntityType(RuleEntity.TARGET_RULE);
				List<RuleConditionValidCommond> rcList = ruleConditionService.ruleConditionList(rcQueryCommond);
				if(PropertyUtil.objectNotEmpty(rcList)){
					List<String> cateIdList = new ArrayList<String>();
					List<String> groupIdList = new ArrayList<String>();
					for(RuleConditionValidCommond commond : rcList){
						// A behavior code containing "_CATE" feeds category ids, and one
						// containing "_GROUP" or "_COURSE" feeds group ids; a code matching both
						// feeds both lists.
						if(commond.getBehaviorCode()!=null){
							//分类
							if(commond.getBehaviorCode().indexOf("_CATE")!=-1){
								if(commond.getValueList()!=null && !"".equals(commond.getValueList())){
									// Split on commas without trimming, so "a,b" gives [a, b] but
									// "a, b" gives [a, " b"].
									String[] cataIds = commond.getValueList().split(",");
									cateIdList.addAll(Arrays.asList(cataIds));
								}
							}
							//课程组
							if(commond.getBehaviorCode().indexOf("_GROUP")!=-1
									|| commond.getBehaviorCode().indexOf("_COURSE")!=-1){
								if(commond.getValueList()!=null && !"".equals(commond.getValueList())){
									String[] groupIds = commond.getValueList().split(",");
									groupIdList.addAll(Arrays.asList(groupIds));
								}
							}
						}
					}
					// Each lookup returns an empty list for no input and ["-1"] when its ids match
					// no course, so the combined list can mix "-1" with real ids and may hold
					// duplicates.
					List<String> cateList = findCourseIdsByCate(cateIdList);
					List<String> groupList = findCourseIdsByGroup(groupIdList);
					list.addAll(cateList);
					list.addAll(groupList);
				}
			}
		}
		return list;
	}
	
	/**
	 * Resolves category ids to their tree paths, then to the courses linked under those paths.
	 * Empty input returns an empty list, while input that resolves to nothing returns ["-1"].
	 */
	public List<String> findCourseIdsByCate(List<String> cateIdList){
		List<String> cIds = new ArrayList<String>();
		if(PropertyUtil.objectNotEmpty(cateIdList)){
			CourseCategoryQueryCommond ccQueryCommond = new CourseCategoryQueryCommond();
			ccQueryCommond.setSearchIds(cateIdList.toArray(new String[cateIdList.size()]));
			List<String> treePathes = courseCategoryService.findTreePath(ccQueryCommond);
			CateCourseLinkQueryCommond cclQueryCommond = new CateCourseLinkQueryCommond();
			cclQueryCommond.setSearchTreePathes(treePathes.toArray(new String[treePathes.size()]));
			cIds = cateCourseLinkService.findCourseIdByCateId(cclQueryCommond);
			if(cIds == null){
				cIds = new ArrayList<String>();
			}
			if(cIds.size() == 0){
				cIds.add("-1");
			}
		}
		return cIds;
	}
	
	/**
	 * Resolves course-group ids to their course ids. Like the category lookup, empty input gives
	 * an empty list and unmatched input gives ["-1"].
	 */
	public List<String> findCourseIdsByGroup(List<String> groupIdList){
		List<String> list = new ArrayList<String>();
		if(PropertyUtil.objectNotEmpty(groupIdList)){
			list = courseGroupLinkService.findCourseId(groupIdList.toArray(new String[groupIdList.size()]));
			if(list == null){
				list = new ArrayList<String>();
			}
			if(list.size() == 0){
				list.add("-1");
			}
		}
		return list;
	}

	public Double findStudyTime(ShellInfoQueryBean shellInfoQueryBean){
		ShellInfoQueryCommond siQueryCommond = new ShellInfoQueryCommond();
		// The course filter is set only for a non-empty id list; otherwise study time is summed
		// over all of the user's courses.
		if(PropertyUtil.objectNotEmpty(shellInfoQueryBean.getCourseIds())){
			siQueryCommond.setSearchCourseIds(shellInfoQueryBean.getCourseIds().toArray(new String[shellInfoQueryBean.getCourseIds().size()]));
		}
		siQueryCommond.setSearchStudentId(shellInfoQueryBean.getUserId());
		siQueryCommond.setSearchSourceType(shellInfoQueryBean.getSourceType());
		siQueryCommond.setSearchStartDate(shellInfoQueryBean.getStartDate());
		Calendar cal = Calendar.getInstance();
		cal.setTime(shellInfoQueryBean.getEndDate());
		// The upper bound is moved one calendar day past the target end date before it reaches the
		// DAO, so the end day itself falls within the range.
		cal.add(Calendar.DATE, 1);//结束日期+1天
		siQueryCommond.setSearchEndDate(cal.getTime());
		// Returns the DAO's sum as given.
		Double grkjTime = shellInfoDao.findDetailsSum(siQueryCommond);
		return grkjTime;
	}
	
	/**
	 * Filters on a single user-target link id, and on course ids only when the list is non-empty.
	 */
	public Double findTotleScore(List<String> courseIds,String userTargetId){
		UserTargetCourseLinkQueryCommond utclQueryCommond = new UserTargetCourseLinkQueryCommond();
		utclQueryCommond.setSearchUserTargetIds(new String[]{userTargetId});
		if(PropertyUtil.objectNotEmpty(courseIds)){
			utclQueryCommond.setSearchCourseIds(courseIds.toArray(new String[courseIds.size()]));
		}
		Double score = userTargetCourseLinkService.findTargetScore(utclQueryCommond);
		return score;
	}

	@Override
	public QueryBean findLearningilesDetail(QueryBean bean) {
		String year = bean.getTargetYear();
		// A null or blank year returns the bean unchanged.
		if(year!=null && !"".equals(year)){
			OlTargetQueryCommond otQueryCommond = new OlTargetQueryCommond();
			otQueryCommond.setSearchYear(year);
			otQueryCommond.setSearchUserId(bean.getUserId());
			// Only the first target returned for the year and user is used.
			List<QueryBean> beanList = olTargetService.findTargetByYear(otQueryCommond);
			if(PropertyUtil.objectNotEmpty(beanList)){
				// The HashSet removes ids repeated across the category and group lookups and does
				// not keep their order.
				Set<String> courseIds = new HashSet<String>();
				QueryBean qb = beanList.get(0);
				List<String> courseIdList = findCourseIdByTarget(qb.getTargetId());
				courseIds.addAll(courseIdList);
				bean.setStartDate(qb.getStartDate());
				Calendar cal = Calendar.getInstance();
				cal.setTime(qb.getEndDate());
				// Here the one-day shift is applied to the bean's end date before findTimeAndScore
				// runs, while findStudyTime applies it inside the query.
				cal.add(Calendar.DATE, 1);//结束日期+1天
				bean.setEndDate(cal.getTime());
				bean.setCourseIds(new ArrayList<String>(courseIds));
				List<String> targetList = new ArrayList<String>();
				targetList.add(qb.getTargetId());
				bean.setTargetIds(targetList);
				bean = findTimeAndScore(bean);
			}
		}
		return bean;
	}
	
	/**
	 * Replaces the bean's files list with the DAO's result and returns the same bean instance.
	 */
	public QueryBean findTimeAndScore(QueryBean bean){
		List<LearningFilesBean> list = shellInfoDao.findTimeAndScore(bean);
		bean.setFilesList(list);
		return bean;
	}

}
