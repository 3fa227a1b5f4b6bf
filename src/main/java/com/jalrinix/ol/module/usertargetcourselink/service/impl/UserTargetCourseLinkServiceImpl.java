/*
 * Implements the user–target–course link service on top of AbstractBaseService, and most methods
 * pass their command straight to the injected link DAO. getUserCourseExamingInfo combines three
 * sources: the course's exam arrangement links, the exam rules on the first of them, and the
 * user's link records on active, published targets. It reduces their pass details to one
 * examingState value and, for a partial pass, a comma-separated list of unpassed target names.
 * findUserCoursePassCount runs one DAO query twice, for inner and for outer targets, and merges
 * the rows per user.
 */
package com.jalrinix.ol.module.usertargetcourselink.service.impl;

import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.commons.module.rule.service.IRuleService;
import com.jalrinix.commons.module.rule.ui.commond.RuleQueryCommond;
import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseexamarrange.service.ICourseExamLinkService;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkQueryCommond;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkValidCommond;
import com.jalrinix.ol.module.target.domain.OlTarget;
import com.jalrinix.ol.module.usertargetcourselink.dao.IUserTargetCourseLinkDao;
import com.jalrinix.ol.module.usertargetcourselink.domain.UserTargetCourseLinkEntity;
import com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkQueryCommond;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkValidCommond;
import com.jalrinix.ol.module.usertargetlink.service.IUserTargetLinkService;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkQueryCommond;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.learningfiles.bean.LearningFilesBean;
import com.jalrinix.webservice.unitews.querybean.UserCoursePassQueryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.usertargetcourselink.service.impl.UserTargetCourseLinkServiceImpl")
@AuditModule(value="用户指标课程关联表")
public class UserTargetCourseLinkServiceImpl extends AbstractBaseService implements IUserTargetCourseLinkService{

	/**
	 * Spring injects all four collaborators by explicit bean name, so the names must match the
	 * registered implementation beans or the context fails to start.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetcourselink.dao.impl.UserTargetCourseLinkDaoImpl")
	private IUserTargetCourseLinkDao userTargetCourseLinkDao;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetlink.service.impl.UserTargetLinkServiceImpl")
	private IUserTargetLinkService userTargetLinkService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseexamarrange.service.impl.CourseExamLinkServiceImpl")
	private ICourseExamLinkService courseExamLinkService;

	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleServiceImpl")
	private IRuleService ruleService;
	
	/**
	 * 方法重写：获取基本DAO
	 *
	 * @see com.jalrinix.core.service.impl.AbstractBaseService#getDaoSupport()
	 */
	@Override
	public IDaoSupport getDaoSupport() {
		// The base class runs its generic operations through this DAO, including the findAllList
		// call in getUserCourseExamingInfo.
		return userTargetCourseLinkDao;
	}

	/**
	 * 方法重写：根据实体获取命令对象具体实现交由具体的子类实现
	 *
	 * @see com.jalrinix.core.service.impl.AbstractBaseService#toCommond(com.jalrinix.core.basedao.entity.IBaseEntity)
	 */
	@Override
	public UserTargetCourseLinkValidCommond toCommond(IBaseEntity entity) {
		// Wraps the entity in a valid command; an entity of any other type makes the cast throw
		// ClassCastException.
		return new UserTargetCourseLinkValidCommond((UserTargetCourseLinkEntity)entity);
	}
	
