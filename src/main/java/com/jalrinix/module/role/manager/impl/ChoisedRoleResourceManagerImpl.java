/*
 * Deletes role-resource links in one transaction. delAllroleResource collects the ids of the
 * condition's links and hands them to the DAO's bulk delete.
 */
package com.jalrinix.module.role.manager.impl;

import com.jalrinix.module.role.dao.IRoleResourceDao;
import com.jalrinix.module.role.domain.RoleResourceCondition;
import com.jalrinix.module.role.manager.IChoisedRoleResourceManager;
import com.jalrinix.utils.utils.PropertyUtil;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("com.jalrinix.module.role.manager.impl.ChoisedRoleResourceManagerImpl")
@Transactional
public class ChoisedRoleResourceManagerImpl implements IChoisedRoleResourceManager {

	@Autowired
	@Qualifier("com.jalrinix.module.role.dao.impl.RoleResourceDaoImpl")
	private IRoleResourceDao roleResourceDao;

	public void delAllroleResource(RoleResourceCondition condition) {
		// A null or empty list deletes nothing. Only each link's getRoleResourceID is read, so
		// three links with ids x, y, z become {x, y, z} and a single DELETE ... IN statement. A
		// link without an id puts null into the array.
		if (PropertyUtil.objectNotEmpty(condition.getRoleResoure())) {
			String[] ids = new String[condition.getRoleResoure().size()];
			for (int i = 0; i < ids.length; i++) {
				ids[i] = condition.getRoleResoure().get(i).getRoleResourceID();
			}
			roleResourceDao.deleteRoleResource(ids);
		}
	}
}
