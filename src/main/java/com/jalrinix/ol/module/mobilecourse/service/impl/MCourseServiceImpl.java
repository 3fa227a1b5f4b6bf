/*
 * Implements mobile-course operations by delegating to the course, courseware, category, rule,
 * rule-condition and system-parameter services. A course's mobile assessment rule is a rule whose
 * entity type is MCOURSE_EXAMINE_RULE and whose entity ID is the course ID. It holds up to two
 * conditions, play time and exam score, joined by a connector derived from the assessment type.
 * findMCourseRule reads such a rule back into a CourseRuleValidCommond, and addMCourseRule and
 * updateMCourseRule write one from it through buildMCourseRuleList; when the course is linked to
 * an exam, a separate EXAM_RULE keyed by the exam arrangement ID carries a play-time condition.
 * updateMCourseInfo also copies an existing regular course assessment rule into a mobile rule when
 * the course has none yet.
 */
package com.jalrinix.ol.module.mobilecourse.service.impl;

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
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.ol.module.catecourselink.service.ICateCourseLinkService;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkQueryCommond;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseLinkValidCommond;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.course.service.ICourseService;
import com.jalrinix.ol.module.course.ui.commond.CourseRuleValidCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseValidCommond;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryValidCommond;
import com.jalrinix.ol.module.coursecoursewarelink.domain.CourseCourseWareLinkEntity;
import com.jalrinix.ol.module.coursecoursewarelink.service.ICourseCourseWareLinkService;
import com.jalrinix.ol.module.coursecoursewarelink.ui.commond.CourseCourseWareLinkQueryCommond;
import com.jalrinix.ol.module.coursecoursewarelink.ui.commond.CourseCourseWareLinkValidCommond;
import com.jalrinix.ol.module.courseexamarrange.domain.CourseExamLink;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkValidCommond;
import com.jalrinix.ol.module.courseware.service.ICourseWareService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.ol.module.mobilecourse.service.IMCourseService;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.mobilecourse.service.impl.MCourseServiceImpl")
public class MCourseServiceImpl extends AbstractBaseService implements IMCourseService  {

