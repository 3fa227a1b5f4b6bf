/*
 * Holds the settings for how a target is assessed: whether assessment is needed and which
 * completion requirements apply. These cover in-class exam score, share of courseware done, a
 * submitted thesis, study score, course hours and fixed course groups, plus the configuration
 * texts and lists a page needs to render. Each requirement pairs an int flag with a value field,
 * but no code here links them, so a value can be set while its flag stays 0. Every member is a
 * plain field with a getter and setter, and nothing here validates or derives anything.
 */
package com.jalrinix.ol.module.target.ui.commond;

import java.util.List;

/**
 * 考核指标配置信息对象
 */
public class TargetConfigurationValidCommond {
	//考核指标ID
	private String  targetId;
	//考核指标规则ID
	private String targetExamineRuleId;
	//是否需要考核
	private int isReqConfiguration;
	//判断依据
	private String assessmentWay;
	//是否需要课内成绩
	private int isReqExamInClass;
	//课内成绩
	private Double examInClassScore;
	//是否需要完成课件占比
	private int isReqCoursePercent;
	//完成课件占比
	private Double coursePercent;
	//是否需要提交论文
	private int isReqSubmitThesis;
	//论文分数
	private Double thesisScore;
	//论文标准
	private String thesisStandard;
	//任务规则id
	private String targetRuleId;
	//任务要求
	private String targetrequirement;
	//是否需要学习分数
	private int isReqStudyScore;
	//学习分数
	private Double studyScore;
	//是否需要指定课时
	private int isReqCourseHours;
	//指定课时要求
	private Double courseHours;
	//是否需要指定课程
	private int isReqfixCourse;
	//课程组ids
	private String[] courseGroupIds;
	//要求学习课程数
	private Integer[] reqStudyCourseNum;
	//学分要求选择值
	private String studyScoreConfiguraionDesc;
	//课时要求选择值
	private String courseHoursConfiguraionDesc;
	//学分要求配置
	private String studyScoreConfiguraion;
	//课时要求配置
	private String courseHoursConfiguraion;
	//学分要求配置展开以后的明细
	private String studyScoreConfiguraionDetail;
	//课时要求配置展开以后的明细
	private String courseHoursConfiguraionDetail;
	//课程组集合
	private List<?> courseGroupList;
	//学分要求已经配置好的集合
	private List<?> studyScoreConfiguraionList;
	//课时要求已经配置好的集合
	private List<?> courseHoursConfiguraionList;
	//当前平台名称
	private String currentPlatformName;
	
