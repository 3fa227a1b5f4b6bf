/*
 * Holds one row of a target's scope, either a user entry or a department entry, for display. For
 * department rows the service fills userCount and the joined dutyNames after the DAO query.
 * Setting bigUserCount also fills userCount, so a query can deliver the count in either type.
 */
package com.jalrinix.ol.module.targetscopelink.domain;

import java.math.BigInteger;

public class TargetScopeLinkQueryBean {
	
	private String linkId;
	
	private String targetId;
	
	private String userId;
	
	//登录名
	private String loginID;
	/*
	 * 职务名称
	 */
	private String dutyName;
	/*
	 * 机构名称
	 */
	private String deptName;
	/*
	 * 人员性别
	 */
	private String sexName;
	
	private Integer isHave;	
	
	private String upDeptName;	
	/*
	 * 劳动岗位标准人数
	 */
	private Integer userCount;
	/*
	 * count(*)不为null时放入userCount中
	 */
	private BigInteger bigUserCount;
	/*
	 * 多个职务用逗号隔开
	 */
	private String dutyCodes;
	/*
	 * 劳动岗位标准
	 */
	private String dutyNames;
	
	private String userName;
	
	public String getLinkId() {
		return linkId;
	}
	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}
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
	public String getDutyName() {
		return dutyName;
	}
	public void setDutyName(String dutyName) {
		this.dutyName = dutyName;
	}
	public String getDeptName() {
		return deptName;
	}
	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
	public String getTargetId() {
		return targetId;
	}
	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}
	public String getSexName() {
		return sexName;
	}
	public void setSexName(String sexName) {
		this.sexName = sexName;
	}
	public Integer getIsHave() {
		return isHave;
	}
	public void setIsHave(Integer isHave) {
		this.isHave = isHave;
	}
	public String getUpDeptName() {
		return upDeptName;
	}
	public void setUpDeptName(String upDeptName) {
		this.upDeptName = upDeptName;
	}
	public Integer getUserCount() {
		return userCount;
	}
	/**
	 * Written by the service with the result of getUserNumByScopeId, and by setBigUserCount
	 * whenever that value is non-null.
	 */
	public void setUserCount(Integer userCount) {
		this.userCount = userCount;
	}
	public String getDutyCodes() {
		return dutyCodes;
	}
	/**
	 * The service splits this value on commas and looks up each piece in the cached duty base data
	 * to build dutyNames.
	 */
	public void setDutyCodes(String dutyCodes) {
		this.dutyCodes = dutyCodes;
	}
	public BigInteger getBigUserCount() {
		return bigUserCount;
	}
	public void setBigUserCount(BigInteger bigUserCount) {
		this.bigUserCount = bigUserCount;
		// A null count leaves userCount as it was, so a row that yields no count does not
		// overwrite an earlier value.
		if(bigUserCount!=null){
			// Conversion goes through the decimal string, so a count above the int range, such as
			// 2147483648, makes parseInt throw NumberFormatException.
			this.setUserCount(Integer.parseInt(bigUserCount.toString()));
		}
	}
	public String getDutyNames() {
		return dutyNames;
	}
	public void setDutyNames(String dutyNames) {
		this.dutyNames = dutyNames;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	
}