	/**
	 * Each dependency is looked up by bean name, so these qualifier and resource names must match
	 * the registered bean names exactly.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.course.service.impl.CourseServiceImpl")
	private ICourseService courseService;
	
	@Resource(name="com.jalrinix.module.courseware.service.impl.CourseWareServiceImpl")
	private ICourseWareService courseWareService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecoursewarelink.service.impl.CourseCourseWareLinkServiceImpl")
	private ICourseCourseWareLinkService  courseCourseWareLinkService;
	
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleServiceImpl")
	private IRuleService ruleService;
	
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleConditionServiceImpl")
	private IRuleConditionService ruleConditionService;
	
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService courseCategoryService;
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.catecourselink.service.impl.CateCourseLinkServiceImpl")
	private ICateCourseLinkService cateCourseLinkService;
	
	/**
	 * Supplies the platform code (SysPara_Syscode) that forms the mobile category tree code used
	 * in updateMCourseInfo.
	 */
	@Resource(name="com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;
	
	public IDaoSupport getDaoSupport() {
		return null;
	}

	@Override
	public <C extends ICommond> C toCommond(IBaseEntity entity) {
		return null;
	}
	
	/**
	 * Marks the caller's command as an unpublished, mobile-terminal course before handing it to
	 * courseService.addCourse, so the caller's object is changed too; returns true whenever
	 * addCourse returns without throwing.
	 */
	@Override
	public boolean addMCourseInfo( CourseValidCommond commond) throws Exception {
		commond.setMobilePublishState(Course.MOBILE_PUBLISH_N);
		commond.setTerminalType(Course.TERMINAL_TYPE_MOBILE);
		courseService.addCourse(commond);
		return true;
	}

	/**
	 * isComplete starts as N and becomes Y only if a mobile rule exists with at least one PLAY or
	 * EXAM condition. Each matched condition overwrites assessmentType from its own connector, so
	 * with two conditions the later one in list order decides; buildMCourseRuleList gives both the
	 * same connector.
	 */
	@Override
	public CourseRuleValidCommond findMCourseRule(String enityId) throws Exception{
		CourseRuleValidCommond  crValidCommond=new CourseRuleValidCommond();
		RuleQueryCommond rQueryCommond=new RuleQueryCommond();
		rQueryCommond.setSearchEnityType(CourseRuleValidCommond.MCOURSE_EXAMINE_RULE);//移动课程规则
		rQueryCommond.setSearchEnityId(enityId);
		List<RuleValidCommond> rlist=ruleService.ruleList(rQueryCommond);
		crValidCommond.setIsComplete(Course.IS_COMPLETE_N);
		if (PropertyUtil.objectNotEmpty(rlist)) {
			// Only the first mobile rule found for the entity is read; any further rules are
			// ignored.
			RuleValidCommond rValidCommond=rlist.get(0);
			RuleConditionQueryCommond rcQueryCommond=new RuleConditionQueryCommond();
			rcQueryCommond.setSearchRuleId(rValidCommond.getId());
			List<RuleConditionValidCommond> rcList=ruleConditionService.ruleConditionList(rcQueryCommond);
			// Defaults to ASSESSMENT_NO so that a rule whose conditions match neither code reads
			// as not assessed.
			crValidCommond.setAssessmentType(Course.ASSESSMENT_NO);
			if (PropertyUtil.objectNotEmpty(rcList)){
				for (RuleConditionValidCommond commond : rcList){
					// Codes are the mobile prefix plus _PLAY or _EXAM, the same suffixes
					// buildMCourseRuleList writes; any other code is skipped. getBehaviorCode must
					// be non-null because equals is called on it.
					if (commond.getBehaviorCode().equals(CourseRuleValidCommond.MCOURSE_EXAMINE_RULE+ "_PLAY")){
						crValidCommond.setIsCourseTimeRule(Course.IS_COURSETIME_RULE_Y);
						crValidCommond.setStandardCourseTime(commond.getValue());
						crValidCommond.setAssessmentType(getAssessmentType(commond.getConnector()));
						crValidCommond.setIsComplete(Course.IS_COMPLETE_Y);
					}else if (commond.getBehaviorCode().equals(CourseRuleValidCommond.MCOURSE_EXAMINE_RULE+ "_EXAM")){
						crValidCommond.setIsExamRule(Course.IS_EXAM_RULE_Y);
						// The stored value is a number and intValue truncates it, so a stored 59.9
						// is shown as a pass score of 59.
						crValidCommond.setPassScore(commond.getValue().intValue());
						crValidCommond.setAssessmentType(getAssessmentType(commond.getConnector()));
						crValidCommond.setIsComplete(Course.IS_COMPLETE_Y);
					}
				}
			}
		}
		// The exam part applies only when the course is linked to an exam whose publish flag is Y;
		// isPassCourseTime then reports whether an EXAM_RULE exists for that exam arrangement. The
		// query command is reused, so both its entity ID and its entity type are reset before the
		// second lookup.
		CourseExamLinkValidCommond ceValidCommond=courseService.findExam(enityId);
		if (ceValidCommond!=null && ceValidCommond.getIsPublish().equals(CourseExamLink.IS_PUBLISH_Y)){
			crValidCommond.setIsExam(Course.IS_EXAM_Y);
			rQueryCommond.setSearchEnityId(ceValidCommond.getExamArrangeId());//考试安排
			rQueryCommond.setSearchEnityType(RuleEntity.EXAM_RULE);//考试规则
			List<RuleValidCommond> examRulelist=ruleService.ruleList(rQueryCommond);
			if (PropertyUtil.objectNotEmpty(examRulelist)){
				crValidCommond.setIsPassCourseTime(Course.PASSCOURSETIME_Y);
			}else{
				crValidCommond.setIsPassCourseTime(Course.PASSCOURSETIME_N);
			}
		}else{
			crValidCommond.setIsExam(Course.IS_EXAM_N);
		}
		return crValidCommond;
	}

	/**
	 * Does nothing unless a course ID is given. It loads the stored course, copies the editable
	 * form fields onto it, resets mobile publish state to N and saves it, optionally links a
	 * non-mobile course into the platform's mobile category tree, and finally seeds a mobile rule
	 * from the course's regular assessment rule when no mobile rule exists.
	 */
	@Override
	public void updateMCourseInfo(CourseValidCommond validCommond) throws Exception{
		if (PropertyUtil.objectNotEmpty(validCommond.getCourseId())){
			CourseValidCommond commond=(CourseValidCommond)courseService.find(validCommond.getCourseId());
			commond.setCourseName(validCommond.getCourseName());
			commond.setPublishRange(validCommond.getPublishRange());
			commond.setKeywords(validCommond.getKeywords());
			commond.setCourseTime(validCommond.getCourseTime());
			// The description is taken from getDescriptionStr of the form command.
			commond.setDescription(validCommond.getDescriptionStr());
			commond.setHomeImageId(validCommond.getHomeImageId());	
			commond.setCoverImageId(validCommond.getCoverImageId());
			commond.setHomeTemplateCode(validCommond.getHomeTemplateCode());
			commond.setCoverTemplateCode(validCommond.getCoverTemplateCode());
			commond.setMstudyScore(validCommond.getMstudyScore());
			commond.setIsOlSynchro(validCommond.getIsOlSynchro());
			commond.setMobileHomeImageId(validCommond.getMobileHomeImageId());
			commond.setMobilePublishState(Course.MOBILE_PUBLISH_N);
			// 对于移动课程或与在线平台同步的课程，直接将mstudyScore存入studyScore
			if(PropertyUtil.objectNotEmpty(commond) && Course.MOBILE_COURSE.equals(commond.getCourseType())){
				commond.setStudyScore(validCommond.getMstudyScore());
			}else if(PropertyUtil.objectNotEmpty(commond.getIsOlSynchro()) && Course.IS_OL_SYNCHRO_Y.equals(commond.getIsOlSynchro())){
				commond.setStudyScore(validCommond.getMstudyScore());
			}
			// Course-group links are built from the incoming form command, not from the reloaded
			// course.
			courseService.addCourseCourseGroupLink(validCommond);
			CourseCourseWareLinkQueryCommond queryCommond = new CourseCourseWareLinkQueryCommond();
			queryCommond.setSearchCourseId(validCommond.getCourseId());
			List<CourseCourseWareLinkValidCommond> wareList = courseCourseWareLinkService.findAllList(queryCommond);
			// Only the first courseware link of the course is read, so the course needs at least
			// one; get(0) on an empty list throws IndexOutOfBoundsException.
			CourseCourseWareLinkEntity courseCourseWareLink = (CourseCourseWareLinkEntity) wareList.get(0).toEntity();
			CourseWareValidCommond cwvCommond = (CourseWareValidCommond) courseWareService.find(courseCourseWareLink.getCourseWare().getResourceId());
			cwvCommond.setDetailedText(validCommond.getDetailedText());
			// The course is saved here before category linking, which can save it a second time
			// with the PC-and-mobile terminal type.
			this.courseService.update(commond);
			//当选择的为普通课程时，则将课程重新分配到移动前台树目录下
			if (PropertyUtil.objectNotEmpty(commond.getCourseType()) &&
					!Course.MOBILE_COURSE.equals(commond.getCourseType())){
				// Searches for an existing link between this course and the category coded
				// MOBILECOURSETREE_ plus the platform code, with containsSub set; for a platform
				// code ABC the search code is MOBILECOURSETREE_ABC.
				CateCourseLinkQueryCommond categoryQueryCommond=new CateCourseLinkQueryCommond();
				categoryQueryCommond.setSearchCourseId(commond.getCourseId());
				categoryQueryCommond.setContainsSub(true);
				
				String currentPlatFormCode = systemParameterService.getSystemParameter("SysPara_Syscode");
				categoryQueryCommond.setSearchCategoryCode("MOBILECOURSETREE_"+currentPlatFormCode);
				List courseLinkList=cateCourseLinkService.findAllList(categoryQueryCommond);
				// A new link is added only when the search finds none and the form names a
				// category; the link copies that category's code, and the course is saved again as
				// TERMINAL_TYPE_PC_MOBILE.
				if (!PropertyUtil.objectNotEmpty(courseLinkList) || courseLinkList.size()<=0){
					if (PropertyUtil.objectNotEmpty(validCommond.getCategoryId())){
						CateCourseLinkValidCommond cclvCommond=new CateCourseLinkValidCommond();
						cclvCommond.setCateId(validCommond.getCategoryId());
						cclvCommond.setCourseId(commond.getCourseId());
						CourseCategoryValidCommond ccvlCommond=(CourseCategoryValidCommond)courseCategoryService.find(validCommond.getCategoryId());
						cclvCommond.setCategoryCode(ccvlCommond.getCode());
						cateCourseLinkService.save(cclvCommond);
						commond.setTerminalType(Course.TERMINAL_TYPE_PC_MOBILE);
						courseService.update(commond);
					}
				}
			} 
			// Seeding runs only when the course has no mobile rule yet, so repeated saves do not
			// create further copies.
			RuleQueryCommond rQueryCommond=new RuleQueryCommond();
			rQueryCommond.setSearchEnityType(CourseRuleValidCommond.MCOURSE_EXAMINE_RULE);
			rQueryCommond.setSearchEnityId(validCommond.getCourseId());
			List<RuleValidCommond> rlist=ruleService.ruleList(rQueryCommond);
			if(!PropertyUtil.objectNotEmpty(rlist)||rlist.size()<=0){
				// The same query command is reused with the regular course rule type and the same
				// course ID.
				rQueryCommond.setSearchEnityType(RuleEntity.COURSE_EXAMINE_RULE);
				rQueryCommond.setSearchEnityId(validCommond.getCourseId());
				// 根据课程ID查询出课程考核规则列表
				List<RuleValidCommond> rclist=ruleService.ruleList(rQueryCommond);
				
				if(PropertyUtil.objectNotEmpty(rclist)&&rclist.size()>0){
					// 复制第一条课程考核规则为移动课程规则
					RuleValidCommond ruleValidCommond = rclist.get(0);
					String ruleID = ruleValidCommond.getId();
					// The copy keeps the source rule's entity ID, result and publish fields, and
					// takes only the mobile entity type.
					RuleValidCommond rValidCommond=new RuleValidCommond();
					rValidCommond.setEnityType(CourseRuleValidCommond.MCOURSE_EXAMINE_RULE);
					rValidCommond.setEnityId(ruleValidCommond.getEnityId());
					rValidCommond.setResult(ruleValidCommond.getResult());
					rValidCommond.setPublishNum(ruleValidCommond.getPublishNum());
					rValidCommond.setPublistState(ruleValidCommond.getPublistState());
					rValidCommond.setPublishTime(ruleValidCommond.getPublishTime());
					// The copied conditions take their rule ID from rValidCommond.getId() after
					// this save, so the save has to fill in the new rule's ID.
					ruleService.save(rValidCommond);
					RuleConditionQueryCommond ruleConditionQueryCommond = new RuleConditionQueryCommond();
					ruleConditionQueryCommond.setSearchRuleId(ruleID);
					// Conditions are read with findAllList here, while addResult reads them back
					// with ruleConditionList.
					List<RuleConditionValidCommond> ruleConditionList = ruleConditionService.findAllList(ruleConditionQueryCommond);
					if(PropertyUtil.objectNotEmpty(ruleConditionList)&& ruleConditionList.size()>0){
						for(RuleConditionValidCommond conditionCommond : ruleConditionList){
							RuleConditionValidCommond ruleConditionValidCommond = new RuleConditionValidCommond();
							ruleConditionValidCommond.setRuleId(rValidCommond.getId());
							// Parent IDs are copied unchanged, which matters because addResult
							// compiles only conditions whose parent ID is "1".
							ruleConditionValidCommond.setParentId(conditionCommond.getParentId());
							ruleConditionValidCommond.setTreepath(conditionCommond.getTreepath());
							String code = conditionCommond.getBehaviorCode();
							if(PropertyUtil.objectNotEmpty(code)){
								// The code is split on underscores and only its second piece is
								// kept after the mobile prefix, so A_EXAM becomes the mobile
								// prefix plus _EXAM; a code without an underscore has no codes[1]
								// and throws ArrayIndexOutOfBoundsException.
								String[] codes = code.split("_");
								ruleConditionValidCommond.setBehaviorCode(CourseRuleValidCommond.MCOURSE_EXAMINE_RULE+"_"+codes[1]);
							}
							ruleConditionValidCommond.setNum(conditionCommond.getNum());
							ruleConditionValidCommond.setConnector(conditionCommond.getConnector());
							ruleConditionValidCommond.setRelational(conditionCommond.getRelational());
							ruleConditionValidCommond.setValue(conditionCommond.getValue());
							ruleConditionValidCommond.setValueList(conditionCommond.getValueList());
							ruleConditionValidCommond.setRemark(conditionCommond.getRemark());
							ruleConditionValidCommond.setRuleDescription(conditionCommond.getRuleDescription());
							ruleConditionService.save(ruleConditionValidCommond);
						}
						// After every condition is saved, the result expression is compiled from
						// them and written back onto a freshly loaded copy of the new rule.
						String result = addResult(rValidCommond.getId());
						RuleValidCommond RuleValidCommond1 = (RuleValidCommond) ruleService.find(rValidCommond.getId());
						RuleValidCommond1.setResult(result);
						ruleService.update(RuleValidCommond1);
					}
				}
			}
		}
	}

	/**
	 * Requires a course ID that resolves to a course. If a mobile rule already exists it delegates
	 * to updateMCourseRule. Otherwise it adds one unless the assessment type is ASSESSMENT_NO, and
	 * adds an exam rule as well when isPassCourseTime is Y.
	 */
	@Override
	public void addMCourseRule(CourseRuleValidCommond validCommond)throws Exception {
		if (PropertyUtil.objectNotEmpty(validCommond.getCourseId())){
			CourseValidCommond courseValidCommond=(CourseValidCommond)courseService.find(validCommond.getCourseId());
			if (PropertyUtil.objectNotEmpty(courseValidCommond)){
				RuleQueryCommond rQueryCommond=new RuleQueryCommond();
				rQueryCommond.setSearchEnityId(validCommond.getCourseId());
				rQueryCommond.setSearchEnityType(CourseRuleValidCommond.MCOURSE_EXAMINE_RULE);
				List<RuleValidCommond> list=ruleService.ruleList(rQueryCommond);
				
				if (PropertyUtil.objectNotEmpty(list)) {
					updateMCourseRule(validCommond);
				} else{
					if (!Course.ASSESSMENT_NO.equals(validCommond.getAssessmentType())){
						RuleValidCommond  rValidCommond=buildMCourseRuleList(validCommond);
						ruleService.addRule(rValidCommond);
						if (Course.PASSCOURSETIME_Y.equals(validCommond.getIsPassCourseTime())){
							RuleValidCommond rExamValidCommond=buildExamRuleList(validCommond);
							ruleService.addRule(rExamValidCommond);
						}
					}
				}
				// A non-mobile course synchronised with the online platform also gets
				// updateMCourseRule here, after the branch above; when a mobile rule already
				// existed, the update has then run twice.
				if (!Course.MOBILE_COURSE.equals(courseValidCommond.getCourseType()) &&
						PropertyUtil.objectNotEmpty(courseValidCommond.getIsOlSynchro()) && Course.IS_OL_SYNCHRO_Y.equals(courseValidCommond.getIsOlSynchro())){
					updateMCourseRule(validCommond);
				}
			}
		}
	}
	
	/**
	 * Builds an EXAM_RULE keyed by the course's linked exam arrangement, with one top-level
	 * condition (parent "1") requiring play time of at least standardCourseTime. Its behavior code
	 * uses the regular course rule prefix, not the mobile one. With no linked exam it returns a
	 * rule with no entity ID, type or conditions.
	 */
	private RuleValidCommond buildExamRuleList(CourseRuleValidCommond validCommond) {
		RuleValidCommond rValidCommond=new RuleValidCommond();
		CourseExamLinkValidCommond ceValidCommond=courseService.findExam(validCommond.getCourseId());
		if (ceValidCommond!=null){
			List<RuleConditionValidCommond> list =new ArrayList<RuleConditionValidCommond>();
			rValidCommond.setEnityId(ceValidCommond.getExamArrangeId());
			rValidCommond.setEnityType(RuleEntity.EXAM_RULE);
			RuleConditionValidCommond rcValidCommond =new RuleConditionValidCommond();
			rcValidCommond.setParentId("1");
			rcValidCommond.setBehaviorCode(RuleEntity.COURSE_EXAMINE_RULE+"_PLAY");
			rcValidCommond.setRelational("GREATEREQUAL");
			rcValidCommond.setValue(validCommond.getStandardCourseTime());
			list.add(rcValidCommond);
			rValidCommond.setConditionList(list);
		}
		return rValidCommond;
	}

	/**
	 * Starts from a mobile rule keyed by the course ID with no conditions, and replaces it with
	 * one from buildMCourseRuleList unless the assessment type is ASSESSMENT_NO. When
	 * isPassCourseTime is Y, the exam rule is updated if one exists for the exam arrangement and
	 * added otherwise; when it is not Y, any exam rule on the linked exam arrangement is deleted.
	 * The mobile rule is then passed to updateRuleCondition; with ASSESSMENT_NO it carries no
	 * condition list.
	 */
	@Override
	public void updateMCourseRule(CourseRuleValidCommond validCommond) throws Exception{
		RuleValidCommond rValidCommond=new RuleValidCommond();
		rValidCommond.setEnityId(validCommond.getCourseId());
		CourseValidCommond courseValidCommond=new CourseValidCommond();
		if(PropertyUtil.objectNotEmpty(validCommond.getCourseId())){
			courseValidCommond=(CourseValidCommond)courseService.find(validCommond.getCourseId());
		}
		rValidCommond.setEnityType(CourseRuleValidCommond.MCOURSE_EXAMINE_RULE);
		if (!Course.ASSESSMENT_NO.equals(validCommond.getAssessmentType())){
			rValidCommond=buildMCourseRuleList(validCommond);
			if (Course.PASSCOURSETIME_Y.equals(validCommond.getIsPassCourseTime())){
				RuleValidCommond rExamValidCommond=buildExamRuleList(validCommond);
				RuleQueryCommond rQueryCommond=new RuleQueryCommond();
				rQueryCommond.setSearchEnityId(rExamValidCommond.getEnityId());
				rQueryCommond.setSearchEnityType(RuleEntity.EXAM_RULE);
				List<RuleValidCommond> list=ruleService.ruleList(rQueryCommond);
				if (PropertyUtil.objectNotEmpty(list)){
					ruleService.updateRuleCondition(rExamValidCommond);
				}else{
					ruleService.addRule(rExamValidCommond);
				}
			}else{
				// The exam rule is removed only when the course has a linked exam to take the
				// arrangement ID from.
				CourseExamLinkValidCommond celValidCommond=courseService.findExam(validCommond.getCourseId());
				if (PropertyUtil.objectNotEmpty(celValidCommond)){
					RuleQueryCommond rQueryCommond =new RuleQueryCommond();
					rQueryCommond.setSearchEnityType(RuleEntity.EXAM_RULE);
					rQueryCommond.setSearchEnityId(celValidCommond.getExamArrangeId());
					ruleService.deleteRule(rQueryCommond);
				}
			}
		}
		ruleService.updateRuleCondition(rValidCommond);
		if (PropertyUtil.objectNotEmpty(courseValidCommond.getIsOlSynchro()) && 
				Course.IS_OL_SYNCHRO_Y.equals(courseValidCommond.getIsOlSynchro())){
		}
	}
	
	/**
	 * Turns the form's flags into conditions under parent "1": PLAY (play time at least
	 * standardCourseTime) when isCourseTimeRule is Y, and EXAM (score at least passScore) when
	 * isExamRule is Y. num counts only the conditions added, so with both flags they get 1 and 2,
	 * and with the exam flag alone EXAM gets 1. Both take one connector from getConnector, for
	 * example AND for ASSESSMENT_ALL.
	 */
	public RuleValidCommond buildMCourseRuleList(CourseRuleValidCommond validCommond){
		RuleValidCommond rValidCommond=new RuleValidCommond();
		rValidCommond.setEnityId(validCommond.getCourseId());
		rValidCommond.setEnityType(CourseRuleValidCommond.MCOURSE_EXAMINE_RULE);
		List<RuleConditionValidCommond> list =new ArrayList<RuleConditionValidCommond>();
		int sort=1;
		if (Course.IS_COURSETIME_RULE_Y.equals(validCommond.getIsCourseTimeRule())){
			RuleConditionValidCommond rcValidCommond =new RuleConditionValidCommond();
			rcValidCommond.setParentId("1");
			rcValidCommond.setBehaviorCode(CourseRuleValidCommond.MCOURSE_EXAMINE_RULE+"_PLAY");
			rcValidCommond.setNum(sort);
			sort++;
			rcValidCommond.setConnector(getConnector(validCommond.getAssessmentType()));
			rcValidCommond.setRelational("GREATEREQUAL");
			// standardCourseTime must be non-null when the course-time flag is Y, because it is
			// unboxed here; passScore below has the same requirement.
			rcValidCommond.setValue(validCommond.getStandardCourseTime().doubleValue());
			list.add(rcValidCommond);
		}
		if (Course.IS_EXAM_RULE_Y.equals(validCommond.getIsExamRule())){
			RuleConditionValidCommond rcValidCommond =new RuleConditionValidCommond();
			rcValidCommond.setParentId("1");
			rcValidCommond.setBehaviorCode(CourseRuleValidCommond.MCOURSE_EXAMINE_RULE+"_EXAM");
			rcValidCommond.setNum(sort);
			rcValidCommond.setConnector(getConnector(validCommond.getAssessmentType()));
			rcValidCommond.setRelational("GREATEREQUAL");
			rcValidCommond.setValue((double) validCommond.getPassScore().intValue());
			list.add(rcValidCommond);
		}
		rValidCommond.setConditionList(list);
		return rValidCommond;
	}
	
	/**
	 * Maps ASSESSMENT_ALL to AND and ASSESSMENT_ANY to OR; any other value, null included, yields
	 * null.
	 */
	public String getConnector(Integer type){
		Map<Integer,String> map=new HashMap<Integer, String>();
		map.put(Course.ASSESSMENT_ALL, "AND");
		map.put(Course.ASSESSMENT_ANY, "OR");
		return map.get(type);
	}
	
	/**
	 * Reverses getConnector: AND gives ASSESSMENT_ALL, OR gives ASSESSMENT_ANY, and any other
	 * string, null included, falls back to ASSESSMENT_NO.
	 */
	public Integer getAssessmentType(String type){
		Map<String,Integer> map=new HashMap<String, Integer>();
		map.put("AND",Course.ASSESSMENT_ALL);
		map.put("OR",Course.ASSESSMENT_ANY);
		if (map.get(type)!=null&&!map.get(type).equals("")){
			return map.get(type);
		}
		return Course.ASSESSMENT_NO;
	}
	/**
	 * Compiles the rule's result from its top-level conditions only (parent ID "1") with
	 * ruleService.ruleCompiler. Returns null for a null or empty rule ID, or when no condition is
	 * top-level. Every condition's parent ID must be non-null because equals is called on it.
	 */
	private String addResult(String ruleId) {
		String result = null;
		RuleConditionQueryCommond rcQueryCommond = new RuleConditionQueryCommond();
		if (ruleId == null || ruleId.equals("")) {
		} else {
			rcQueryCommond.setSearchRuleId(ruleId);
			List<RuleConditionValidCommond> rcList = ruleConditionService.ruleConditionList(rcQueryCommond);
			List<RuleConditionEntity> newCommondList = new ArrayList<RuleConditionEntity>();
			for (RuleConditionValidCommond commond : rcList) {
				if (commond.getParentId().equals("1")) {
					newCommondList.add((RuleConditionEntity) commond.toEntity());
				}
			}
			if (PropertyUtil.objectNotEmpty(newCommondList)){
				 result = ruleService.ruleCompiler(newCommondList);
			}
		}
		return result;
	}
}
