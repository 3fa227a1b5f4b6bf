/*
 * One bean carries both the criteria in and the answer out. The caller fills the user, the class
 * and the date range as strings, and studyHours is set with the result. Each accessor reads or
 * writes its field directly.
 */
package com.jalrinix.webservice.themticclassstudy.bean;

/**
 * 描述：专题班级学习信息；查询条件为学员、班级及日期范围（yyyy-MM-dd），返回该班级的学习时长（小时）
 */
public class ThemticClassStudyQueryBean {

	/** 查询条件：用户ID */
	private String userId;
	/** 查询条件：班级ID */
	private String classId;
	/** 查询条件：开始日期 */
	private String startDateStr;
	/** 查询条件：结束日期 */
	private String endDateStr;
	/** 返回信息：学习时长（小时） */
	private Double studyHours;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getStartDateStr() {
		return startDateStr;
	}

	/**
	 * Dates stay strings and are never parsed here, so a badly formatted value passes through
	 * unchanged.
	 */
	public void setStartDateStr(String startDateStr) {
		this.startDateStr = startDateStr;
	}

	public String getEndDateStr() {
		return endDateStr;
	}

	public void setEndDateStr(String endDateStr) {
		this.endDateStr = endDateStr;
	}

	public Double getStudyHours() {
		return studyHours;
	}

	/**
	 * Boxed Double, so a query with no answer can leave this null, apart from a real 0 hours.
	 */
	public void setStudyHours(Double studyHours) {
		this.studyHours = studyHours;
	}
}
