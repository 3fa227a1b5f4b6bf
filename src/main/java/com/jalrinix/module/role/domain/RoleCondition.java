/*
 * Filter of RoleDaoImpl.getRoleList: an exact role code and an Integer active state, both passed
 * to the query builder unconverted.
 */
package com.jalrinix.module.role.domain;

/**
 * Query of roles; empty fields do not filter.
 */
public class RoleCondition {

	private String queryRoleCode;
	private Integer searchActiveState;

	public String getQueryRoleCode() {
		return queryRoleCode;
	}

	public void setQueryRoleCode(String queryRoleCode) {
		this.queryRoleCode = queryRoleCode;
	}

	public Integer getSearchActiveState() {
		return searchActiveState;
	}

	public void setSearchActiveState(Integer searchActiveState) {
		this.searchActiveState = searchActiveState;
	}
}