	/**
	 * 根据用户和课程ID获取考试查看状态
	 * @param queryCommond
	 * @return
	 */
	@Override
	public Map<String, String> getUserCourseExamingInfo(UserTargetCourseLinkQueryCommond queryCommond) throws Exception {
		// A null command returns this map empty. Every other path puts an examingState key, except
		// when no loaded record's pass details contain L or E.
		Map<String, String> rtnMap = new HashMap<String, String>();

		if (queryCommond != null) {
			String userId = queryCommond.getSearchUserId();
			String courseId = queryCommond.getSearchCourseId();
			
			// Without both a user id and a course id there is nothing to look up, so the state is
			// now_none.
			if(userId == null || "".equals(userId)){
				rtnMap.put("examingState", "now_none");
				return rtnMap;
			}
			if(courseId == null || "".equals(courseId)){
				rtnMap.put("examingState", "now_none");
				return rtnMap;
			}
			
			boolean isReqCourseLength = false;
			CourseExamLinkQueryCommond courseExamLinkQueryCommond = new CourseExamLinkQueryCommond();
			courseExamLinkQueryCommond.setSearchCourseId(courseId);
			// A course with no exam arrangement link also gives now_none; otherwise only the first
			// link is examined.
			List<?> courseExamList = courseExamLinkService.findAllList(courseExamLinkQueryCommond);
			if(!PropertyUtil.objectNotEmpty(courseExamList)) {
				rtnMap.put("examingState", "now_none");
				return rtnMap;
			}
			CourseExamLinkValidCommond courseExam = (CourseExamLinkValidCommond)courseExamList.get(0);
			RuleQueryCommond ruleQueryCommond = new RuleQueryCommond();
			ruleQueryCommond.setSearchEnityId(courseExam.getExamArrangeId());
			ruleQueryCommond.setSearchEnityType(RuleEntity.EXAM_RULE);
			// isReqCourseLength turns true when that exam arrangement has at least one EXAM_RULE
			// rule; only then can an L detail mark the exam as starting.
			List<?> ruleList = ruleService.findAllList(ruleQueryCommond);
			if(PropertyUtil.objectNotEmpty(ruleList)) {
				isReqCourseLength = true;
			}
			
			// 查询有效的、启用的、已发布的指标
			queryCommond.setSearchTargetActiveState(OlTarget.YES_ACTIVE_STATE);
			queryCommond.setSearchTargetPublishState(OlTarget.YES_PUBLIC_STATE);
			// The two filters above are written into the caller's command and stay there after
			// return; the results are cast to valid commands.
			List<?> list = this.findAllList(queryCommond);
			if(PropertyUtil.objectNotEmpty(list)){
				
				// examPassNum counts records whose details contain E. targetNoPassNum counts
				// records with L but no E, and their user-target ids are kept for the description.
				int examPassNum = 0;
				int targetNoPassNum = 0;
				boolean isExamPassed = false;
				boolean isExamStarting = false;
				List<String> userTargetIdArr = new ArrayList<String>();
				
				for (int i = 0; i < list.size(); i++) {
					UserTargetCourseLinkValidCommond commond = (UserTargetCourseLinkValidCommond) list.get(i);
					if (commond.getCoursePassDetails() == null) {
						continue;
					}
					if (commond.getCoursePassDetails().contains(UserTargetCourseLinkEntity.PASS_DETAILS_E)) {
						examPassNum++;
						isExamPassed = true;
					}
					if (isReqCourseLength && commond.getCoursePassDetails().contains(UserTargetCourseLinkEntity.PASS_DETAILS_L)) {
						isExamStarting = true;
					}
					// 时长规则已通过但考试未通过的指标
					if (commond.getCoursePassDetails().contains(UserTargetCourseLinkEntity.PASS_DETAILS_L)
							&& !commond.getCoursePassDetails().contains(UserTargetCourseLinkEntity.PASS_DETAILS_E)) {
							userTargetIdArr.add(commond.getUserTrgetId());
							targetNoPassNum++;
					}
				}
				

				// The states are put in order and each later put replaces the earlier one. Example
				// with rules present and details L, LE, L: starting is put, then examPassNum 1
				// differs from size 3, so part_passed replaces it. targetNoPassNum 2 is not 3, so
				// part_passed stays.
				if(isExamStarting) {
					rtnMap.put("examingState", "starting");
				}
				
				if (examPassNum == list.size() && isExamPassed) {// 全部通过
					rtnMap.put("examingState", "all_passed");
				}
				if (examPassNum != list.size() && isExamPassed) {// 部分通过
					
					rtnMap.put("examingState", "part_passed");
					
					// The targets with L but no E are looked up by link id and their names joined.
					// Names A and B give desc "A,B", because substring(1) drops the leading comma.
					// With no names, desc stays empty.
					if(PropertyUtil.objectNotEmpty(userTargetIdArr)){
						UserTargetLinkQueryCommond targetQueryCommond = new UserTargetLinkQueryCommond();
						targetQueryCommond.setSearchLinkIds(userTargetIdArr.toArray(new String[userTargetIdArr.size()]));
						List<UserTargetLinkValidCommond> targetList = userTargetLinkService.findAllList(targetQueryCommond);
						String desc = "";
						for (int i = 0; targetList!=null && i<targetList.size(); i++) {
							desc += "," + targetList.get(i).getTargetName();
						}
						desc = desc ==""?"":desc.substring(1);
						rtnMap.put("desc", desc);
					}
				}
				// Every record has L without E, for example details L and L, so the state becomes
				// no_passed even if starting was put earlier.
				if (targetNoPassNum == list.size()) {
					rtnMap.put("examingState", "no_passed");
				}
				
			}else{
				rtnMap.put("examingState", "now_none");
			}

		}
		
		return rtnMap;
	}
	
