package com.jalrinix.module.modules.service;

import com.jalrinix.module.modules.domain.Resource;
import com.jalrinix.module.modules.domain.ResourceCondition;

import java.util.List;

public interface IResourceService {

	/** Resources matching the condition (all roles' when it names none). */
	List<Resource> findList(ResourceCondition condition);

	/** Resources matching the condition among those granted to its roleIds; none without roles. */
	List<Resource> findRoleList(ResourceCondition condition);
}
