/*
 * Carries one scope row from the DAO's scope-list query. The service matches its department path
 * and comma-separated duty codes against each user's records to decide which users receive this
 * target and year.
 */
package com.jalrinix.ol.module.targetscopelink.domain;

public class ScopeQueryBean {
	private String targetId;
	private String dutyCodes;
	private String deptTreePath;
	private String targetYear;
	public String getTargetId() {
		return targetId;
	}
	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}
	public String getDutyCodes() {
		return dutyCodes;
	}
	public void setDutyCodes(String dutyCodes) {
		this.dutyCodes = dutyCodes;
	}
	public String getDeptTreePath() {
		return deptTreePath;
	}
	public void setDeptTreePath(String deptTreePath) {
		this.deptTreePath = deptTreePath;
	}
	public String getTargetYear() {
		return targetYear;
	}
	public void setTargetYear(String targetYear) {
		this.targetYear = targetYear;
	}
	
	
}
