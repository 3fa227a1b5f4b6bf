/*
 * Read-side resource lookups. Both methods run the same DAO list query, and findRoleList only adds
 * a guard on the role ids.
 */
package com.jalrinix.module.modules.service.impl;

import com.jalrinix.module.modules.dao.IResourceDao;
import com.jalrinix.module.modules.domain.Resource;
import com.jalrinix.module.modules.domain.ResourceCondition;
import com.jalrinix.module.modules.service.IResourceService;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("com.jalrinix.module.modules.service.impl.ResourceServiceImpl")
@Transactional
public class ResourceServiceImpl implements IResourceService {

	@Autowired
	@Qualifier("com.jalrinix.module.modules.dao.impl.ResourceDaoImpl")
	private IResourceDao resourceDao;

	public List<Resource> findList(ResourceCondition condition) {
		// With no roleIds, the DAO adds no role subquery, so this returns the matching resources
		// whatever their grants.
		return resourceDao.getResourceList(condition);
	}

	public List<Resource> findRoleList(ResourceCondition condition) {
		// Without role ids the DAO query would skip its role subquery and return every matching
		// resource, so an empty list is returned instead.
		if (!PropertyUtil.objectNotEmpty(condition.getRoleIds())) {
			return new ArrayList<Resource>();
		}
		return resourceDao.getResourceList(condition);
	}
}
