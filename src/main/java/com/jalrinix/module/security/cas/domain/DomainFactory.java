package com.jalrinix.module.security.cas.domain;

import com.jalrinix.module.user.domain.User;

/**
 * Creates the objects the CAS server's user data is read into.
 */
public class DomainFactory {

	public User createUserObject() {
		return new User();
	}

	public Role createRoleObject() {
		return new Role();
	}

	public Department createDepartmentObject() {
		return new Department();
	}
}
