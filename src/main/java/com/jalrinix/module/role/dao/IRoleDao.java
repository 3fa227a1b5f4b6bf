/*
 * Role data access: IDaoSupport operations plus a list query filtered by a RoleCondition.
 */
package com.jalrinix.module.role.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.module.role.domain.Role;
import com.jalrinix.module.role.domain.RoleCondition;

import java.util.List;

public interface IRoleDao extends IDaoSupport {

	List<Role> getRoleList(RoleCondition condition);
}
