package com.jalrinix.module.syndeptuser.domain;

/**
 * A user with its duty level and the department it belongs to (ID and tree path).
 */
public class DepartmentUserQueryBean {
	private String userId;
	private String dutyLevelCode;
	private String depId;
	private String depTreePath;

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getDutyLevelCode() {
		return dutyLevelCode;
	}

	public void setDutyLevelCode(String dutyLevelCode) {
		this.dutyLevelCode = dutyLevelCode;
	}

	public String getDepId() {
		return depId;
	}

	public void setDepId(String depId) {
		this.depId = depId;
	}

	public String getDepTreePath() {
		return depTreePath;
	}

	public void setDepTreePath(String depTreePath) {
		this.depTreePath = depTreePath;
	}
}
