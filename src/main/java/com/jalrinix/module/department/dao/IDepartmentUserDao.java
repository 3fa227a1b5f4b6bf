/*
 * Declares the department-user link queries on top of the generic DAO support.
 */
package com.jalrinix.module.department.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.module.department.domain.DepartmentUser;
import com.jalrinix.module.department.domain.DepartmentUserCondition;

import java.util.List;

public interface IDepartmentUserDao extends IDaoSupport {

	/**
	 * Only the condition's start and rows are used.
	 */
	List<DepartmentUser> getDepartmentUserList(DepartmentUserCondition condition);

	/**
	 * Fetches all listed link IDs with one IN query.
	 */
	List<DepartmentUser> getDepartmentUserListByIDArray(String[] deptUserIDs);
}
