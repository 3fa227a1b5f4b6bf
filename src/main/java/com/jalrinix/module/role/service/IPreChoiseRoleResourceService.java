package com.jalrinix.module.role.service;

import com.jalrinix.module.role.domain.RoleResource;
import com.jalrinix.module.role.domain.RoleResourceCondition;

import java.util.List;

/**
 * Granting resources to a role.
 */
public interface IPreChoiseRoleResourceService {

	/** The links the role of queryRoleID already has. */
	List<RoleResource> getResource(RoleResourceCondition condition);

	/** Saves the condition's new links (roleResoure). */
	void choiseRoleResource(RoleResourceCondition condition);
}
