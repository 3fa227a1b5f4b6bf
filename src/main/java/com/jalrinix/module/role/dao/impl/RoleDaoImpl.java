/*
 * Hibernate query for Role. getRoleList builds an HQL select with a DefaultQueryConditionBuilder
 * from the condition's code and active state, then lets the inherited findList run it without
 * paging. entityClass binds the inherited operations to Role.
 */
package com.jalrinix.module.role.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.module.role.dao.IRoleDao;
import com.jalrinix.module.role.domain.Role;
import com.jalrinix.module.role.domain.RoleCondition;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.module.role.dao.impl.RoleDaoImpl")
@SuppressWarnings("unchecked")
public class RoleDaoImpl extends HibernateAbstractBaseDao implements IRoleDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return Role.class;
	}

	public List<Role> getRoleList(RoleCondition condition) {
		IConditionBuilder builder = new DefaultQueryConditionBuilder();
		builder.setBaseQueryString("SELECT t FROM Role t");
		builder.addCondition("t.roleCode", CompareType.EQUAL, condition.getQueryRoleCode());
		// searchActiveState is already an Integer, so no string parsing is done here, unlike in
		// ResourceDaoImpl.
		builder.addCondition("t.activeState", CompareType.EQUAL, condition.getSearchActiveState());
		// No start or rows are passed, so every matching role is returned.
		return findList(builder.buliderQueryCondition());
	}
}
