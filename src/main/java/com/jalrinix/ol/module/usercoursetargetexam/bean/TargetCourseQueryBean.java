/*
 * Flat row read back from target queries, with getters and setters only and no logic. Fields the
 * producing query does not select stay null, so readers should look only at the fields that belong
 * to the kind of row they asked for.
 */
package com.jalrinix.ol.module.usercoursetargetexam.bean;

import java.util.Date;

/**
 * 用户指标与其课程的一行（通过情况），或指标的课程分类/课程组规则条件一行
 */
public class TargetCourseQueryBean {

	private String targetId;
	private String targetName;
	/**
	 * The target's start and end dates as set; this class does not check that the start comes
	 * before the end.
	 */
	private Date targetStartDate;
	private Date targetEndDate;
	/** 用户指标通过状态 */
	private Integer targetPassState;
	private String courseId;
	/** 课程通过详情（L、E） */
	private String coursePassDetail;
	/**
	 * Boxed Integer that may be null. Compare it with equals rather than ==, because == tests
	 * whether two Integer objects are the same object.
	 */
	private Integer coursePassState;
	/** 规则条件行为编码 */
	private String behaviorCode;
	/** 规则条件值，逗号分隔的课程组或分类ID */
	private String valueList;

	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}

	public String getTargetName() {
		return targetName;
	}

	public void setTargetName(String targetName) {
		this.targetName = targetName;
	}

	public Date getTargetStartDate() {
		return targetStartDate;
	}

	public void setTargetStartDate(Date targetStartDate) {
		this.targetStartDate = targetStartDate;
	}

	public Date getTargetEndDate() {
		return targetEndDate;
	}

	public void setTargetEndDate(Date targetEndDate) {
		this.targetEndDate = targetEndDate;
	}

	public Integer getTargetPassState() {
		return targetPassState;
	}

	public void setTargetPassState(Integer targetPassState) {
		this.targetPassState = targetPassState;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCoursePassDetail() {
		return coursePassDetail;
	}

	public void setCoursePassDetail(String coursePassDetail) {
		this.coursePassDetail = coursePassDetail;
	}

	public Integer getCoursePassState() {
		return coursePassState;
	}

	public void setCoursePassState(Integer coursePassState) {
		this.coursePassState = coursePassState;
	}

	public String getBehaviorCode() {
		return behaviorCode;
	}

	public void setBehaviorCode(String behaviorCode) {
		this.behaviorCode = behaviorCode;
	}

	public String getValueList() {
		return valueList;
	}

	public void setValueList(String valueList) {
		this.valueList = valueList;
	}
}
