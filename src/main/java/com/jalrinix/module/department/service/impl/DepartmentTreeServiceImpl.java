/*
 * Turns departments into nodes of a lazily expanded tree. doProcess reads either the requested
 * node itself or one page of its children through the department DAO, then maps each department to
 * a JsonTreeBean. When asked, it runs a child count per department to mark leaves. childrenOf
 * builds the one query of active children of a parent, which both the page of children and the
 * leaf test use. getDepartment is a plain lookup by the condition's searchDepID.
 */
package com.jalrinix.module.department.service.impl;

import com.jalrinix.core.servicetemplate.treetemplate.jsonbean.JsonTreeBean;
import com.jalrinix.module.department.dao.IDepartmentDao;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.module.department.domain.DepartmentCondition;
import com.jalrinix.module.department.domain.DepartmentTreeCondition;
import com.jalrinix.module.department.service.IDepartmentTreeService;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("com.jalrinix.module.department.service.impl.DepartmentTreeServiceImpl")
@Transactional
public class DepartmentTreeServiceImpl implements IDepartmentTreeService {

	@Autowired
	@Qualifier("com.jalrinix.module.department.dao.impl.DepartmentDaoImpl")
	private IDepartmentDao departmentDao;

	public List<JsonTreeBean> doProcess(DepartmentTreeCondition condition) {
		List<Department> departments = new ArrayList<Department>();
		if (condition.isContainThis()) {
			// With containThis only the node's own department is returned, and paging is ignored;
			// an id that finds nothing yields an empty list rather than an error.
			Department department = departmentDao.getDepartmentByID(condition.getNode());
			if (department != null) {
				departments.add(department);
			}
		} else {
			String node = condition.getNode();
			// A node that objectNotEmpty rejects, or "-2", becomes "-1", so the first expansion
			// lists departments whose parent is "-1". Any other node lists its own children, paged
			// by the condition's start and rows.
			DepartmentCondition children = childrenOf(PropertyUtil.objectNotEmpty(node) && !"-2".equals(node) ? node : "-1");
			children.setStart(condition.getStart());
			children.setRows(condition.getRows());
			departments = departmentDao.getDepartmentList(children);
		}
		List<JsonTreeBean> result = new ArrayList<JsonTreeBean>();
		for (Department department : departments) {
			// The leaf test costs one count query per department and runs only when findLeapNode
			// is set. Otherwise leaf is false, so every node is sent as expandable with state
			// "close".
			boolean leaf = condition.isFindLeapNode()
					&& departmentDao.countDepartment(childrenOf(department.getDeptID())) == 0;
			JsonTreeBean bean = new JsonTreeBean();
			bean.setId(department.getDeptID());
			bean.setText(department.getDeptName());
			bean.setLeaf(leaf);
			bean.setExpandable(!leaf);
			bean.setState(leaf ? "open" : "close");
			result.add(bean);
		}
		return result;
	}

	public Department getDepartment(DepartmentTreeCondition condition) {
		return departmentDao.getDepartmentByID(condition.getSearchDepID());
	}

	/**
	 * Only departments with Department.IS_ACTIVE_Y match. The child page and the leaf count share
	 * this filter, so a parent whose children are all inactive is shown as a leaf.
	 */
	private DepartmentCondition childrenOf(String parentID) {
		DepartmentCondition condition = new DepartmentCondition();
		condition.setQueryParentID(parentID);
		condition.setSearchActiveState(Department.IS_ACTIVE_Y);
		return condition;
	}
}