	@Override
	public Double findTargetScore(
			UserTargetCourseLinkQueryCommond queryCommond) {
		// Returns the DAO's score unchanged, with no checks in the service.
		Double score = userTargetCourseLinkDao.findTargetScore(queryCommond);
		return score;
	}
	
	
	/**
	 *修改考试通过状态
	 *@see com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService#updateStatus(com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkValidCommond)
	 *@param targetCourseValidCommond
	 */
	public void updateStatus(UserTargetCourseLinkValidCommond targetCourseValidCommond){
		 // Delegates the status update to the DAO without checks in the service.
		 userTargetCourseLinkDao.updateStatus(targetCourseValidCommond);
			
	}
	
	/**
	 * 根据指标课程Id和userId删除记录
	 *@see com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService#deleteByTargetUserId(com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkValidCommond)
	 *@param targetCourseValidCommond
	 */
	public void deleteByTargetUserId(UserTargetCourseLinkValidCommond targetCourseValidCommond){
		 // Delegates the delete by target and user to the DAO without checks in the service.
		 userTargetCourseLinkDao.deleteByTargetUserId(targetCourseValidCommond);
			
	}
	
	/**
	 * 根据课程Id 获取学习积分
	 *@see com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService#findScoreByCourseId(com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkQueryCommond)
	 *@param queryCommond
	 *@return
	 */
	
	public List<LearningFilesBean> findScoreByCourseId(UserTargetCourseLinkQueryCommond queryCommond){
		 List<LearningFilesBean> list = userTargetCourseLinkDao.findScoreByCourseId(queryCommond);;
		
			return list;
	}
	
	
	/**
	 * 获取课程学习中指标
	 *@see com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService#findCoursePassCount(com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkQueryCommond)
	 *@param queryCommond
	 *@return
	 */
	
	public Integer findCoursePassCount(UserTargetCourseLinkQueryCommond queryCommond){
		 Integer count = userTargetCourseLinkDao.findCoursePassCount(queryCommond);
			return count;
	}
	
	/**
	 * 按用户统计学内和学外指标的课程通过数，并按用户合并
	 *
	 * @see com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService#findUserCoursePassCount(com.jalrinix.webservice.unitews.querybean.UserCoursePassQueryBean)
	 */
	@Override
	public List<UserCoursePassQueryBean> findUserCoursePassCount(UserCoursePassQueryBean coursePassQueryBean) throws Exception {
		//先统计学内指标
		coursePassQueryBean.setPassType("inner");
		// The same bean is reused with passType switched from inner to outer. It must not be null,
		// and it holds outer after the call.
		List<UserCoursePassQueryBean> innerList = userTargetCourseLinkDao.findUserCoursePassCount(coursePassQueryBean);
		//再统计学外指标
		coursePassQueryBean.setPassType("outer");
		List<UserCoursePassQueryBean> outerList = userTargetCourseLinkDao.findUserCoursePassCount(coursePassQueryBean);
		//合并统计信息
		Map<String, UserCoursePassQueryBean> userCoursePassMap = new HashMap<String, UserCoursePassQueryBean>();
		//存入学内结果信息
		if(PropertyUtil.objectNotEmpty(innerList)){
			// Inner rows are keyed by userId; if a userId repeats, the last row wins.
			for(UserCoursePassQueryBean bean:innerList){
				userCoursePassMap.put(bean.getUserId(), bean);
			}
		}
		//存入学外结果信息
		if(PropertyUtil.objectNotEmpty(outerList)){
			for(UserCoursePassQueryBean bean:outerList){
				String userId = bean.getUserId();
				// For a user already in the map, only outerPassNum is copied onto the inner bean;
				// any other user is added with its outer bean as is. Example: inner u1, outer u1
				// with 2 and u2 with 1 gives u1's inner bean carrying outerPassNum 2, plus u2's
				// outer bean.
				if(userCoursePassMap.containsKey(userId)){
					userCoursePassMap.get(userId).setOuterPassNum(bean.getOuterPassNum());
				}else{
					userCoursePassMap.put(bean.getUserId(), bean);
				}
			}
		}

		// The list follows HashMap value order, so users come back in no fixed order.
		return new ArrayList<UserCoursePassQueryBean>(userCoursePassMap.values());
	}
	
	/**
	 * 批量新增
	 * @return
	 */
	public boolean addBatchUserTargetCourse(List<UserTargetCourseLinkValidCommond> userTargetCourseList){
		// Returns the DAO's success flag unchanged.
		return userTargetCourseLinkDao.addBatchUserTargetCourse(userTargetCourseList);
	}

	

}
