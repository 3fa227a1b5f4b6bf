/*
 * Hibernate queries over role-resource links. It can select one role's links, or project the
 * distinct resource ids that active links grant to a set of role codes. It can also bulk-delete
 * links by id. The two selects go through DefaultQueryConditionBuilder and findList, while the
 * delete is a single HQL statement.
 */
package com.jalrinix.module.role.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.module.role.dao.IRoleResourceDao;
import com.jalrinix.module.role.domain.RoleResource;
import com.jalrinix.module.role.domain.RoleResourceCondition;
import com.jalrinix.module.role.domain.querybean.RoleResourceMenuBean;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.module.role.dao.impl.RoleResourceDaoImpl")
@SuppressWarnings("unchecked")
public class RoleResourceDaoImpl extends HibernateAbstractBaseDao implements IRoleResourceDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return RoleResource.class;
	}

	public List<RoleResource> getRoleResourceList(RoleResourceCondition condition) {
		IConditionBuilder builder = new DefaultQueryConditionBuilder();
		builder.setBaseQueryString("SELECT t FROM RoleResource t");
		// Filters through the role association's id only. Active state is not applied here, so
		// inactive links are listed too.
		builder.addCondition("t.role.roleID", CompareType.EQUAL, condition.getQueryRoleID());
		return findList(builder.buliderQueryCondition());
	}

	public List<RoleResourceMenuBean> getRoleResourceMenuList(RoleResourceCondition condition) {
		IConditionBuilder builder = new DefaultQueryConditionBuilder();
		// DISTINCT keeps one row per resource when several of the roles grant it. The alias
		// resourceID is the same as RoleResourceMenuBean's property name.
		builder.setBaseQueryString("SELECT DISTINCT t.resource.resourceID AS resourceID FROM RoleResource t");
		builder.addCondition("t.role.roleCode", CompareType.IN, condition.getRoleCodes());
		// The active state is fixed here rather than taken from the condition.
		builder.addCondition("t.activeState", CompareType.EQUAL, RoleResource.IS_ACTIVE_Y);
		builder.setResultObject(RoleResourceMenuBean.class);
		return findList(builder.buliderQueryCondition());
	}

	public void deleteRoleResource(String[] roleResourceIDs) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("ids", roleResourceIDs);
		// Bulk delete by id, without loading the links.
		executeUpdate(QueryStringType.HQL, "DELETE FROM RoleResource t WHERE t.roleResourceID IN (:ids)", params);
	}
}
