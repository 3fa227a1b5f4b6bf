/*
 * Converts between a flat target-configuration form and two stored rules for a target: an
 * examination rule, whose conditions require a class exam score and/or a course percentage, and an
 * attainment rule, whose conditions require credits, study hours and courses from fixed course
 * groups. Saving builds each rule's condition tree from the form's flags and values. Credit and
 * hour requirements may also carry an advanced bracketed text expression, which is parsed into
 * child groups. Both rules are then handed to the rule service. Loading lists the target's rules,
 * fetches each rule's flat condition rows, and rebuilds the form by matching behavior codes and
 * walking parent ids. Hours are stored multiplied by 60 and are divided back with two-decimal
 * rounding when read.
 */
package com.jalrinix.ol.module.target.service.impl;

import com.jalrinix.commons.module.rule.domain.RuleEntity;
import com.jalrinix.commons.module.rule.service.IRuleConditionService;
import com.jalrinix.commons.module.rule.service.IRuleService;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleConditionValidCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleQueryCommond;
import com.jalrinix.commons.module.rule.ui.commond.RuleValidCommond;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryQueryCommond;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryValidCommond;
import com.jalrinix.ol.module.coursegroup.service.ICourseGroupService;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupQueryCommond;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupValidCommond;
import com.jalrinix.ol.module.target.service.ITargetConfigurationService;
import com.jalrinix.ol.module.target.ui.commond.TargetConfigurationValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.target.service.impl.TargetConfigurationServiceImpl")
public class TargetConfigurationServiceImpl implements ITargetConfigurationService {

	/**
	 * Lists, saves and deletes the rules attached to a target.
	 */
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleServiceImpl")
	 private IRuleService ruleService;
	
	/**
	 * Loads the flat condition rows of one rule id; the loaders below rebuild the tree from each
	 * row's parent id.
	 */
	@Autowired
	@Qualifier("com.jalrinix.commons.module.rule.service.impl.RuleConditionServiceImpl")
	private IRuleConditionService ruleConditionService;
	