	public String getTargetId() {
		return targetId;
	}
	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}
	public String getTargetExamineRuleId() {
		return targetExamineRuleId;
	}
	public void setTargetExamineRuleId(String targetExamineRuleId) {
		this.targetExamineRuleId = targetExamineRuleId;
	}
	/**
	 * The flags are primitive int, so a flag that was never set reads as 0 and cannot be told
	 * apart from an explicit 0.
	 */
	public int getIsReqConfiguration() {
		return isReqConfiguration;
	}
	public void setIsReqConfiguration(int isReqConfiguration) {
		this.isReqConfiguration = isReqConfiguration;
	}
	public String getAssessmentWay() {
		return assessmentWay;
	}
	public void setAssessmentWay(String assessmentWay) {
		this.assessmentWay = assessmentWay;
	}
	public int getIsReqExamInClass() {
		return isReqExamInClass;
	}
	public void setIsReqExamInClass(int isReqExamInClass) {
		this.isReqExamInClass = isReqExamInClass;
	}
	/**
	 * The requirement values are Double, so an unset value stays null. Callers that unbox them
	 * into double get a NullPointerException.
	 */
	public Double getExamInClassScore() {
		return examInClassScore;
	}
	public void setExamInClassScore(Double examInClassScore) {
		this.examInClassScore = examInClassScore;
	}
	public int getIsReqCoursePercent() {
		return isReqCoursePercent;
	}
	
	public void setIsReqCoursePercent(int isReqCoursePercent) {
		this.isReqCoursePercent = isReqCoursePercent;
	}
	/**
	 * Nothing here limits the percentage range, so both 0 to 1 and 0 to 100 values are accepted as
	 * given.
	 */
	public Double getCoursePercent() {
		return coursePercent;
	}
	public void setCoursePercent(Double coursePercent) {
		this.coursePercent = coursePercent;
	}
	public int getIsReqSubmitThesis() {
		return isReqSubmitThesis;
	}
	public void setIsReqSubmitThesis(int isReqSubmitThesis) {
		this.isReqSubmitThesis = isReqSubmitThesis;
	}
	public Double getThesisScore() {
		return thesisScore;
	}
	public void setThesisScore(Double thesisScore) {
		this.thesisScore = thesisScore;
	}
	public String getThesisStandard() {
		return thesisStandard;
	}
	public void setThesisStandard(String thesisStandard) {
		this.thesisStandard = thesisStandard;
	}
	public String getTargetRuleId() {
		return targetRuleId;
	}
	public void setTargetRuleId(String targetRuleId) {
		this.targetRuleId = targetRuleId;
	}
	public String getTargetrequirement() {
		return targetrequirement;
	}
	public void setTargetrequirement(String targetrequirement) {
		this.targetrequirement = targetrequirement;
	}
	public int getIsReqStudyScore() {
		return isReqStudyScore;
	}
	public void setIsReqStudyScore(int isReqStudyScore) {
		this.isReqStudyScore = isReqStudyScore;
	}
	public Double getStudyScore() {
		return studyScore;
	}
	public void setStudyScore(Double studyScore) {
		this.studyScore = studyScore;
	}
	public int getIsReqCourseHours() {
		return isReqCourseHours;
	}
	public void setIsReqCourseHours(int isReqCourseHours) {
		this.isReqCourseHours = isReqCourseHours;
	}
	public Double getCourseHours() {
		return courseHours;
	}
	public void setCourseHours(Double courseHours) {
		this.courseHours = courseHours;
	}
	/**
	 * The lowercase f in Reqfix makes the bean property isReqfixCourse, which form field names
	 * must match exactly.
	 */
	public int getIsReqfixCourse() {
		return isReqfixCourse;
	}
	public void setIsReqfixCourse(int isReqfixCourse) {
		this.isReqfixCourse = isReqfixCourse;
	}
	/**
	 * courseGroupIds and reqStudyCourseNum are separate arrays, stored by reference. Nothing here
	 * checks that their lengths match or pairs their entries.
	 */
	public String[] getCourseGroupIds() {
		return courseGroupIds;
	}
	public void setCourseGroupIds(String[] courseGroupIds) {
		this.courseGroupIds = courseGroupIds;
	}
	public Integer[] getReqStudyCourseNum() {
		return reqStudyCourseNum;
	}
	public void setReqStudyCourseNum(Integer[] reqStudyCourseNum) {
		this.reqStudyCourseNum = reqStudyCourseNum;
	}
	/**
	 * Each of the study-score and course-hour requirements is held three ways: the chosen value
	 * (Desc), the configuration itself, and its expanded detail. These are set independently, so
	 * keeping them consistent is up to the caller.
	 */
	public String getStudyScoreConfiguraionDesc() {
		return studyScoreConfiguraionDesc;
	}
	public void setStudyScoreConfiguraionDesc(String studyScoreConfiguraionDesc) {
		this.studyScoreConfiguraionDesc = studyScoreConfiguraionDesc;
	}
	public String getCourseHoursConfiguraionDesc() {
		return courseHoursConfiguraionDesc;
	}
	public void setCourseHoursConfiguraionDesc(String courseHoursConfiguraionDesc) {
		this.courseHoursConfiguraionDesc = courseHoursConfiguraionDesc;
	}
	public String getStudyScoreConfiguraion() {
		return studyScoreConfiguraion;
	}
	public void setStudyScoreConfiguraion(String studyScoreConfiguraion) {
		this.studyScoreConfiguraion = studyScoreConfiguraion;
	}
	public String getCourseHoursConfiguraion() {
		return courseHoursConfiguraion;
	}
	public void setCourseHoursConfiguraion(String courseHoursConfiguraion) {
		this.courseHoursConfiguraion = courseHoursConfiguraion;
	}
	/**
	 * The Detail texts are stored as given. No expansion from the configuration text happens in
	 * this class.
	 */
	public String getStudyScoreConfiguraionDetail() {
		return studyScoreConfiguraionDetail;
	}
	public void setStudyScoreConfiguraionDetail(String studyScoreConfiguraionDetail) {
		this.studyScoreConfiguraionDetail = studyScoreConfiguraionDetail;
	}
	public String getCourseHoursConfiguraionDetail() {
		return courseHoursConfiguraionDetail;
	}
	public void setCourseHoursConfiguraionDetail(String courseHoursConfiguraionDetail) {
		this.courseHoursConfiguraionDetail = courseHoursConfiguraionDetail;
	}
	/**
	 * The lists are typed List<?>, so reading an element gives an Object that callers must cast.
	 * Setting one keeps the caller's list reference rather than a copy.
	 */
	public List<?> getCourseGroupList() {
		return courseGroupList;
	}
	public void setCourseGroupList(List<?> courseGroupList) {
		this.courseGroupList = courseGroupList;
	}
	public List<?> getStudyScoreConfiguraionList() {
		return studyScoreConfiguraionList;
	}
	public void setStudyScoreConfiguraionList(List<?> studyScoreConfiguraionList) {
		this.studyScoreConfiguraionList = studyScoreConfiguraionList;
	}
	public List<?> getCourseHoursConfiguraionList() {
		return courseHoursConfiguraionList;
	}
	public void setCourseHoursConfiguraionList(List<?> courseHoursConfiguraionList) {
		this.courseHoursConfiguraionList = courseHoursConfiguraionList;
	}
	/**
	 * The platform name is carried only for display and is not used by anything else in this
	 * class.
	 */
	public String getCurrentPlatformName() {
		return currentPlatformName;
	}
	public void setCurrentPlatformName(String currentPlatformName) {
		this.currentPlatformName = currentPlatformName;
	}
	
}
