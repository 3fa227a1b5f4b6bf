/*
 * Reads and adds a role's resource links through the role-resource DAO, in a Spring transaction
 * per call.
 */
package com.jalrinix.module.role.service.impl;

import com.jalrinix.module.role.dao.IRoleResourceDao;
import com.jalrinix.module.role.domain.RoleResource;
import com.jalrinix.module.role.domain.RoleResourceCondition;
import com.jalrinix.module.role.service.IPreChoiseRoleResourceService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("com.jalrinix.module.role.service.impl.PreChoiseRoleResourceServiceImpl")
@Transactional
public class PreChoiseRoleResourceServiceImpl implements IPreChoiseRoleResourceService {

	@Autowired
	@Qualifier("com.jalrinix.module.role.dao.impl.RoleResourceDaoImpl")
	private IRoleResourceDao roleResourceDao;

	public List<RoleResource> getResource(RoleResourceCondition condition) {
		// Filters by queryRoleID only, whatever the links' active state.
		return roleResourceDao.getRoleResourceList(condition);
	}

	public void choiseRoleResource(RoleResourceCondition condition) {
		// Each link is saved separately within one transaction, so a runtime failure in one rolls
		// back the others. A null list throws NullPointerException, and nothing here checks for
		// links the role already has.
		for (RoleResource roleResource : condition.getRoleResoure()) {
			roleResourceDao.save(roleResource);
		}
	}
}
