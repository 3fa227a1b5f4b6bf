/*
 * Read-only pass-through from the service layer to RoleResourceDaoImpl's menu query, run in a
 * transaction.
 */
package com.jalrinix.module.role.service.impl;

import com.jalrinix.module.role.dao.IRoleResourceDao;
import com.jalrinix.module.role.domain.RoleResourceCondition;
import com.jalrinix.module.role.domain.querybean.RoleResourceMenuBean;
import com.jalrinix.module.role.service.IRoleResourceService;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("com.jalrinix.module.role.service.impl.RoleResourceServiceImpl")
@Transactional
public class RoleResourceServiceImpl implements IRoleResourceService {

	@Autowired
	@Qualifier("com.jalrinix.module.role.dao.impl.RoleResourceDaoImpl")
	private IRoleResourceDao roleResourceDao;

	/**
	 * Despite the method name, the DAO filters by the condition's roleCodes, not by role id. It
	 * returns each resource granted by active links once.
	 */
	public List<RoleResourceMenuBean> getRoleResourceByRoleId(RoleResourceCondition condition) {
		return roleResourceDao.getRoleResourceMenuList(condition);
	}
}
