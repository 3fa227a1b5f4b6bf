/*
 * Declares the department queries on top of the generic DAO support; DepartmentDaoImpl implements
 * them.
 */
package com.jalrinix.module.department.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.module.department.domain.DepartmentCondition;

import java.util.List;

public interface IDepartmentDao extends IDaoSupport {

	/** The department, or null. */
	Department getDepartmentByID(String deptID);

	/**
	 * Fetches all listed IDs with one IN query.
	 */
	List<Department> getDepartmentListByIDArray(String[] deptIDs);

	/** Departments matching the condition, by order number. */
	List<Department> getDepartmentList(DepartmentCondition condition);

	/**
	 * Counts with the same filters as getDepartmentList.
	 */
	long countDepartment(DepartmentCondition condition);
}
