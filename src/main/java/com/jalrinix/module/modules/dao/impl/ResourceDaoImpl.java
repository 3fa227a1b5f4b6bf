/*
 * Hibernate queries for Resource. getResourceList assembles an HQL select through a
 * DefaultQueryConditionBuilder, adding one restriction per condition field and an optional role
 * subquery. It then sorts by orderNum and hands start and rows to the inherited findList.
 * updateActiveState runs a single bulk HQL update, and entityClass ties the inherited base DAO
 * operations to Resource.
 */
package com.jalrinix.module.modules.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.OrderType;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.module.modules.dao.IResourceDao;
import com.jalrinix.module.modules.domain.Resource;
import com.jalrinix.module.modules.domain.ResourceCondition;
import com.jalrinix.module.role.domain.RoleResource;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.module.modules.dao.impl.ResourceDaoImpl")
@SuppressWarnings("unchecked")
public class ResourceDaoImpl extends HibernateAbstractBaseDao implements IResourceDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return Resource.class;
	}

	public List<Resource> getResourceList(ResourceCondition condition) {
		IConditionBuilder builder = new DefaultQueryConditionBuilder();
		builder.setBaseQueryString("SELECT t FROM Resource t");
		// The single id and the id array both restrict t.resourceID, so when both are set a row
		// must satisfy both.
		builder.addCondition("t.resourceID", CompareType.EQUAL, condition.getQueryResourceId());
		builder.addCondition("t.resourceID", CompareType.IN, condition.getResourceIds());
		builder.addCondition("t.parentID", CompareType.EQUAL, condition.getQueryResourceParentID());
		// The condition holds these flags as strings while the entity holds Integer, so they are
		// converted first. For example " 1 " becomes 1 and an empty value becomes null; a
		// non-numeric string throws NumberFormatException.
		builder.addCondition("t.activeState", CompareType.EQUAL, toInteger(condition.getSearchActiveState()));
		builder.addCondition("t.isContainLeapnode", CompareType.EQUAL, toInteger(condition.getSearchIsContainLeapnode()));
		// The roles filter through an IN subquery rather than a join, so a resource granted to
		// several of the roles is still returned once. Only links whose activeState is
		// RoleResource.IS_ACTIVE_Y count.
		if (PropertyUtil.objectNotEmpty(condition.getRoleIds())) {
			Map<String, Object> params = new HashMap<String, Object>();
			params.put("roleIds", condition.getRoleIds());
			params.put("roleResourceActive", RoleResource.IS_ACTIVE_Y);
			builder.addSubqueryCondition("t.resourceID", CompareType.IN, "SELECT rr.resource.resourceID FROM RoleResource rr"
					+ " WHERE rr.role.roleID IN (:roleIds) AND rr.activeState = :roleResourceActive", params);
		}
		builder.addSort("t.orderNum", OrderType.ASC);
		// start and rows pass through unchanged; ResourceCondition defaults both to -1.
		return findList(builder.buliderQueryCondition(), condition.getStart(), condition.getRows());
	}

	public void updateActiveState(String[] resourceIDs, Integer activeState) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("ids", resourceIDs);
		params.put("activeState", activeState);
		// Bulk HQL update, executed in the database without loading the entities.
		executeUpdate(QueryStringType.HQL, "UPDATE Resource t SET t.activeState = :activeState WHERE t.resourceID IN (:ids)", params);
	}

	/**
	 * The value is trimmed before parsing, and null is returned whenever objectNotEmpty rejects
	 * it.
	 */
	private static Integer toInteger(String value) {
		return PropertyUtil.objectNotEmpty(value) ? Integer.valueOf(value.trim()) : null;
	}
}
