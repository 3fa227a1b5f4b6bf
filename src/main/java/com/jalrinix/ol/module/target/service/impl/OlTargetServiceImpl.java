/*
 * Manages target records and the links that tie users to them. New targets are saved unpublished
 * and active, and updates copy a fixed set of fields onto the stored record; both go through the
 * base service, which gets its DAO from getDaoSupport. When targets are published, publishUser
 * compares each target's scope users with its existing user links, deletes unpassed links that
 * fell out of scope, adds links for new scope users, and stamps the current rule publish number on
 * them. updateUserTargetLink does the same kind of comparison per user when users or department
 * memberships change, and copies course links from dropped targets to newly added targets of the
 * same year.
 */
package com.jalrinix.ol.module.target.service.impl;

import com.jalrinix.commons.module.rule.domain.RuleConditionEntity;
import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.commons.module.rule.service.IRuleConditionService;
import com.jalrinix.commons.module.rule.service.IRuleService;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleValidCommond;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.module.department.domain.DepartmentUser;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.course.service.ICourseService;
import com.jalrinix.ol.module.target.dao.IOlTargetDao;
import com.jalrinix.ol.module.target.domain.OlTarget;
import com.jalrinix.ol.module.target.domain.OlTargetQueryBean;
import com.jalrinix.ol.module.target.service.IOlTargetService;
import com.jalrinix.ol.module.target.ui.commond.OlTargetQueryCommond;
import com.jalrinix.ol.module.target.ui.commond.OlTargetValidCommond;
import com.jalrinix.ol.module.targetscopelink.dao.IOlTargetScopeLinkDao;
import com.jalrinix.ol.module.targetscopelink.service.IOlTargetScopeLinkService;
import com.jalrinix.ol.module.targetscopelink.ui.commond.OlTargetScopeLinkQueryCommond;
import com.jalrinix.ol.module.usertargetcourselink.service.IUserTargetCourseLinkService;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkQueryCommond;
import com.jalrinix.ol.module.usertargetcourselink.ui.commond.UserTargetCourseLinkValidCommond;
import com.jalrinix.ol.module.usertargetlink.dao.IUserTargetLinkDao;
import com.jalrinix.ol.module.usertargetlink.domain.UserTargetLinkEntity;
import com.jalrinix.ol.module.usertargetlink.service.IUserTargetLinkService;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkQueryCommond;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.learningfiles.bean.QueryBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 目标表(OlTarget) - 服务实现类
 *
 */
@Service("com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl")
public class OlTargetServiceImpl extends AbstractBaseService implements IOlTargetService {
	
	/**
	 * DAO for target rows; it is handed to the base class through getDaoSupport and is also called
	 * directly for listing, state, publish and year queries.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.target.dao.impl.OlTargetDaoImpl")
	private IOlTargetDao olTargetDao;

	/**
	 * Supplies the user ids that currently fall inside a target's scope, which is the "should be
	 * linked" side of every comparison in publishUser.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.targetscopelink.dao.impl.OlTargetScopeLinkDaoImpl")
	private IOlTargetScopeLinkDao olTargetScopeLinkDao;

	/**
	 * Read only in getUser; the publish and update paths go through userTargetLinkService instead.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetlink.dao.impl.UserTargetLinkDaoImpl")
	private IUserTargetLinkDao userTargetLinkDao;

	/**
	 * Reads, deletes, adds and restamps user-target link rows in both publishUser and
	 * updateUserTargetLink.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetlink.service.impl.UserTargetLinkServiceImpl")
	private IUserTargetLinkService userTargetLinkService;

	/**
	 * Target rules: publish numbers are updated on publish, and the first rule's publish number is
	 * read back as the version written onto user links.
	 */
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleServiceImpl")
	private IRuleService ruleService;

	/**
	 * Loads the conditions of each target rule in getTargetCourse.
	 */
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleConditionServiceImpl")
	private IRuleConditionService ruleConditionService;
	
