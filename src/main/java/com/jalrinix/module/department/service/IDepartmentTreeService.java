package com.jalrinix.module.department.service;

import com.jalrinix.core.servicetemplate.treetemplate.jsonbean.JsonTreeBean;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.module.department.domain.DepartmentTreeCondition;

import java.util.List;

public interface IDepartmentTreeService {

	/**
	 * One level of the tree of active departments: the children of the condition's node (an empty
	 * node or "-2" is the root level, the departments under "-1"), or with containThis the node
	 * itself. With findLeapNode, nodes without active children are marked as leaves.
	 */
	List<JsonTreeBean> doProcess(DepartmentTreeCondition condition);

	/** The department of the condition's searchDepID, or null. */
	Department getDepartment(DepartmentTreeCondition condition);
}
