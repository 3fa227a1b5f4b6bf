package com.jalrinix.module.role.domain;

import java.util.List;

/**
 * Role-resource request: the roles by code or id, and the links to add or delete (roleResoure).
 */
public class RoleResourceCondition {

	private String[] roleCodes;
	private String queryRoleID;
	private List<RoleResource> roleResoure;

	public String[] getRoleCodes() {
		return roleCodes;
	}

	public void setRoleCodes(String[] roleCodes) {
		this.roleCodes = roleCodes;
	}

	public String getQueryRoleID() {
		return queryRoleID;
	}

	public void setQueryRoleID(String queryRoleID) {
		this.queryRoleID = queryRoleID;
	}

	public List<RoleResource> getRoleResoure() {
		return roleResoure;
	}

	public void setRoleResoure(List<RoleResource> roleResoure) {
		this.roleResoure = roleResoure;
	}
}
