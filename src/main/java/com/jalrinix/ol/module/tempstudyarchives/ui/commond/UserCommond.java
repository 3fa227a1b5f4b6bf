/*
 * Mutable holder of one user's profile and department for the study archive, with getters and
 * setters only and no validation. Every field is a string except birthday. The department is
 * flattened into ID, code, name and tree path strings instead of a reference to a department
 * object, so the bean keeps whatever values it was given.
 */
package com.jalrinix.ol.module.tempstudyarchives.ui.commond;

import java.util.Date;

/**
 * 学习档案中的用户信息：基本信息（性别、职级取其名称）及所在部门
 */
public class UserCommond {

	private String userId;
	/**
	 * Capital ID here but Id in userId, so name-based property mapping must use each spelling
	 * exactly.
	 */
	private String loginID;
	private String userName;
	private String sex;
	/**
	 * java.util.Date is mutable and the getter returns the stored object itself, so changing the
	 * returned date also changes this bean.
	 */
	private Date birthday;
	/**
	 * phone and mobileTelephone are stored separately, and neither one falls back to the other
	 * when it is empty.
	 */
	private String phone;
	private String mobileTelephone;
	private String email;
	private String dutyLevel;
	private String dutyRemark;
	private String deptID;
	private String deptCode;
	private String deptName;
	/**
	 * Spelled in lower case, so the bean property is named treepath, not treePath.
	 */
	private String treepath;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getLoginID() {
		return loginID;
	}

	public void setLoginID(String loginID) {
		this.loginID = loginID;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMobileTelephone() {
		return mobileTelephone;
	}

	public void setMobileTelephone(String mobileTelephone) {
		this.mobileTelephone = mobileTelephone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getDutyLevel() {
		return dutyLevel;
	}

	public void setDutyLevel(String dutyLevel) {
		this.dutyLevel = dutyLevel;
	}

	public String getDutyRemark() {
		return dutyRemark;
	}

	public void setDutyRemark(String dutyRemark) {
		this.dutyRemark = dutyRemark;
	}

	public String getDeptID() {
		return deptID;
	}

	public void setDeptID(String deptID) {
		this.deptID = deptID;
	}

	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getTreepath() {
		return treepath;
	}

	public void setTreepath(String treepath) {
		this.treepath = treepath;
	}
}
