package com.jalrinix.module.modules.manager;

import com.jalrinix.module.modules.domain.Resource;
import com.jalrinix.module.modules.domain.ResourceCondition;

public interface IResourceManager {

	void addResource(Resource resource);

	/** The first resource matching the condition, or null. */
	Resource getResource(ResourceCondition condition);

	void updateResource(Resource resource);

	/** Sets the active state (searchActiveState) of the resources of resourceIds. */
	void discardOrReuseResource(ResourceCondition condition);
}
