package com.jalrinix.module.role.manager;

import com.jalrinix.module.role.domain.RoleResourceCondition;

/**
 * Changes to resources already granted to roles.
 */
public interface IChoisedRoleResourceManager {

	/** Deletes the links of the condition's roleResoure, found by their ids. */
	void delAllroleResource(RoleResourceCondition condition);
}
