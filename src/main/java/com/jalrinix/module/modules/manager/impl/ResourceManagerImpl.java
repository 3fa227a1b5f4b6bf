/*
 * Single-result and write operations on resources, each delegating to the resource DAO inside a
 * Spring transaction. getResource reuses the list query and keeps its first row. Because that
 * query sorts by orderNum, the sort decides which row is returned when several match.
 */
package com.jalrinix.module.modules.manager.impl;

import com.jalrinix.module.modules.dao.IResourceDao;
import com.jalrinix.module.modules.domain.Resource;
import com.jalrinix.module.modules.domain.ResourceCondition;
import com.jalrinix.module.modules.manager.IResourceManager;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("com.jalrinix.module.modules.manager.impl.ResourceManagerImpl")
@Transactional
public class ResourceManagerImpl implements IResourceManager {

	@Autowired
	@Qualifier("com.jalrinix.module.modules.dao.impl.ResourceDaoImpl")
	private IResourceDao resourceDao;

	public void addResource(Resource resource) {
		resourceDao.save(resource);
	}

	public Resource getResource(ResourceCondition condition) {
		List<Resource> list = resourceDao.getResourceList(condition);
		// An empty result gives null; with several matches, the first by ascending orderNum is
		// returned.
		return list.isEmpty() ? null : list.get(0);
	}

	public void updateResource(Resource resource) {
		resourceDao.update(resource);
	}

	public void discardOrReuseResource(ResourceCondition condition) {
		// A null or empty id array skips the DAO. Otherwise searchActiveState must parse as an
		// integer, for example "2". Unlike ResourceDaoImpl.toInteger, Integer.valueOf does not
		// trim, and it throws NumberFormatException on null or non-digits.
		if (PropertyUtil.objectNotEmpty(condition.getResourceIds())) {
			resourceDao.updateActiveState(condition.getResourceIds(), Integer.valueOf(condition.getSearchActiveState()));
		}
	}
}