	/**
	 * Cache of base data lists keyed by data type, read by baseDateList.
	 */
	@Resource(name="com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
	private BaseDataCacheUtil baseDataCacheUtil;

	/**
	 * findScopeList maps each user id to the targets whose scope now contains that user.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.targetscopelink.service.impl.OlTargetScopeLinkServiceImpl")
	private IOlTargetScopeLinkService olTargetScopeLinkService;
	
	/**
	 * targetPass is run for each newly created user-target link once course links have been copied
	 * over.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.course.service.impl.CourseServiceImpl")
	private ICourseService courseService;

	/**
	 * Finds course links under a user's dropped targets and batch-inserts their copies under new
	 * targets.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetcourselink.service.impl.UserTargetCourseLinkServiceImpl")
	private IUserTargetCourseLinkService userTargetCourseLinkService;
	/*
	 * (非 Javadoc)
	 * 
	 * @see com.jalrinix.core.service.impl.AbstractBaseService#getDaoSupport()
	 */
	public IDaoSupport getDaoSupport() {
		// The base class works against whatever DAO is returned here, so this must stay the target
		// DAO.
		return olTargetDao;
	}
	
	@Override
	public OlTargetValidCommond toCommond(IBaseEntity entity) {
		// The cast throws ClassCastException if the entity is not an OlTarget.
		return new OlTargetValidCommond((OlTarget) entity);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jalrinix.ol.module.target.service.IOlTargetService#saveOlTarget(com.jalrinix.ol.module.target.ui.commond.
	 * OlTargetValidCommond)
	 */
	@Override
	public void saveOlTarget(OlTargetValidCommond vCommond) throws Exception {
		// Creation time, publish state and active state are forced here, so whatever the caller
		// set for them is overwritten: a new target starts unpublished and active.
		vCommond.setCreateDate(new Date()); // 获取当前时间
		vCommond.setPublishState(OlTarget.NO_PUBLIC_STATE); // 设置发布状态，未发布
		vCommond.setActiveState(OlTarget.YES_ACTIVE_STATE); // 设置激活状态，激活
		// The unit arrives as a code string and is wrapped in a BaseData that carries only that
		// code; a null or empty string leaves the unit as the command already had it.
		if (vCommond.getPeriodsUnitStr() != null && !"".equals(vCommond.getPeriodsUnitStr())) {
			BaseData ba = new BaseData();
			ba.setDataCode(vCommond.getPeriodsUnitStr());
			vCommond.setPeriodsUnit(ba);
		}
		if (vCommond.getIntervalUnitStr() != null && !"".equals(vCommond.getIntervalUnitStr())) {
			BaseData ba = new BaseData();
			ba.setDataCode(vCommond.getIntervalUnitStr());
			vCommond.setIntervalUnit(ba);
		}
		// Persists through the inherited save, which uses the DAO from getDaoSupport.
		save(vCommond);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.jalrinix.ol.module.target.service.IOlTargetService#updateOlTarget(com.jalrinix.ol.module.target.ui.commond.
	 * OlTargetValidCommond)
	 */
	@Override
	public void updateOlTarget(OlTargetValidCommond vCommond) throws Exception {
		// The stored record is loaded first and only the fields below are copied onto it, so
		// publish state, active state and creation date keep their stored values. The cast expects
		// find to return the command form that toCommond builds.
		OlTargetValidCommond entityCommond = (OlTargetValidCommond) find(vCommond.getId());
		entityCommond.setTargetName(vCommond.getTargetName());
		entityCommond.setPeriods(vCommond.getPeriods());
		// A blank unit code keeps the stored unit instead of clearing it; the same holds for the
		// interval unit below.
		if (vCommond.getPeriodsUnitStr() != null && !"".equals(vCommond.getPeriodsUnitStr())) {
			BaseData ba = new BaseData();
			ba.setDataCode(vCommond.getPeriodsUnitStr());
			entityCommond.setPeriodsUnit(ba);
		}
		// These fields are copied without checks, so a null in the request replaces the stored
		// value.
		entityCommond.setStartDate(vCommond.getStartDate());
		entityCommond.setEndDate(vCommond.getEndDate());
		entityCommond.setIsAward(vCommond.getIsAward());
		entityCommond.setAwardWay(vCommond.getAwardWay());
		entityCommond.setContinueNumber(vCommond.getContinueNumber());
		entityCommond.setContinueInterval(vCommond.getContinueInterval());
		if (vCommond.getIntervalUnitStr() != null && !"".equals(vCommond.getIntervalUnitStr())) {
			BaseData ba = new BaseData();
			ba.setDataCode(vCommond.getIntervalUnitStr());
			entityCommond.setIntervalUnit(ba);
		}
		entityCommond.setContinueRule(vCommond.getContinueRule());
		entityCommond.setIsHaveContinue(vCommond.getIsHaveContinue());
		entityCommond.setContinueNextDate(vCommond.getContinueNextDate());
		// Writes the loaded-and-patched command back through the inherited update.
		update(entityCommond);
	}

	@Override
	public List<OlTargetQueryBean> findAllOlTargets(OlTargetQueryCommond qCommond) throws Exception {
		return this.olTargetDao.findAllOlTargets(qCommond);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.jalrinix.ol.module.target.service.IOlTargetService#updateOlTargerState(com.jalrinix.ol.module.target.ui.commond.
	 * OlTargetValidCommond)
	 */
	@Override
	public void updateOlTargerState(OlTargetValidCommond vCommond) throws Exception {
		this.olTargetDao.updateOlTargerState(vCommond);
	}

	@Override
	public void updatePublishStatus(OlTargetValidCommond vCommond) throws Exception {
		// Only a requested state whose string equals YES_PUBLIC_STATE triggers publish numbering
		// and user assignment; any other value skips straight to the DAO state update. A null
		// update state throws here.
		if (vCommond.getUpdateActiveState().equals(OlTarget.YES_PUBLIC_STATE.toString())) {
			for (int i = 0; i < vCommond.getIds().length; i++) {
				// Publish numbers are updated for every id before publishUser reads them, so the
				// links it writes carry the numbers as they stand after this update.
				ruleService.updatePublishNum(vCommond.getIds()[i]);
			}
			publishUser(vCommond);
		}
		// The state change is written after link reconciliation, and it runs for every requested
		// state, not only for publishing.
		this.olTargetDao.updatePublishStatus(vCommond);
	}

	@Override
	public void publishUser(OlTargetValidCommond vCommond) throws Exception {
		for (int i = 0; i < vCommond.getIds().length; i++) {
			RuleQueryCommond rQueryCommond = new RuleQueryCommond();
			rQueryCommond.setSearchEnityId(vCommond.getIds()[i]);
			rQueryCommond.setSearchEnityType(RuleEntity.TARGET_RULE);
			// Only the first rule's publish number is used as the link version; with no rules the
			// version is 0.
			List<RuleValidCommond> rList = this.ruleService.ruleList(rQueryCommond);
			OlTargetScopeLinkQueryCommond otslCommond = new OlTargetScopeLinkQueryCommond();
			otslCommond.setSearchTargetId(vCommond.getIds()[i]);
			// beforeTime is the instance field shared by every timed step; elapsed time is printed
			// in whole seconds because of the integer division, so 2500 ms prints as 2.
			if(debug){
				beforeTime = System.currentTimeMillis();
				System.out.println("[debugMessage DBTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> allUserList ["+"begin]");
			}
			// Users who should be linked to the target right now.
			List<String> allUserList = olTargetScopeLinkDao.getAllUserFromScope(otslCommond);
			if(debug){
				System.out.println("[debugMessage DBTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> allUserList ["	+ "Complete] Consuming :"	+ (System.currentTimeMillis() - beforeTime) / 1000);
			}

			UserTargetLinkQueryCommond utlQueryCommond = new UserTargetLinkQueryCommond();
			utlQueryCommond.setSearchTargetId(vCommond.getIds()[i]);
			if(debug){
				beforeTime = System.currentTimeMillis();
				System.out.println("[debugMessage DBTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> allList ["+"begin]");
			}
			// Every user already linked to the target, whatever the pass state.
			List<String> allList = userTargetLinkService.getAllUserFromTargetLink(utlQueryCommond);
			if(debug){
				System.out.println("[debugMessage DBTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> allList ["	+ "Complete] Consuming :"	+ (System.currentTimeMillis() - beforeTime) / 1000);
			}

			List<UserTargetLinkValidCommond> userTargetList = new ArrayList<UserTargetLinkValidCommond>();
			// An empty link list sends the target to the else branch, which adds all scope users
			// at once.
			if (PropertyUtil.objectNotEmpty(allList)) {
				// The same query object is narrowed to unpassed links and reused for the delete
				// and the restamp calls below, so the target id and pass-state filter travel with
				// it.
				utlQueryCommond.setSearchPassState(UserTargetLinkEntity.PASS_STATE_N);
				if(debug){
					beforeTime = System.currentTimeMillis();
					System.out.println("[debugMessage DBTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> noPasslList ["	+ "begin]");
				}
				List<String> noPasslList = userTargetLinkService.getAllUserFromTargetLink(utlQueryCommond);
				if(debug){
					System.out.println("[debugMessage DBTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> noPasslList ["	+ "Complete] Consuming :"	+ (System.currentTimeMillis() - beforeTime) / 1000);
				}
				
				if (debug) {
					beforeTime = System.currentTimeMillis();
					System.out.println("[debugMessage FUNTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> build deleteUsetList ["	+ "begin]");
				}
				// Delete list = unpassed users no longer in scope. Example: unpassed [a,b,c] and
				// scope [b,c,d] leave noPasslList as [b,c], edited in place and reused below, and
				// the delete list as [a]. Passed users never reach this list.
				List<String> deleteUsetList = new ArrayList<String>(noPasslList);
				noPasslList.retainAll(allUserList);
				deleteUsetList.removeAll(noPasslList);
				utlQueryCommond.setDeleteUserTargetList(deleteUsetList);
				if (debug) {
					System.out.println(
							"[debugMessage FUNTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> build deleteUsetList ["	+ "Complete] Consuming :"
								+ (System.currentTimeMillis() - beforeTime) / 1000);
				}

				if (debug) {
					beforeTime = System.currentTimeMillis();
					System.out.println("[debugMessage DBTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> userTargetLinkService.deleteTargetUser ["+ "begin]");
				}
				// The query now carries the target id, the unpassed filter and the delete list.
				userTargetLinkService.deleteTargetUser(utlQueryCommond);
				if (debug) {
					System.out.println(
							"[debugMessage DBTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> userTargetLinkService.deleteTargetUser ["
									+ "Complete] Consuming :" + (System.currentTimeMillis() - beforeTime) / 1000);
				}

				if (debug) {
					beforeTime = System.currentTimeMillis();
					System.out.println("[debugMessage FUNTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> build userTargetList ["+ "begin]");
				}
				// Add list = scope users not linked in any state. Example: scope [b,c,d] and
				// linked [a,b,c] turn allUserList into [b,c] in place and leave [d] to add.
				List<String> addUsetList = new ArrayList<String>(allUserList);
				allUserList.retainAll(allList);
				addUsetList.removeAll(allUserList);
				for (String userId : addUsetList) {
					UserTargetLinkValidCommond utlValidCommond = new UserTargetLinkValidCommond();
					if (PropertyUtil.objectNotEmpty(rList)) {
						// New links record the current publish number as the version they were
						// assigned under.
						utlValidCommond.setPassTargetVersion(rList.get(0).getPublishNum());
					} else {
						utlValidCommond.setPassTargetVersion(0);
					}
					utlValidCommond.setTargetId(vCommond.getIds()[i]);
					utlValidCommond.setUserid(userId);
					userTargetList.add(utlValidCommond);
				}
				if (debug) {
					System.out.println(
							"[debugMessage FUNTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> build userTargetList ["
									+ "Complete] Consuming :" + (System.currentTimeMillis() - beforeTime) / 1000);
				}

				if (debug) {
					beforeTime = System.currentTimeMillis();
					System.out.println("[debugMessage DBTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> userTargetLinkService.addTargetUser ["	+ "begin]");
				}
				// Called even when the add list is empty.
				userTargetLinkService.addTargetUser(userTargetList);
				if (debug) {
					System.out.println(
							"[debugMessage DBTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> userTargetLinkService.addTargetUser ["	+ "Complete] Consuming :"
									+ (System.currentTimeMillis() - beforeTime) / 1000);
				}
				
				// noPasslList now holds only unpassed users still in scope, and their links are
				// restamped with the current publish number.
				if (PropertyUtil.objectNotEmpty(noPasslList)) {
					if (debug) {
						beforeTime = System.currentTimeMillis();
						System.out.println("[debugMessage FUNTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> build utlQueryCommond.setTargetVersion [begin]");
					}
					// The user ids are set on the same query that still carries the delete list
					// and the unpassed filter from above.
					utlQueryCommond.setSearchUserIds(noPasslList.toArray(new String[noPasslList.size()]));
					if (PropertyUtil.objectNotEmpty(rList)) {
						utlQueryCommond.setTargetVersion(rList.get(0).getPublishNum());
					} else {
						utlQueryCommond.setTargetVersion(0);
					}
					userTargetLinkService.updateTargetUserState(utlQueryCommond);
					if (debug) {
						System.out.println("[debugMessage FUNTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> build utlQueryCommond.setTargetVersion ["	+ "Complete] Consuming :"	+ (System.currentTimeMillis() - beforeTime) / 1000);
					}
				}
			} else {
				if (debug) {
					beforeTime = System.currentTimeMillis();
					System.out.println("[debugMessage FUNTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> in else build userTargetList [begin]");
				}
				// No existing links, so every scope user gets a new link with the current version.
				for (String userId : allUserList) {
					UserTargetLinkValidCommond utlValidCommond = new UserTargetLinkValidCommond();
					if (PropertyUtil.objectNotEmpty(rList)) {
						utlValidCommond.setPassTargetVersion(rList.get(0).getPublishNum());
					} else {
						utlValidCommond.setPassTargetVersion(0);
					}
					utlValidCommond.setTargetId(vCommond.getIds()[i]);
					utlValidCommond.setUserid(userId);
					userTargetList.add(utlValidCommond);
				}
				if (debug) {
					System.out.println("[debugMessage FUNTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> in else build userTargetList ["	+ "Complete] Consuming :"	+ (System.currentTimeMillis() - beforeTime) / 1000);
				}

				if (debug) {
					beforeTime = System.currentTimeMillis();
					System.out.println("[debugMessage DBTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> in else userTargetLinkService.addTargetUser ["	+ "begin]");
				}
				userTargetLinkService.addTargetUser(userTargetList);
				if (debug) {
					System.out.println("[debugMessage DBTime] com.jalrinix.ol.module.target.service.impl.OlTargetServiceImpl.publishUser -> in else userTargetLinkService.addTargetUser ["
						+ "Complete] Consuming :"	+ (System.currentTimeMillis() - beforeTime) / 1000);
				}
			}
		}

	}

	/**
	 * Builds scope users minus those returned by the link query; the result stays local.
	 */
	public void getUser(OlTargetQueryCommond qCommond) throws Exception {
		OlTargetScopeLinkQueryCommond otslCommond = new OlTargetScopeLinkQueryCommond();
		otslCommond.setSearchTargetId(qCommond.getSearchTargetId());
		List<String> allUserList = olTargetScopeLinkDao.getAllUserFromScope(otslCommond);

		UserTargetLinkQueryCommond utlqCommond = new UserTargetLinkQueryCommond();
		utlqCommond.setSearchTargetId(qCommond.getSearchTargetId());
		utlqCommond.setSearchPassState(UserTargetLinkEntity.PASS_STATE_N);
		utlqCommond.setSearchPassState(UserTargetLinkEntity.PASS_STATE_Y);
		List<String> allPassUserList = userTargetLinkDao.getAllUserFromTargetLink(utlqCommond);

		// doUserList is the same list object as allUserList, so removeAll edits the list the DAO
		// returned.
		List<String> doUserList = allUserList;
		doUserList.removeAll(allPassUserList);

	}

	public List<RuleValidCommond> getTargetRule() throws Exception {
		RuleQueryCommond rQueryCommond = new RuleQueryCommond();
		rQueryCommond.setSearchEnityType(RuleEntity.COURSE_EXAMINE_RULE);
		String targetId = "";
		rQueryCommond.setSearchEnityId(targetId);
		List<RuleValidCommond> rlist = this.ruleService.ruleList(rQueryCommond);
		return rlist;
	}

	/**
	 * Walks the rules of type TARGET_RULE, loads each rule's conditions, and keeps the value list
	 * of each condition under its behavior code; a later condition with the same code overwrites
	 * an earlier one.
	 */
	public void getTargetCourse(List<RuleValidCommond> list) throws Exception {
		String courseGroup = "";
		String playGroup = "";
		String playCate = "";
		String scoreGroup = "";
		String scoreCate = "";
		for (int i = 0; i < list.size(); i++) {
			RuleValidCommond rvCommond = list.get(i);
			RuleEntity ruleEntity = (RuleEntity) rvCommond.toEntity();
			if (ruleEntity.getEnityType().equals(RuleEntity.TARGET_RULE)) {
				String id = ruleEntity.getId();
				RuleConditionQueryCommond rcqCommond = new RuleConditionQueryCommond();
				rcqCommond.setSearchRuleId(id);
				List<RuleConditionValidCommond> ruleConditionList = this.ruleConditionService.findAllList(rcqCommond);
				for (int j = 0; j < ruleConditionList.size(); j++) {
					RuleConditionValidCommond rc = ruleConditionList.get(j);
					RuleConditionEntity rcEntity = (RuleConditionEntity) rc.toEntity();
					// Conditions with a null or empty value list are skipped and leave the earlier
					// value in place.
					if (rcEntity.getValueList() != null && !"".equals(rcEntity.getValueList())) {
						// Behavior codes are built by appending a suffix to TARGET_RULE, such as
						// "_COURSE" and "_GROUP" for the course group.
						if (rcEntity.getBehaviorCode().equals(RuleEntity.TARGET_RULE + "_COURSE" + "_GROUP")) {
							courseGroup = rcEntity.getValueList();
						} else if (rcEntity.getBehaviorCode().equals(RuleEntity.TARGET_RULE + "_PLAY" + "_GROUP")) {
							playGroup = rcEntity.getValueList();
						} else if (rcEntity.getBehaviorCode().equals(RuleEntity.TARGET_RULE + "_PLAY" + "_CATE")) {
							playCate = rcEntity.getValueList();
						} else if (rcEntity.getBehaviorCode().equals(RuleEntity.TARGET_RULE + "_SCORE" + "_GROUP")) {
							scoreGroup = rcEntity.getValueList();
						} else if (rcEntity.getBehaviorCode().equals(RuleEntity.TARGET_RULE + "_SCORE" + "_CATE")) {
							scoreCate = rcEntity.getValueList();
						}
					}

				}
			}
		}
		if (courseGroup != null && !"".equals("")) {

		}
		if (playGroup != null && !"".equals("")) {

		}
		if (playCate != null && !"".equals("")) {

		}
		if (scoreGroup != null && !"".equals("")) {

		}
		if (scoreCate != null && !"".equals("")) {

		}
	}
	
	
	@Override
	public List<BaseData> baseDateList(String dataType) throws Exception {
		// Returns the cached list for the data type; a type missing from the map gives null,
		// following Map.get.
		Map<String, List<BaseData>> baseDataMap = baseDataCacheUtil.getBaseDataList();
		List<BaseData> date = baseDataMap.get(dataType);
		return date;
	}
	
	@Override
	public List<QueryBean> findTargetByYear(OlTargetQueryCommond queryCommond){
		// Passes the query straight to the DAO's year search.
		List<QueryBean> list = this.olTargetDao.findtargetByYear(queryCommond);
		return list;
	}

	/**
	 * debug gates the timing prints in publishUser; beforeTime holds the start time of the step
	 * currently being timed.
	 */
	private boolean debug = true;
	private long beforeTime;
	
	@Override
	public void updateUserTargetLink(List<User> updateUserList, List<DepartmentUser> updateDeptUserList, List<User> insertUserList) throws Exception {
		
		// The update branch runs when either update list has entries; the insert list is only used
		// when both update lists are empty.
		if (PropertyUtil.objectNotEmpty(updateUserList) || PropertyUtil.objectNotEmpty(updateDeptUserList)) {
			
			System.out.println();
			System.out.println("====================================================================================================================");
			System.out.println("===================================update userTarget begin ... =====================================================");
			System.out.println("====================================================================================================================");
			System.out.println();
			// The HashSet removes duplicates, so a user named in both lists is handled once, and
			// the id order that follows is not fixed.
			Set<String> userIds = new HashSet<String>();
			if (updateUserList != null) {
				for (User user : updateUserList) {
					userIds.add(user.getUserId());
				}
			}
			if (updateDeptUserList != null) {
				for (DepartmentUser departmentUser : updateDeptUserList) {
					userIds.add(departmentUser.getUser().getUserId());
				}
			}
			String[] allUserIds = userIds.toArray(new String[userIds.size()]);
			//根据用户id集合查询相关的培养方案
			Map<String, List<OlTargetValidCommond>> oldTargetMap = userTargetLinkService.findTargetByUserId(allUserIds);
			//现在查询相关的培养方案
			Map<String, List<OlTargetValidCommond>> newTargetMap = olTargetScopeLinkService.findScopeList(allUserIds);
			
			List<OlTargetValidCommond> removeTargetList = null;
			List<OlTargetValidCommond> addTargetList = null;
			List<OlTargetValidCommond> keepTargetList = null;
			List<UserTargetLinkValidCommond> addUtlList = new ArrayList<UserTargetLinkValidCommond>();
			Map<String, List<UserTargetCourseLinkValidCommond>> utclMap = new HashMap<String, List<UserTargetCourseLinkValidCommond>>(); 
			List<String> deleteTargetIds = new ArrayList<String>();
			
			// When the scope map is null no per-user work is done, but the steps after the loop
			// still run with empty lists.
			if (newTargetMap != null) {
				for (int i = 0; i < allUserIds.length; i++) {
					// Reset per user; addTargetList starts empty so that a user with no scope
					// targets gets an empty entry in the map.
					removeTargetList = null; keepTargetList = null; addTargetList = new ArrayList<OlTargetValidCommond>();
					//删除集合(各个用户都有一个做过的和未做的培养方案集合)
					if (oldTargetMap.get(allUserIds[i]) != null) {
						removeTargetList = new ArrayList<OlTargetValidCommond>(oldTargetMap.get(allUserIds[i]));
					}
					//插入集合
					if (newTargetMap.get(allUserIds[i]) != null) {
						addTargetList = new ArrayList<OlTargetValidCommond>(newTargetMap.get(allUserIds[i]));
						keepTargetList = new ArrayList<OlTargetValidCommond>(newTargetMap.get(allUserIds[i]));
					}
					
					//保留的培养方案(做过的)集合
					keepTargetList = retainTargetList(keepTargetList,removeTargetList);
					//新的集合-保留的集合
					addTargetList.removeAll(retainTargetList(addTargetList,keepTargetList));
					//插入集合
					newTargetMap.put(allUserIds[i], addTargetList);
					
					//保留的集合
					List<OlTargetValidCommond> ol = retainTargetList(removeTargetList,keepTargetList);
					//只更新不删除的培养方案集合
					if (ol != null && ol.size() > 0) {
						removeTargetList.removeAll(ol);
					}
					
					//添加插入用户和培养方案关系
					if (addTargetList != null) {
						for (OlTargetValidCommond commond : addTargetList) {
							UserTargetLinkValidCommond utlCmmond = new UserTargetLinkValidCommond();
							utlCmmond.setTargetId(commond.getId());
							utlCmmond.setUserid(allUserIds[i]);
							// Links created here start in the unpassed state.
							utlCmmond.setPassState(UserTargetLinkEntity.PASS_STATE_N);
							addUtlList.add(utlCmmond);
						}
					}
					
					//要删除的培养方案下的科目
					if (removeTargetList != null && removeTargetList.size() > 0) {
						
						//查询该用户下已删除的培养方案中有那些科目
						UserTargetCourseLinkQueryCommond utclQueryCommond = new UserTargetCourseLinkQueryCommond();
						String[] targetIds = new String[removeTargetList.size()];
						int k = 0;
						for (OlTargetValidCommond commond : removeTargetList) {
							targetIds[k] = commond.getId();
							k++;
						}
						// Dropped target ids are collected across all users and sent in one delete
						// query together with every user id.
						deleteTargetIds.addAll(Arrays.asList(targetIds));
						utclQueryCommond.setSearchTargetIds(targetIds);
						utclQueryCommond.setSearchUserId(allUserIds[i]);
						
						List<UserTargetCourseLinkValidCommond> utclList = userTargetCourseLinkService.findAllList(utclQueryCommond);
						List<UserTargetCourseLinkValidCommond> copyUtclList = new ArrayList<UserTargetCourseLinkValidCommond>(utclList);
						List<UserTargetCourseLinkValidCommond> newUtclList = new ArrayList<UserTargetCourseLinkValidCommond>();
						if (copyUtclList != null) {							
							// Maps course id to a comma-joined list of target years, so a course
							// is copied once per distinct year. Example: course C under T1 (year
							// Y1), T2 (Y1) and T3 (Y2) keeps the T1 and T3 links, and the map ends
							// as "Y1,Y2".
							Map<String, String> courseMap = new HashMap<String, String>();
							StringBuffer sb = new StringBuffer();
							for (UserTargetCourseLinkValidCommond commond : copyUtclList) {
								// The year is stored on the link command so it can be matched
								// against the year of a new target below.
								String targetYear = commond.getUserTarget().getTarget().getYear();
								//如果map中不存在就加入
								if (!courseMap.containsKey(commond.getCourseId())) {
									courseMap.put(commond.getCourseId(), targetYear);
									commond.setTargetYear(targetYear);
									newUtclList.add(commond);
								} else {
									// Whether a year is already present is tested by substring
									// search in the joined string.
									if (courseMap.get(commond.getCourseId()) != null && courseMap.get(commond.getCourseId()).indexOf(targetYear) == -1) {
										sb.setLength(0);
										sb.append(courseMap.get(commond.getCourseId()));
										sb.append("," + targetYear);
										courseMap.put(commond.getCourseId(), sb.toString());
										commond.setTargetYear(targetYear);
										newUtclList.add(commond);
									}
								}
							}
						}
						
						// One entry per user; each user id appears once because the ids came from
						// a set.
						utclMap.put(allUserIds[i], newUtclList);
					}
				}
			}
			
			//删除没了的用户和培养方案的关系
			if (PropertyUtil.objectNotEmpty(allUserIds) && PropertyUtil.objectNotEmpty(deleteTargetIds)) {
				UserTargetLinkQueryCommond qCommond = new UserTargetLinkQueryCommond();
				qCommond.setSearchTargetIds(deleteTargetIds.toArray(new String[deleteTargetIds.size()]));
				qCommond.setSearchUserIds(allUserIds);
				userTargetLinkService.deleteTargetUsers(qCommond);
			}
			
			//增加新的用户和培养方案的关系
			userTargetLinkService.addTargetUser(addUtlList);
			
			//查询新增关系下的培养和用户关系实体
			List<UserTargetLinkValidCommond> utlList = userTargetLinkService.findUserTargetByUserAndTarget(newTargetMap);
			List<UserTargetCourseLinkValidCommond> utclList = new ArrayList<UserTargetCourseLinkValidCommond>();
			
			//将原有科目复制到年度相同的新增关系下
			for (UserTargetLinkValidCommond commond : utlList) {
				List<UserTargetCourseLinkValidCommond> list = utclMap.get(commond.getUserid());
				if (utclMap.get(commond.getUserid()) != null) {
					for (UserTargetCourseLinkValidCommond subCommond : list) {
						// A course link from a dropped target is copied only to a new target with
						// the same year; copyProperties copies its fields, and the link is then
						// pointed at the new user-target row.
						if (subCommond.getTargetYear() != null && subCommond.getTargetYear().equals(commond.getTarget().getYear())) {
							UserTargetCourseLinkValidCommond newCommond = new UserTargetCourseLinkValidCommond();
							BeanUtils.copyProperties(subCommond, newCommond);
							newCommond.setUserTarget((UserTargetLinkEntity) commond.toEntity());
							utclList.add(newCommond);
						}
					}					
				}
			}
			//批量添加培养方案下的科目
			boolean addSuccess = userTargetCourseLinkService.addBatchUserTargetCourse(utclList);
			if (addSuccess) {
				for (UserTargetLinkValidCommond commond : utlList) {
					RuleQueryCommond rQueryCommond = new RuleQueryCommond();
					// Each pass check is scoped to one user, the target rule type and one new
					// target.
					rQueryCommond.setUserId(commond.getUserid());
					rQueryCommond.setRuleType(RuleEntity.TARGET_RULE);
					rQueryCommond.setSearchEnityId(commond.getTargetId());
					//检查已学项目规则
					this.courseService.targetPass(rQueryCommond);
				}			
				
			}
			System.out.println();
			System.out.println("====================================================================================================================");
			System.out.println("===================================update userTarget success!!!=====================================================");
			System.out.println("====================================================================================================================");
			System.out.println();
			
		} else if (PropertyUtil.objectNotEmpty(insertUserList)) {
			
			System.out.println();
			System.out.println("====================================================================================================================");
			System.out.println("===================================insert userTarget begin ... =====================================================");
			System.out.println("====================================================================================================================");
			System.out.println();
			
			Set<String> userIds = new HashSet<String>();
			if (insertUserList != null) {
				for (User user : insertUserList) {
					userIds.add(user.getUserId());
				}
			}
			String[] allUserIds = userIds.toArray(new String[userIds.size()]);					
			//获取该用户所属范围下的培养方案
			Map<String, List<OlTargetValidCommond>> newTargetMap = olTargetScopeLinkService.findScopeList(allUserIds);
			
			List<UserTargetLinkValidCommond> addUtlList = new ArrayList<UserTargetLinkValidCommond>();
			List<OlTargetValidCommond> addTargetList = null;
			
			//当不是更新时,就是新增,新增的就直接为新的实体对象
			if (PropertyUtil.objectNotEmpty(newTargetMap)) {
				for (int i = 0; i < allUserIds.length; i++) {
					
					//插入集合
					addTargetList = newTargetMap.get(allUserIds[i]);
					
					//添加插入用户和培养方案关系
					if (addTargetList != null) {
						for (OlTargetValidCommond commond : addTargetList) {
							UserTargetLinkValidCommond utlCmmond = new UserTargetLinkValidCommond();
							utlCmmond.setTargetId(commond.getId());
							utlCmmond.setUserid(allUserIds[i]);
							utlCmmond.setPassState(UserTargetLinkEntity.PASS_STATE_N);
							addUtlList.add(utlCmmond);
						}
					}
					
				}				
			}
			
			//批量添加用户和培养方案
			userTargetLinkService.addTargetUser(addUtlList);
			System.out.println();
			System.out.println("====================================================================================================================");
			System.out.println("===================================insert userTarget success!!!=====================================================");
			System.out.println("====================================================================================================================");
			System.out.println();
			
		}
		
	}
	
	/**
	 * 获取两个集合中相同的元素
	 * @param firstList
	 * @param secondList
	 * @return
	 */
	public List<OlTargetValidCommond> retainTargetList(List<OlTargetValidCommond> firstList,List<OlTargetValidCommond> secondList) {
		
		// Returns the elements of firstList whose id equals the id of some element in secondList,
		// in firstList order. An element is added once per match, so duplicate ids in secondList
		// repeat it. A null list on either side gives an empty list.
		List<OlTargetValidCommond> retainTargetList = new ArrayList<OlTargetValidCommond>();
		if (firstList != null && secondList != null) {
			for (OlTargetValidCommond firstCommond : firstList) {
				for (OlTargetValidCommond secondCommond : secondList) {
					if (secondCommond.getId() != null & secondCommond.getId().equals(firstCommond.getId())) {
						retainTargetList.add(firstCommond);
					}
				}
			}
		}
		
		return retainTargetList;
	}
	
	/**
	 * 从保留集合中移除要删除集合中的元素
	 * @param keepList
	 * @param removeList
	 * @return
	 */
	public List<OlTargetValidCommond> removeTargetList(List<OlTargetValidCommond> keepList,List<OlTargetValidCommond> removeList) {
		// Edits keepList in place and returns that same list; each List.remove drops the first
		// element equal to the given one, by equals rather than by id.
		if (keepList != null && removeList != null) {
			for (OlTargetValidCommond removeCommond : removeList) {
				keepList.remove(removeCommond);
			}
		}
		
		return keepList;
	}
	
	public void publishTargetByCurrentDate() throws Exception {
		// Runs publishUser for every target id from findTargetId, without touching publish numbers
		// or publish state; an empty id list does nothing.
		List<String> list = this.olTargetDao.findTargetId();
		OlTargetValidCommond vCommond = new OlTargetValidCommond();
		vCommond.setIds(list.toArray(new String[list.size()]));
		publishUser(vCommond);
	}
}
