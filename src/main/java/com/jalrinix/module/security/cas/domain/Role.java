package com.jalrinix.module.security.cas.domain;

import com.jalrinix.module.department.domain.Department;

import java.util.List;

/**
 * A role of the logged-in user as the CAS server's user data sends it, with the departments it
 * may manage (its scopes).
 */
public class Role extends com.jalrinix.module.role.domain.Role {
	private static final long serialVersionUID = 1L;

	private List<Department> scopes;

	public List<Department> getScopes() {
		return scopes;
	}

	public void setScopes(List<Department> scopes) {
		this.scopes = scopes;
	}
}
