package com.jalrinix.module.role.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.module.role.domain.RoleResource;
import com.jalrinix.module.role.domain.RoleResourceCondition;
import com.jalrinix.module.role.domain.querybean.RoleResourceMenuBean;

import java.util.List;

public interface IRoleResourceDao extends IDaoSupport {

	/** The links of the condition's role (queryRoleID). */
	List<RoleResource> getRoleResourceList(RoleResourceCondition condition);

	/** The resources granted by active links to the roles of the condition's roleCodes, each once. */
	List<RoleResourceMenuBean> getRoleResourceMenuList(RoleResourceCondition condition);

	void deleteRoleResource(String[] roleResourceIDs);
}
