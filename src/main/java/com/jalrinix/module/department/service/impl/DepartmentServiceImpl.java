/*
 * Serves departments by ID through the department DAO, with the class-level @Transactional running
 * each call inside a Spring transaction.
 */
package com.jalrinix.module.department.service.impl;

import com.jalrinix.module.department.dao.IDepartmentDao;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.module.department.service.IDepartmentService;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("com.jalrinix.module.department.service.impl.DepartmentServiceImpl")
@Transactional
public class DepartmentServiceImpl implements IDepartmentService {

	/**
	 * Autowired by type and narrowed by the qualifier to the DAO bean with this exact name.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.department.dao.impl.DepartmentDaoImpl")
	private IDepartmentDao departmentDao;

	/**
	 * Passes the ID straight to the DAO and returns its result, null included.
	 */
	public Department getDepartmentByID(String deptID) {
		return departmentDao.getDepartmentByID(deptID);
	}
}
