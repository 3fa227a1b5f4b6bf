/*
 * Holds one course's assessment rule together with the per-user figures used to judge completion.
 * The rule part (assessment type, standard hours, pass score and the rule flags) is what the add,
 * find and update rule methods of ICourseService exchange. The same object carries the user's exam
 * score, study score, course time, duration and current date, plus the rule list, rule map and
 * target names, into calculateResult. It also has fields for the engine's result id and whether
 * the condition was met. Every member is a plain property; nothing here computes, validates or
 * defaults a value.
 */
package com.jalrinix.ol.module.course.ui.commond;

import com.jalrinix.commons.module.rule.ui.commond.RuleValidCommond;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Implements ICommond directly with no base class. Its getEntityID and toEntity are therefore its
 * only link to the entity layer, and both return null.
 */
public class CourseRuleValidCommond implements ICommond {

	/** 条件达成(1:是;2:否) **/
	public final static Integer ISCOMPUTING_Y = 1;
	
	/**
	 * Both flags are boxed Integer objects. Comparing with equals, as in
	 * ISCOMPUTING_Y.equals(isComputing), gives false for a null isComputing instead of failing
	 * when that value is unboxed to int.
	 */
	public final static Integer ISCOMPUTING_N = 2;
	
	/** 手机端课程考核规则 **/
	public final static Integer MCOURSE_EXAMINE_RULE = 5;
	
	
	/**
	 * 课程ID
	 */
	private String courseId;

	   /**
     * 课程类型
     */
    private Integer courseType;
	/**
	 * 用户ID
	 */
	private String userId;

	/**
	 * 考核方式
	 */
	private Integer assessmentType;

	/**
	 * 标准学时
	 */
	private Double standardCourseTime;

	/**
	 * 及格分数
	 */
	private Integer passScore;

	/**
	 * 计时规则
	 */
	private Integer isPassCourseTime;

	/**
	 * 学时规则
	 */
	private Integer isCourseTimeRule;

	/**
	 * 考试规则
	 */
	private Integer isExamRule;

	/**
	 * 是否有考试
	 */
	private Integer isExam;

	/**
	 * 是否规定时间完成
	 */
	private Integer isComplete;

	/**
	 * 业务引擎返回ResultId
	 */
	private String result;
	
	/**
	 * 业务引擎需要计算的根规则
	 */
	private String targetId;

	/**
	 * <p>功能描述：业务引擎需要计算的规则list</p>
	 */
	private List<RuleValidCommond> ruleList;

	/** 规则名称与规则内容 **/
	private Map<String, RuleValidCommond> ruleMap;
	
	/** 需要计算达成情况的规则名称 **/
	private List<String> targetList;
	
	/** 考试成绩 **/
	private Double examScore;
	
	/** 考试学时 **/
	private Integer courseTime;
	
	/** 学习分数 **/
	private Double studyScore;
	
	/** 条件是否达成 **/
	private Integer isComputing;
	
	/** 条件是否达成布尔值 **/
	private Boolean isScore;
	
	/** 当前日期 **/
	private String currentDate;
	
	/** 学习时长 **/
	private Integer duration;
	
	/**
	 * The current date is kept as a String; no format is parsed or checked here.
	 */
	public String getCurrentDate() {
		return currentDate;
	}

	public void setCurrentDate(String currentDate) {
		this.currentDate = currentDate;
	}

	/**
	 * isScore and isComputing both record whether the condition was met, one as a Boolean and one
	 * as 1 or 2. Each setter assigns only its own field, so code that reads both has to set both.
	 */
	public Boolean getIsScore() {
		return isScore;
	}

	public void setIsScore(Boolean isScore) {
		this.isScore = isScore;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public Integer getAssessmentType() {
		return assessmentType;
	}

	public void setAssessmentType(Integer assessmentType) {
		this.assessmentType = assessmentType;
	}

	public Double getStandardCourseTime() {
		return standardCourseTime;
	}

	public void setStandardCourseTime(Double standardCourseTime) {
		this.standardCourseTime = standardCourseTime;
	}

	public Integer getPassScore() {
		return passScore;
	}

	public void setPassScore(Integer passScore) {
		this.passScore = passScore;
	}

	public Integer getIsPassCourseTime() {
		return isPassCourseTime;
	}

	public void setIsPassCourseTime(Integer isPassCourseTime) {
		this.isPassCourseTime = isPassCourseTime;
	}

	public Integer getIsCourseTimeRule() {
		return isCourseTimeRule;
	}

	public void setIsCourseTimeRule(Integer isCourseTimeRule) {
		this.isCourseTimeRule = isCourseTimeRule;
	}

	public Integer getIsExamRule() {
		return isExamRule;
	}

	public void setIsExamRule(Integer isExamRule) {
		this.isExamRule = isExamRule;
	}

	public Integer getIsExam() {
		return isExam;
	}

	public void setIsExam(Integer isExam) {
		this.isExam = isExam;
	}

	public Integer getIsComplete() {
		return isComplete;
	}

	public void setIsComplete(Integer isComplete) {
		this.isComplete = isComplete;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * Always returns null. The course and the user this command refers to are reached only through
	 * courseId and userId.
	 */
	@Override
	public Serializable getEntityID() {
		return null;
	}

	/**
	 * Always returns null, so this command never converts into an entity.
	 */
	public IBaseEntity toEntity() {
		return null;
	}

	public String getResult() {
		return result;
	}

	public void setResult(String result) {
		this.result = result;
	}

	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public List<RuleValidCommond> getRuleList() {
		return ruleList;
	}

	public void setRuleList(List<RuleValidCommond> ruleList) {
		this.ruleList = ruleList;
	}

	/**
	 * Returns the stored map itself, so entries a caller adds or removes change this command's
	 * rule map. The rule list and target list getters behave the same way.
	 */
	public Map<String, RuleValidCommond> getRuleMap() {
		return ruleMap;
	}

	public void setRuleMap(Map<String, RuleValidCommond> ruleMap) {
		this.ruleMap = ruleMap;
	}

	public List<String> getTargetList() {
		return targetList;
	}

	public void setTargetList(List<String> targetList) {
		this.targetList = targetList;
	}

	public Double getExamScore() {
		return examScore;
	}

	public void setExamScore(Double examScore) {
		this.examScore = examScore;
	}

	/**
	 * courseTime is an Integer while standardCourseTime is a Double, so comparing them widens the
	 * integer. For example, a courseTime of 1 against a standard of 1.5 compares 1.0 with 1.5.
	 */
	public Integer getCourseTime() {
		return courseTime;
	}

	public void setCourseTime(Integer courseTime) {
		this.courseTime = courseTime;
	}

	public Double getStudyScore() {
		return studyScore;
	}

	public void setStudyScore(Double studyScore) {
		this.studyScore = studyScore;
	}

    public Integer getCourseType() {
        return courseType;
    }

    public void setCourseType(Integer courseType) {
        this.courseType = courseType;
    }

	public Integer getIsComputing() {
		return isComputing;
	}

	public void setIsComputing(Integer isComputing) {
		this.isComputing = isComputing;
	}

	public Integer getDuration() {
		return duration;
	}

	public void setDuration(Integer duration) {
		this.duration = duration;
	}
	
}
