/*
 * Implements the department queries over the Hibernate base DAO. The list and count methods share
 * one private builder, so both apply the same parent and active-state filters and the count
 * matches the pages the list returns. Lookups by ID or ID array bypass the builder.
 */
package com.jalrinix.module.department.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.OrderType;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.module.department.dao.IDepartmentDao;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.module.department.domain.DepartmentCondition;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.module.department.dao.impl.DepartmentDaoImpl")
@SuppressWarnings("unchecked")
public class DepartmentDaoImpl extends HibernateAbstractBaseDao implements IDepartmentDao {

	/**
	 * Tells the base DAO which entity its generic methods act on.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return Department.class;
	}

	public Department getDepartmentByID(String deptID) {
		return (Department) find(Department.class, deptID);
	}

	/**
	 * The whole array is bound to one named parameter, which the HQL IN expands into its values.
	 */
	public List<Department> getDepartmentListByIDArray(String[] deptIDs) {
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("deptIDs", deptIDs);
		return executeFind(QueryStringType.HQL, "SELECT t FROM Department t WHERE t.deptID IN (:deptIDs)", params);
	}

	public List<Department> getDepartmentList(DepartmentCondition condition) {
		// Pages with the condition's start and rows, both -1 unless set.
		return findList(buildCondition(condition), condition.getStart(), condition.getRows());
	}

	public long countDepartment(DepartmentCondition condition) {
		// Counts the same query the list runs.
		return count(buildCondition(condition));
	}

	/**
	 * Filters by parent and active state and sorts by ORDER_NUM; for example, queryParentID "-1"
	 * with searchActiveState 1 lists the active root departments in order.
	 */
	private IQueryCondition buildCondition(DepartmentCondition condition) {
		IConditionBuilder builder = new DefaultQueryConditionBuilder();
		builder.setBaseQueryString("SELECT t FROM Department t");
		builder.addCondition("t.parentID", CompareType.EQUAL, condition.getQueryParentID());
		builder.addCondition("t.activeState", CompareType.EQUAL, condition.getSearchActiveState());
		builder.addSort("t.orderNum", OrderType.ASC);
		return builder.buliderQueryCondition();
	}
}
