/*
 * Flat, mutable row object with only getters and setters and no logic. Every field is a nullable
 * reference, and which fields are set depends on the query that fills the row.
 */
package com.jalrinix.ol.module.targetscopelink.domain;

/**
 * 指标范围可选的用户或部门一行；用户列表与部门列表各只填自己查询的列
 */
public class QueryClassUserBean {

	private String userId;
	private String userName;
	private String loginId;
	private String dutyName;
	private String sexName;
	private String deptName;
	/**
	 * Spelled depId here while deptName is spelled out, so mapping columns to properties by name
	 * must use this exact spelling.
	 */
	private String depId;
	/** 部门及下级部门的人数 */
	private Integer lUserCount;
	private String upDeptName;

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

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getDutyName() {
		return dutyName;
	}

	public void setDutyName(String dutyName) {
		this.dutyName = dutyName;
	}

	public String getSexName() {
		return sexName;
	}

	public void setSexName(String sexName) {
		this.sexName = sexName;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getDepId() {
		return depId;
	}

	public void setDepId(String depId) {
		this.depId = depId;
	}

	/**
	 * The accessor names keep the lowercase l after get and set, so bean-property mapping sees the
	 * property as lUserCount, the same as the field.
	 */
	public Integer getlUserCount() {
		return lUserCount;
	}

	public void setlUserCount(Integer lUserCount) {
		this.lUserCount = lUserCount;
	}

	public String getUpDeptName() {
		return upDeptName;
	}

	public void setUpDeptName(String upDeptName) {
		this.upDeptName = upDeptName;
	}
}
