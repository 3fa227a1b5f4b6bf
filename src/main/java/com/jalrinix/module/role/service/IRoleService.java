package com.jalrinix.module.role.service;

import com.jalrinix.module.role.domain.Role;
import com.jalrinix.module.role.domain.RoleCondition;

import java.util.List;

public interface IRoleService {

	/** The roles with the condition's code (and active state, when given). */
	List<Role> getRoleByRoleCode(RoleCondition condition);
}
