package com.jalrinix.module.department.domain;

import com.jalrinix.core.basedao.condition.BaseTreeCondition;

/**
 * Request of the department tree: the node whose children are wanted (containThis: the node
 * itself), or the department to look up (searchDepID).
 */
public class DepartmentTreeCondition extends BaseTreeCondition {

	private String searchDepID;
	private boolean containThis;

	public String getSearchDepID() {
		return searchDepID;
	}

	public void setSearchDepID(String searchDepID) {
		this.searchDepID = searchDepID;
	}

	public boolean isContainThis() {
		return containThis;
	}

	public void setContainThis(boolean containThis) {
		this.containThis = containThis;
	}
}
