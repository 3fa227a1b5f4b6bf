/*
 * Paged learning-file query that both carries criteria in and results out. Paging comes from
 * BasePageQueryCommond. The bean adds the user and target-year criteria, one target's id, date
 * range and course ids, a list of target ids, and the slot for the returned file rows. Each
 * accessor reads or writes its field directly, so unset fields stay null.
 */
package com.jalrinix.webservice.learningfiles.bean;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

import java.util.Date;
import java.util.List;

/**
 * <p>学习档案查询的bean：查询条件（用户、目标年度及分页），目标的时间范围与课程，返回的档案列表</p>
 */
public class QueryBean extends BasePageQueryCommond implements IQueryCommond {

	/** 用户ID */
	private String userId;
	/** 目标年度 */
	private String targetYear;
	/** 目标ID */
	private String targetId;
	/** 开始时间 */
	private Date startDate;
	/** 结束时间 */
	private Date endDate;
	/** 课程ID集合 */
	private List<String> courseIds;
	/** 目标ID集合 */
	private List<String> targetIds;
	/** 学习档案列表 */
	private List<LearningFilesBean> filesList;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getTargetYear() {
		return targetYear;
	}

	public void setTargetYear(String targetYear) {
		this.targetYear = targetYear;
	}

	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	/**
	 * Date objects are stored and returned by reference with no copy, so changing the Date after
	 * setting it also changes the criterion.
	 */
	public Date getStartDate() {
		return startDate;
	}

	public void setStartDate(Date startDate) {
		this.startDate = startDate;
	}

	public Date getEndDate() {
		return endDate;
	}

	public void setEndDate(Date endDate) {
		this.endDate = endDate;
	}

	public List<String> getCourseIds() {
		return courseIds;
	}

	/**
	 * Keeps the caller's list instance; later adds or removes on that list show through
	 * getCourseIds.
	 */
	public void setCourseIds(List<String> courseIds) {
		this.courseIds = courseIds;
	}

	public List<String> getTargetIds() {
		return targetIds;
	}

	public void setTargetIds(List<String> targetIds) {
		this.targetIds = targetIds;
	}

	public List<LearningFilesBean> getFilesList() {
		return filesList;
	}

	/**
	 * Result slot, kept apart from the criteria above; it stays null until a list is set.
	 */
	public void setFilesList(List<LearningFilesBean> filesList) {
		this.filesList = filesList;
	}
}
