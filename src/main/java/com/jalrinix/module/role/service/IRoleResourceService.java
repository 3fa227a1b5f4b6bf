package com.jalrinix.module.role.service;

import com.jalrinix.module.role.domain.RoleResourceCondition;
import com.jalrinix.module.role.domain.querybean.RoleResourceMenuBean;

import java.util.List;

public interface IRoleResourceService {

	/** The resources granted to the roles of the condition's roleCodes. */
	List<RoleResourceMenuBean> getRoleResourceByRoleId(RoleResourceCondition condition);
}