	/**
	 * Supplies course group names, course counts and course totals for fixed-course and advanced
	 * conditions.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.coursegroup.service.impl.CourseGroupServiceImpl")
	private ICourseGroupService courseGroupService;
	
	/**
	 * Supplies course category names and course totals for advanced conditions.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService courseCategoryService;
	
	@Override
	public TargetConfigurationValidCommond findConfigureTargetRequirement(
			String targetId) throws Exception {
		TargetConfigurationValidCommond commond = new TargetConfigurationValidCommond();
		// A null or empty id returns an empty command. Otherwise a rule id stays an empty string
		// when no rule of that type exists, and its condition lookup is then skipped, so the form
		// comes back with that part switched off.
		if(targetId == null || "".equals(targetId)){
			return commond;
		}
		
		RuleQueryCommond queryCommond = new RuleQueryCommond();
		queryCommond.setSearchEnityId(targetId);
		List<?> ruleList = ruleService.ruleList(queryCommond);
		String targetExamineRuleId = "";
		String targetRuleId = "";
		// If several rules of one type are listed, the later one in the list wins.
		for(int i=0;ruleList != null && i<ruleList.size();i++){
			RuleValidCommond rule = (RuleValidCommond)ruleList.get(i);
			if(RuleEntity.TARGET_EXAMINE_RULE.equals(rule.getEnityType())){
				targetExamineRuleId = rule.getId();
			}
			if(RuleEntity.TARGET_RULE.equals(rule.getEnityType())){
				targetRuleId = rule.getId();
			}
		}
		commond.setTargetId(targetId);
		commond.setTargetExamineRuleId(targetExamineRuleId);
		commond.setTargetRuleId(targetRuleId);
		//获取配置的目标达成考核的信息
		RuleConditionQueryCommond conditionQueryCommond = new RuleConditionQueryCommond();
		if(targetExamineRuleId != null && !"".equals(targetExamineRuleId)){
			conditionQueryCommond.setSearchRuleId(targetExamineRuleId);
			List<RuleConditionValidCommond> conditionList = this.ruleConditionService.findAllList(conditionQueryCommond);
			
			//构建配置信息
			buildCourseTargetRule(commond,conditionList);
		}
		
		// The query object built above is reused; setting its rule id again replaces the earlier
		// search value rather than adding to it.
		if(targetRuleId != null && !"".equals(targetRuleId)){
			//获取目标达成配置要求的信息
			conditionQueryCommond.setSearchRuleId(targetRuleId);
			List<RuleConditionValidCommond> conditionList = this.ruleConditionService.findAllList(conditionQueryCommond);
			//构建配置信息
			buildTargetRule(commond,conditionList);
		}
		
		return commond;
	}

	@Override
	public void configureTargetRequirement(
			TargetConfigurationValidCommond targetConfiguration) throws Exception {
		// Both rules are always saved; when the exam configuration is off the first rule carries
		// no id, entity or conditions, and an exam rule saved earlier is deleted.
		RuleValidCommond courseRule = getTargetCourseRule(targetConfiguration);
		this.ruleService.addOrUpdateRule(courseRule);
		// The delete query matches by entity type and target id rather than by rule id, so it
		// works even when the form carried no exam rule id.
		if(targetConfiguration != null && targetConfiguration.getIsReqConfiguration() != 1){
			RuleQueryCommond rQueryCommond = new RuleQueryCommond();
			rQueryCommond.setSearchEnityType(RuleEntity.TARGET_EXAMINE_RULE);
			rQueryCommond.setSearchEnityId(targetConfiguration.getTargetId());
			this.ruleService.deleteRule(rQueryCommond);
		}
		
		RuleValidCommond targetRule = getTargetRule(targetConfiguration);
		this.ruleService.addOrUpdateRule(targetRule);
	}

	//获取考试考核的规则
	private RuleValidCommond getTargetCourseRule(TargetConfigurationValidCommond targetConfiguration){
		// Only the root's children go into the rule, so the assessment way survives through the
		// copy each child holds, and buildCourseTargetRule reads it back from those children. With
		// the flag off the rule stays blank.
		RuleValidCommond rule = new RuleValidCommond();
		if(targetConfiguration != null && targetConfiguration.getIsReqConfiguration() == 1){
			// Carries the exam rule id read at load time, so a round trip through the form passes
			// the same id back.
			rule.setId(targetConfiguration.getTargetExamineRuleId());
			rule.setEnityId(targetConfiguration.getTargetId());
			rule.setEnityType(RuleEntity.TARGET_EXAMINE_RULE);
			
			RuleConditionValidCommond condition = getCourseRootConfiguratoin(targetConfiguration);
			rule.setConditionList(condition.getSubConditionList());
		}
		return rule;
	}
	
	//获取目标达成性的规则
	private RuleValidCommond getTargetRule(TargetConfigurationValidCommond targetConfiguration){
		// Unlike getTargetCourseRule, this rule is built whenever the command is non-null,
		// whatever the flags say. So every save sends it, with whatever conditions the flags
		// select, possibly none.
		RuleValidCommond rule = new RuleValidCommond();
		if(targetConfiguration != null){
			rule.setId(targetConfiguration.getTargetRuleId());
			rule.setEnityId(targetConfiguration.getTargetId());
			rule.setEnityType(RuleEntity.TARGET_RULE);
			
			RuleConditionValidCommond condition = getTargetRootConfiguratoin(targetConfiguration);
			rule.setConditionList(condition.getSubConditionList());
		}
		return rule;
	}
	
	//构建目标达成考核规则的条件树
	private RuleConditionValidCommond getCourseRootConfiguratoin(TargetConfigurationValidCommond targetConfiguration){
		// Children are numbered 1 for the class exam score and 2 for the course percentage, and
		// each requires a value greater than or equal to the form value. A blank assessment way
		// leaves every connector empty. The method returns null only for a null command, which its
		// caller never passes.
		String assessmentWay = "";
		if(targetConfiguration != null){
			if(PropertyUtil.objectNotEmpty(targetConfiguration.getAssessmentWay())){
				assessmentWay = targetConfiguration.getAssessmentWay();
			}
			
			//考核方式
			RuleConditionValidCommond rootCondition = new RuleConditionValidCommond();
			rootCondition.setConnector(assessmentWay);
			
			List<RuleConditionValidCommond> subConditionList = new ArrayList<RuleConditionValidCommond>();
			if(1 == targetConfiguration.getIsReqExamInClass()){
				RuleConditionValidCommond condition = new RuleConditionValidCommond();
				condition.setBehaviorCode(RuleEntity.TARGET_EXAMINE_RULE+"_EXAM");
				condition.setConnector(assessmentWay);
				condition.setNum(1);
				condition.setRelational("GREATEREQUAL");
				condition.setValue(targetConfiguration.getExamInClassScore());
				subConditionList.add(condition);
			}
			
			if(1 == targetConfiguration.getIsReqCoursePercent()){
				RuleConditionValidCommond condition = new RuleConditionValidCommond();
				condition.setBehaviorCode(RuleEntity.TARGET_EXAMINE_RULE+"_PLAY");
				condition.setConnector(assessmentWay);
				condition.setNum(2);
				condition.setRelational("GREATEREQUAL");
				condition.setValue(targetConfiguration.getCoursePercent());
				subConditionList.add(condition);
			}
			
			rootCondition.setSubConditionList(subConditionList);
			return rootCondition;
		}
		return null;
	}
	
	//获取目标达成性规则的条件树
	private RuleConditionValidCommond getTargetRootConfiguratoin(TargetConfigurationValidCommond targetConfiguration){
		// Children are numbered 1 for credits, 2 for hours and 3 for fixed course groups. The
		// requirement connector is copied onto each child so that it survives when only the
		// children are saved.
		String targetrequirement = "";
		if(targetConfiguration != null){
			if(PropertyUtil.objectNotEmpty(targetConfiguration.getTargetrequirement())){
				targetrequirement = targetConfiguration.getTargetrequirement();
			}
			
			//目标达成是否兼容
			RuleConditionValidCommond rootCondition = new RuleConditionValidCommond();
			rootCondition.setConnector(targetrequirement);
			
			List<RuleConditionValidCommond> subConditionList = new ArrayList<RuleConditionValidCommond>();
			if(1 == targetConfiguration.getIsReqStudyScore()){
				RuleConditionValidCommond condition = new RuleConditionValidCommond();
				condition.setBehaviorCode(RuleEntity.TARGET_RULE+"_SCORE");
				condition.setConnector(targetrequirement);
				condition.setNum(1);
				condition.setRelational("GREATEREQUAL");
				condition.setValue(targetConfiguration.getStudyScore());
				// The remark must be set before configAdvanced runs, because that method splits it
				// on commas to label the advanced groups in order.
				condition.setRemark(targetConfiguration.getStudyScoreConfiguraionDesc());
				condition.setRuleDescription(targetConfiguration.getStudyScoreConfiguraionDetail());
				
				//学分高级复杂逻辑条件配置
				configAdvanced(targetConfiguration.getStudyScoreConfiguraion(),condition,"_SCORE");
				subConditionList.add(condition);
			}
			
			if(1 == targetConfiguration.getIsReqCourseHours()){
				RuleConditionValidCommond condition = new RuleConditionValidCommond();
				condition.setBehaviorCode(RuleEntity.TARGET_RULE+"_PLAY");
				condition.setConnector(targetrequirement);
				condition.setNum(2);
				condition.setRelational("GREATEREQUAL");
				if(targetConfiguration.getCourseHours() != null){
					// Hours are stored times 60, so 1.5 hours becomes 90.0. A null hours value
					// leaves the condition without a value.
					condition.setValue(targetConfiguration.getCourseHours()*60.0);
				}
				condition.setRemark(targetConfiguration.getCourseHoursConfiguraionDesc());
				condition.setRuleDescription(targetConfiguration.getCourseHoursConfiguraionDetail());
				
				//学时高级复杂逻辑条件配置
				configAdvanced(targetConfiguration.getCourseHoursConfiguraion(),condition,"_PLAY");
				
				subConditionList.add(condition);
			}
			
			if(1 == targetConfiguration.getIsReqfixCourse()){
				RuleConditionValidCommond condition = new RuleConditionValidCommond();
				condition.setConnector(targetrequirement);
				condition.setBehaviorCode(RuleEntity.TARGET_RULE+"_COURSE");
				condition.setNum(3);
				
				List<RuleConditionValidCommond> subList = new ArrayList<RuleConditionValidCommond>();
				// courseGroupIds and reqStudyCourseNum are parallel arrays: the count at index i
				// belongs to the group at index i. The count array must therefore be at least as
				// long as the id array.
				for(int i=0;targetConfiguration.getCourseGroupIds() != null && i<targetConfiguration.getCourseGroupIds().length;i++){
					String courseGroupId = targetConfiguration.getCourseGroupIds()[i];
					int reqStudyCourseNum = targetConfiguration.getReqStudyCourseNum()[i];
					
					RuleConditionValidCommond subCondition = new RuleConditionValidCommond();
					subCondition.setConnector("AND");
					// Each group becomes an AND-joined child holding the group id in valueList and
					// the required course count as its value. These children reuse the _COURSE
					// code, which is why the loader also checks parentId.
					subCondition.setNum(i+1);
					subCondition.setRelational("GREATEREQUAL");
					subCondition.setValue(new Double(reqStudyCourseNum));
					subCondition.setValueList(courseGroupId);
					subCondition.setBehaviorCode(RuleEntity.TARGET_RULE+"_COURSE");
					subList.add(subCondition);
				}
				condition.setSubConditionList(subList);
				
				subConditionList.add(condition);
			}
			
			rootCondition.setSubConditionList(subConditionList);
			return rootCondition;
		}
		return null;
	}
	
	//根据传入的配置结果，构建高级配置的条件信息
	private void configAdvanced(String conditionGroupValue,RuleConditionValidCommond rootCondition,String type){
		// Parses an expression such as [{group_g1_5}AND{category_c2_3}]&[{group_g3_2}] into child
		// groups of rootCondition, each holding its leaf conditions. A null or empty expression
		// leaves the children unset.
		if(rootCondition == null){
			rootCondition = new RuleConditionValidCommond();
		}
		
		if(conditionGroupValue != null && !"".equals(conditionGroupValue)){
			//对表达式的逻辑结构进行分组进行解析
			List<RuleConditionValidCommond> groupList = new ArrayList<RuleConditionValidCommond>();
			// Splitting on & or | yields the bracketed groups. The operators themselves are
			// recovered afterwards by deleting each group's text from the remaining expression.
			String[] conditionGroupArr = conditionGroupValue.split("\\&|\\|");
			String[] remarks = null;
			if(rootCondition.getRemark() != null && !"".equals(rootCondition.getRemark())){
				remarks = rootCondition.getRemark().split(",");
			}
			
			//开始遍历对于的条件组
			for(int i=0;conditionGroupArr != null && i<conditionGroupArr.length;i++){
				// Trace: removing the first group leaves &[{group_g3_2}], so that group gets AND
				// and the remainder becomes [{group_g3_2}]. Removing the last group leaves an
				// empty string, so it gets no connector. A group's connector therefore links it to
				// the group after it.
				conditionGroupValue = conditionGroupValue.replace(conditionGroupArr[i],"");
				String connter = "";
				if(conditionGroupValue.length()>1){
					connter = conditionGroupValue.substring(0,1).replace("&", "AND").replace("|", "OR");
					conditionGroupValue = conditionGroupValue.substring(1);
				}
				RuleConditionValidCommond groupCommond = new RuleConditionValidCommond();
				groupCommond.setConnector(connter);
				groupCommond.setNum(i+1);
				// Remarks are matched to groups by position; groups beyond the number of remarks
				// get none.
				if(remarks != null && remarks.length>=i+1){
					groupCommond.setRemark(remarks[i]);
				}
				
				List<RuleConditionValidCommond> subList = new ArrayList<RuleConditionValidCommond>();
				
				String conditionArrStr = conditionGroupArr[i].replace("[","").replace("]","");
				// With the brackets stripped, the leaves are split on the words AND or OR.
				String[] conditionArr = conditionArrStr.split("(AND|OR)");
				for(int j=0;conditionArr != null && j<conditionArr.length;j++){
					String conditionConnter = "";
					
					conditionArrStr = conditionArrStr.replace(conditionArr[j],"");
					// After a leaf is removed, the next two characters are either OR or the start
					// of AND. Anything but OR counts as AND, and the operator's full length is
					// then cut off. Trace: AND{category_c2_3} reads AN, becomes AND, and leaves
					// {category_c2_3}.
					if(conditionArrStr.length()>2){
						conditionConnter = conditionArrStr.substring(0,2);
						conditionConnter = "OR".equals(conditionConnter)?"OR":"AND";
						conditionArrStr = conditionArrStr.substring(conditionConnter.length());
					}
					
					// Each leaf must hold three underscore-separated parts, type, ids and amount,
					// as in group_g1_5; fewer parts throw an index exception.
					String[] propertyArr = conditionArr[j].replace("{", "").replace("}","").split("_");
					RuleConditionValidCommond condtion = new RuleConditionValidCommond();
					String behaviorCode = RuleEntity.TARGET_RULE+type;
					// group adds _GROUP and category adds _CATE to the base code; any other type
					// keeps the base code.
					if("group".equals(propertyArr[0])){
						behaviorCode += "_GROUP";
					}else if("category".equals(propertyArr[0])){
						behaviorCode += "_CATE";
					}
					condtion.setConnector(conditionConnter);
					condtion.setBehaviorCode(behaviorCode);
					condtion.setRelational("GREATEREQUAL");
					condtion.setValueList(propertyArr[1]);
					double result = 0;
					if(propertyArr[2] != null && !"".equals(propertyArr[2])){
						// An empty amount counts as 0; a non-numeric one throws
						// NumberFormatException.
						result = new Double(propertyArr[2]);
					}
					// Hour amounts take the same times-60 form as the main hours condition, so 2
					// becomes 120.
					if("_PLAY".equals(type)){
						result = result * 60;
					}
					condtion.setValue(result);
					condtion.setNum(j+1);
					subList.add(condtion);
				}
				groupCommond.setSubConditionList(subList);
				groupList.add(groupCommond);
			}
			rootCondition.setSubConditionList(groupList);
		}
	}
	
	public static void main(String[] args) {
	}
	
	//构建目标达成性的规则信息
	private void buildTargetRule(TargetConfigurationValidCommond commond,List<RuleConditionValidCommond> conditionList){
		// Walks the attainment rule's flat condition rows and fills the form. Each switch is set
		// to 1 only when its condition is present, and absent ones stay untouched. The requirement
		// connector comes from whichever matching row is last.
		if(commond == null){
			commond = new TargetConfigurationValidCommond();
		}
		
		if(PropertyUtil.objectNotEmpty(conditionList)){
			String fixCourseRuleId = "";
			for(RuleConditionValidCommond condition:conditionList){
				// Exact codes pick out the top-level conditions. Advanced leaves carry longer
				// codes such as _SCORE_GROUP and do not match here.
				if((RuleEntity.TARGET_RULE+"_SCORE").equals(condition.getBehaviorCode())){
					commond.setTargetrequirement(condition.getConnector());
					commond.setIsReqStudyScore(1);
					commond.setStudyScore(condition.getValue());
					commond.setStudyScoreConfiguraionDetail(condition.getRuleDescription());
					commond.setStudyScoreConfiguraionDesc(condition.getRemark());
					commond.setStudyScoreConfiguraion(buildAdvancedRule(condition.getId(),conditionList,commond,condition.getBehaviorCode()));
				}
				if((RuleEntity.TARGET_RULE+"_PLAY").equals(condition.getBehaviorCode())){
					commond.setTargetrequirement(condition.getConnector());
					commond.setIsReqCourseHours(1);
					if(condition.getValue() != null){
						// Converts stored minutes back to hours: 100 / 60 = 1.666… rounds half-up
						// (mode 4) to 1.67.
						BigDecimal bd = new BigDecimal(condition.getValue()/60.0);  
	            		double hours = bd.setScale(2,4).doubleValue();
	            		commond.setCourseHours(hours);
					}
					commond.setCourseHoursConfiguraionDetail(condition.getRuleDescription());
					commond.setCourseHoursConfiguraionDesc(condition.getRemark());
					commond.setCourseHoursConfiguraion(buildAdvancedRule(condition.getId(),conditionList,commond,condition.getBehaviorCode()));
				}
				// Fixed-course children share the _COURSE code, so only the row whose parentId is
				// 1 is taken as the parent. Its id is used later to find its children.
				if((RuleEntity.TARGET_RULE+"_COURSE").equals(condition.getBehaviorCode()) && "1".equals(condition.getParentId())){
					commond.setTargetrequirement(condition.getConnector());
					commond.setIsReqfixCourse(1);
					fixCourseRuleId = condition.getId();
				}
			}
			
			// Runs after the loop because the parent id is known only once every row has been
			// scanned. An empty id makes it return at once.
			buildFixCourseGroup(fixCourseRuleId,commond,conditionList);
		}
	}
	
	//构建高级配置项的信息
	private String buildAdvancedRule(String parentConditionId,List<RuleConditionValidCommond> conditionList,TargetConfigurationValidCommond commond,String beHaviorCode){
		
		// Rebuilds the text that configAdvanced parses from the rows under parentConditionId: each
		// direct child is a group and each grandchild a leaf. Besides returning the text, it
		// stores a list of group maps (remark, connector, leaf maps) on the command for the score
		// or hours branch.
		if(parentConditionId == null || "".equals(parentConditionId)){
			return "";
		}
		
		if(commond == null){
			commond = new TargetConfigurationValidCommond();
		}
		
		if(PropertyUtil.objectNotEmpty(conditionList)){
			StringBuffer advancedStr = new StringBuffer();
			
			List<Map<String,Object>> advancedConditionList = new ArrayList<Map<String,Object>>();
			for(RuleConditionValidCommond condition:conditionList){
				if(parentConditionId.equals(condition.getParentId())){
					String conditionId = condition.getId();
					advancedStr.append("[");
					
					Map<String,Object> map = new HashMap<String,Object>();
					
					List<Map<String,Object>> advancedSubConditionList = new ArrayList<Map<String,Object>>();
					for(RuleConditionValidCommond subCondition:conditionList){
						if(conditionId.equals(subCondition.getParentId())){
							Map<String,Object> subMap = new HashMap<String,Object>();
							// Any leaf whose code lacks _GROUP is treated as a category.
							String type = subCondition.getBehaviorCode().contains("_GROUP")? "group":"category";
							
							subMap.put("connector",subCondition.getConnector());
							subMap.put("type",type);
							subMap.put("id",subCondition.getValueList());
							
							String value = "";
							if((RuleEntity.TARGET_RULE+"_SCORE").equals(beHaviorCode)){
								subMap.put("name",getCourseCroupOrCategoryName(subCondition.getValueList(),type));
								subMap.put("totalDesc",getCourseCroupOrCategoryDesc(subCondition.getValueList(),type,"1"));
								// Score leaves show the stored value as is. Hour leaves below are
								// divided by 60 and rounded, so 120 shows as 2.0.
								value = subCondition.getValue()==null?"":String.valueOf(subCondition.getValue());
							}
							
							if((RuleEntity.TARGET_RULE+"_PLAY").equals(beHaviorCode)){
								subMap.put("name",getCourseCroupOrCategoryName(subCondition.getValueList(),type));
								subMap.put("totalDesc",getCourseCroupOrCategoryDesc(subCondition.getValueList(),type,"2"));
								if(subCondition.getValue() != null){
		            				BigDecimal bd = new BigDecimal(subCondition.getValue()/60.0);  
		            				value = bd.setScale(2,4).doubleValue()+"";
								}
							}
							subMap.put("value",value);
							
							advancedSubConditionList.add(subMap);
							// Each leaf is written as {type_ids_value} followed by its connector,
							// e.g. {group_g1_5}AND. The last leaf's empty connector closes the
							// list, matching the format configAdvanced parses.
							advancedStr.append("{").append(type).append("_")
										.append(subCondition.getValueList()).append("_")
										.append(value).append("}")
										.append(subCondition.getConnector());
						}
					}
					advancedStr.append("]");
					// Group connectors are turned back into & and |; the last group's empty
					// connector adds nothing.
					String groupLink = condition.getConnector().replace("AND", "&").replace("OR", "|");
					advancedStr.append(groupLink);
					
					map.put("remark", condition.getRemark());
					map.put("connector",condition.getConnector());
					map.put("conditionList", advancedSubConditionList);
					advancedConditionList.add(map);
				}
			}
			
			// The map list goes to the field for the branch named by the behavior code; any other
			// code gets only the returned text.
			if((RuleEntity.TARGET_RULE+"_SCORE").equals(beHaviorCode)){
				commond.setStudyScoreConfiguraionList(advancedConditionList);
			}
			
			if((RuleEntity.TARGET_RULE+"_PLAY").equals(beHaviorCode)){
				commond.setCourseHoursConfiguraionList(advancedConditionList);
			}
			
			return advancedStr.toString();
		}
		
		return "";
	}
	
	
	//根据课程组或类型的Id，获取他的名称
	private String getCourseCroupOrCategoryName(String id,String type){
		// The id may be a comma-separated list. Each name is prefixed with a comma and the first
		// comma is then cut off, so categories A and B give A,B. A null or empty id, or an unknown
		// type, gives an empty string.
		String name = "";
		if(id != null && !"".equals(id) && "category".equals(type)){
			CourseCategoryQueryCommond queryCommond = new CourseCategoryQueryCommond();
			queryCommond.setSearchIds(id.split(","));
			List<CourseCategoryValidCommond> list = courseCategoryService.findAllList(queryCommond);
			for(int i=0;list != null && i<list.size();i++){
				name += ","+list.get(i).getName();
			}
			name = "".equals(name)?"":name.substring(1);
		}
		
		if(id != null && !"".equals(id) && "group".equals(type)){
			// A single group id is fetched directly; several go through one list query.
			if(id.indexOf(",") == -1){
				CourseGroupValidCommond obj = (CourseGroupValidCommond)courseGroupService.find(id);
				name = obj!=null?obj.getCourseGroupName():"";
			}else{
				CourseGroupQueryCommond queryCommond = new CourseGroupQueryCommond();
				queryCommond.setSearchCourseGroupIds(id.split(","));
				List<?> list = courseGroupService.findAllList(queryCommond);
				for(int i=0;list != null && i<list.size();i++){
					CourseGroupValidCommond commond = (CourseGroupValidCommond)list.get(i);
					name += ","+commond.getCourseGroupName();
				}
				name = "".equals(name)?"":name.substring(1);
			}
		}
		return name;
	}
	
	
	//根据类型或组的ID，获取所对应的课程总量
	private String getCourseCroupOrCategoryDesc(String id,String type,String courseType){
		// courseType is passed through unchanged: the advanced builder sends 1 for credit leaves
		// and 2 for hour leaves. Any type other than category or group gives an empty string.
		String desc = "";
		if(id != null && !"".equals(id) && "category".equals(type)){
			desc = courseCategoryService.getCourseTotalDesc(id,courseType);
		}
		
		if(id != null && !"".equals(id) && "group".equals(type)){
			desc = courseGroupService.getCourseTotalDesc(id,courseType);
		}
		return desc;
	}
	
	//构建目标达成性指定课程组的信息
	private void buildFixCourseGroup(String fixCourseRuleId,TargetConfigurationValidCommond commond,List<RuleConditionValidCommond> conditionList){
		// Pairs each child of the fixed-course parent with its course group. The children supply
		// the group id and required count, and a single group query adds the name and course
		// count. An empty parent id returns without touching the command.
		if(fixCourseRuleId == null || "".equals(fixCourseRuleId)){
			return ;
		}
		if(commond == null){
			commond = new TargetConfigurationValidCommond();
		}
		
		
		if(PropertyUtil.objectNotEmpty(conditionList)){
			List<Map<String, String>> groupList = new ArrayList<Map<String, String>>();
			Map<String, Map<String, String>> groupMap = new HashMap<String, Map<String, String>>();
			// The array is sized for every row matching; slots after the matched children stay
			// null.
			String[] courseGroupIds = new String[conditionList.size()];
			int i=0;
			for(RuleConditionValidCommond condition:conditionList){
				if(fixCourseRuleId.equals(condition.getParentId())){
					courseGroupIds[i++] = condition.getValueList();
					Map<String, String> map = new HashMap<String, String>();
					map.put("courseGroupId",condition.getValueList());
					// The count is stored as the text of the Double value, so 3 becomes 3.0.
					map.put("reqStudyCourseNum",condition.getValue()+"");
					groupMap.put(condition.getValueList(), map);
				}
			}
			
			if(PropertyUtil.objectNotEmpty(courseGroupIds)){
				CourseGroupQueryCommond groupQueryCommond = new CourseGroupQueryCommond();
				groupQueryCommond.setSearchCourseGroupIds(courseGroupIds);
				List<?> courseGroupList = courseGroupService.findAllList(groupQueryCommond);
				for(int j=0;courseGroupList != null && j<courseGroupList.size();j++){
					CourseGroupValidCommond courseGroup = (CourseGroupValidCommond)courseGroupList.get(j);
					// Entries are looked up by the id the group query returns, so the list follows
					// the query's order and holds only the groups it returned.
					Map<String, String> map = groupMap.get(courseGroup.getCourseGroupId());
					map.put("courseGroupName",courseGroup.getCourseGroupName());
					map.put("courseNum",courseGroup.getCourseNum()+"");
					
					groupList.add(map);
				}
			}
			commond.setCourseGroupList(groupList);
		}
	}
	
	
	//构建目标考核配置信息
	private void buildCourseTargetRule(TargetConfigurationValidCommond commond,List<RuleConditionValidCommond> conditionList){
		// Any non-empty condition list marks the exam configuration as on. Each known child turns
		// its switch on and copies its value. The assessment way comes from the connector the
		// children hold, with the last one winning.
		if(commond == null){
			commond = new TargetConfigurationValidCommond();
		}
		
		if(PropertyUtil.objectNotEmpty(conditionList)){
			commond.setIsReqConfiguration(1);
			for(RuleConditionValidCommond condition:conditionList){
				if((RuleEntity.TARGET_EXAMINE_RULE+"_EXAM").equals(condition.getBehaviorCode())){
					commond.setIsReqExamInClass(1);
					commond.setExamInClassScore(condition.getValue());
					commond.setAssessmentWay(condition.getConnector());
				}
				if((RuleEntity.TARGET_EXAMINE_RULE+"_PLAY").equals(condition.getBehaviorCode())){
					commond.setIsReqCoursePercent(1);
					commond.setCoursePercent(condition.getValue());
					commond.setAssessmentWay(condition.getConnector());
				}
			}
		}
	}
}
