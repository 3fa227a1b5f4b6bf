/*
 * Implements the department-user link queries over the Hibernate base DAO: a paged list of every
 * link and a lookup by an array of link IDs.
 */
package com.jalrinix.module.department.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.module.department.dao.IDepartmentUserDao;
import com.jalrinix.module.department.domain.DepartmentUser;
import com.jalrinix.module.department.domain.DepartmentUserCondition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.module.department.dao.impl.DepartmentUserDaoImpl")
@SuppressWarnings("unchecked")
public class DepartmentUserDaoImpl extends HibernateAbstractBaseDao implements IDepartmentUserDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return DepartmentUser.class;
	}

	/**
	 * Binds no parameters and has no WHERE clause, so every link is returned in ORDER_NUM order
	 * and the condition only supplies paging.
	 */
	public List<DepartmentUser> getDepartmentUserList(DepartmentUserCondition condition) {
		return executeFind(QueryStringType.HQL, "SELECT t FROM DepartmentUser t ORDER BY t.orderNum", null,
				condition.getStart(), condition.getRows(), null);
	}

	public List<DepartmentUser> getDepartmentUserListByIDArray(String[] deptUserIDs) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("deptUserIDs", deptUserIDs);
		// The ID array is bound to one named parameter expanded by the IN clause.
		return executeFind(QueryStringType.HQL, "SELECT t FROM DepartmentUser t WHERE t.deptUserID IN (:deptUserIDs)", params);
	}
}
