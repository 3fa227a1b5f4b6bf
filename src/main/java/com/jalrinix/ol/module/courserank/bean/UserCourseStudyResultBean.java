/*
 * Holds one learner per row of a score ranking, with no mapping or logic. Every field stays null
 * until the query's caller sets it.
 */
package com.jalrinix.ol.module.courserank.bean;

/**
 * 学员学习得分排行的一行：学员、所在部门和通过课程的学分合计
 */
public class UserCourseStudyResultBean {

	private String userId;
	private String userName;
	private String deptId;
	private String deptName;
	/**
	 * A Double, so summed credits keep their fractional part, for example 1.5 + 2.0 = 3.5. It is
	 * null, not 0.0, when unset.
	 */
	private Double scoreValue;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getDeptId() {
		return deptId;
	}

	public void setDeptId(String deptId) {
		this.deptId = deptId;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public Double getScoreValue() {
		return scoreValue;
	}

	public void setScoreValue(Double scoreValue) {
		this.scoreValue = scoreValue;
	}
}
