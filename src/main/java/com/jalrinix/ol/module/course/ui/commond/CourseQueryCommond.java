/*
 * Carries the request parameters for course listing and management: search filters, selected
 * course ids, a target category, status flags and the assessment rule values used by batch edits.
 * Paging comes from BasePageQueryCommond. Every field here is a plain property whose getter and
 * setter only return or assign it. All numeric fields are boxed Integer or Double, so each may be
 * null, and nothing here applies a default or checks a range. This is the argument type of the
 * ICourseService status, delete, category, comment and batch methods.
 */
package com.jalrinix.ol.module.course.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

public class CourseQueryCommond extends BasePageQueryCommond implements
		IQueryCommond {

	// 点击课程的主键Id
	private String[] searchCourseIds;
	 // 查询课程的主键Id
    private String searchCourseId;
    /**
	 * 课程课件ID
	 */
	private String courseWareId;
	

	/**
	 * 课程一级分类ID
	 */
	private String categoryId;

	/**
	 * 条件：课程资源是否可以自动通过
	 */
	private Integer searchIsAutoPass;
	
	/**
	 * 条件：课程资源是否可以评论
	 */
	private Integer searchIsAllowComment;
	
	/**
	 * 条件：课程资源是评论条件
	 */
	private Integer searchCommentCondition;
	
	/**
	 * 条件：课程学习分数
	 */
	private Double searchStudyScore;
	
	/**
	 * 课程规则:考核方式
	 */
	private Integer assessmentType;
	
	/**
	 * 课程规则:标准学时
	 */
	private Double standardCourseTime;
	
	/**
	 * 课程规则:及格分数
	 */
	private Integer passScore;
	
	/**
	 * 课程规则:计时规则
	 */
	private Integer isPassCourseTime;
	
	/**
	 * 课程规则:学时规则
	 */
	private Integer isCourseTimeRule;
	
	/**
	 * 课程规则:考试规则
	 */
	private Integer isExamRule;
	
	/**
	 * 课程规则:是否有考试
	 */
	private Integer isExam;
	
	/**
	 * 课程规则:是否规定时间完成
	 */
	private Integer isComplete;
	
	/**
	 * 课程启用状态
	 */
	private Integer activeStatus;
	
	/**
	 * 课程发布状态
	 */
	private Integer isPublish;
	
	/**
	 * Integer flag with no accepted values defined in this class. Like the other fields, it is
	 * stored and returned exactly as set.
	 */
	private Integer isOlSynchro;
	
	/**
	 * 课程分类组
	 */
	private String[] searchCategoryIDs;

	/**
	 * These are search filters for name, type, publish state and publish range. They are separate
	 * from searchCourseId and searchCourseIds, and each stays null until a setter is called.
	 */
	private String searchCourseName;
	private Integer searchCourseType;
	private Integer searchPublishState;
	private Integer searchPublishRange;

	/**
	 * Returns the stored array itself, not a copy, so changing its elements changes the ids this
	 * command holds. The setter likewise keeps the caller's array by reference.
	 */
	public String[] getSearchCourseIds() {
		return searchCourseIds;
	}

	public void setSearchCourseIds(String[] searchCourseIds) {
		this.searchCourseIds = searchCourseIds;
	}

	public String getSearchCourseName() {
		return searchCourseName;
	}

	public void setSearchCourseName(String searchCourseName) {
		this.searchCourseName = searchCourseName;
	}

	public Integer getSearchCourseType() {
		return searchCourseType;
	}

	public void setSearchCourseType(Integer searchCourseType) {
		this.searchCourseType = searchCourseType;
	}

	public Integer getSearchPublishState() {
		return searchPublishState;
	}

	public void setSearchPublishState(Integer searchPublishState) {
		this.searchPublishState = searchPublishState;
	}

	public Integer getSearchPublishRange() {
		return searchPublishRange;
	}

	public void setSearchPublishRange(Integer searchPublishRange) {
		this.searchPublishRange = searchPublishRange;
	}

	public String getCourseWareId() {
		return courseWareId;
	}

	public void setCourseWareId(String courseWareId) {
		this.courseWareId = courseWareId;
	}

	/**
	 * The single searchCourseId and the searchCourseIds array are independent: setting one never
	 * fills or clears the other, so a consumer has to read whichever one its caller filled.
	 */
	public String getSearchCourseId() {
		return searchCourseId;
	}

	public void setSearchCourseId(String searchCourseId) {
		this.searchCourseId = searchCourseId;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}
	public Integer getSearchIsAutoPass() {
        return searchIsAutoPass;
    }

    public void setSearchIsAutoPass(Integer searchIsAutoPass) {
        this.searchIsAutoPass = searchIsAutoPass;
    }

    public Integer getSearchIsAllowComment() {
		return searchIsAllowComment;
	}

	public void setSearchIsAllowComment(Integer searchIsAllowComment) {
		this.searchIsAllowComment = searchIsAllowComment;
	}

	public Integer getSearchCommentCondition() {
		return searchCommentCondition;
	}

	public void setSearchCommentCondition(Integer searchCommentCondition) {
		this.searchCommentCondition = searchCommentCondition;
	}

	/**
	 * The study score is a Double while passScore is an Integer. A study score such as 7.5 can be
	 * held here, but a pass score is always whole.
	 */
	public Double getSearchStudyScore() {
		return searchStudyScore;
	}

	public void setSearchStudyScore(Double searchStudyScore) {
		this.searchStudyScore = searchStudyScore;
	}

	/**
	 * From assessmentType through isComplete, the rule fields match CourseRuleValidCommond's in
	 * both name and boxed type. Values can therefore move between the two classes one field at a
	 * time with no conversion.
	 */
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

	public Integer getActiveStatus() {
		return activeStatus;
	}

	public void setActiveStatus(Integer activeStatus) {
		this.activeStatus = activeStatus;
	}

	public Integer getIsPublish() {
		return isPublish;
	}

	public void setIsPublish(Integer isPublish) {
		this.isPublish = isPublish;
	}

	public Integer getIsOlSynchro() {
		return isOlSynchro;
	}

	public void setIsOlSynchro(Integer isOlSynchro) {
		this.isOlSynchro = isOlSynchro;
	}

	/**
	 * This category filter is an array, distinct from the single categoryId above. Like
	 * searchCourseIds, it is returned and stored by reference.
	 */
	public String[] getSearchCategoryIDs() {
		return searchCategoryIDs;
	}

	public void setSearchCategoryIDs(String[] searchCategoryIDs) {
		this.searchCategoryIDs = searchCategoryIDs;
	}
	
}
