/*
 * Resource data access: IDaoSupport operations plus a filtered, paged list query and a bulk change
 * of active state.
 */
package com.jalrinix.module.modules.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.module.modules.domain.Resource;
import com.jalrinix.module.modules.domain.ResourceCondition;

import java.util.List;

public interface IResourceDao extends IDaoSupport {

	/** Resources matching the condition, by order number. */
	List<Resource> getResourceList(ResourceCondition condition);

	/**
	 * Sets activeState on every resource whose id is in resourceIDs, in one statement.
	 */
	void updateActiveState(String[] resourceIDs, Integer activeState);
}
