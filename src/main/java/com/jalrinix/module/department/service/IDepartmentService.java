/*
 * Declares the department lookup that DepartmentServiceImpl runs inside a transaction.
 */
package com.jalrinix.module.department.service;

import com.jalrinix.module.department.domain.Department;

public interface IDepartmentService {

	/** The department, or null. */
	Department getDepartmentByID(String deptID);
}
