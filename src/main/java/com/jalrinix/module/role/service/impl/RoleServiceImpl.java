/*
 * Service pass-through to RoleDaoImpl for role lookups, inside a transaction.
 */
package com.jalrinix.module.role.service.impl;

import com.jalrinix.module.role.dao.IRoleDao;
import com.jalrinix.module.role.domain.Role;
import com.jalrinix.module.role.domain.RoleCondition;
import com.jalrinix.module.role.service.IRoleService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("com.jalrinix.module.role.service.impl.RoleServiceImpl")
@Transactional
public class RoleServiceImpl implements IRoleService {

	@Autowired
	@Qualifier("com.jalrinix.module.role.dao.impl.RoleDaoImpl")
	private IRoleDao roleDao;

	/**
	 * Filters by code and, when given, active state. Callers get a list and must choose among the
	 * roles themselves when several share a code.
	 */
	public List<Role> getRoleByRoleCode(RoleCondition condition) {
		return roleDao.getRoleList(condition);
	}
}
