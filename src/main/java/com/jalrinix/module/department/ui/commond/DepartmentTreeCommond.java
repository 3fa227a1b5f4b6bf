package com.jalrinix.module.department.ui.commond;

/**
 * Department tree request as the page sends it: the expanded node ("-2" on the first request)
 * and whether the node itself is wanted instead of its children.
 */
public class DepartmentTreeCommond {

	private String node;
	private boolean containThis;

	public String getNode() {
		return node;
	}

	public void setNode(String node) {
		this.node = node;
	}

	public boolean isContainThis() {
		return containThis;
	}

	public void setContainThis(boolean containThis) {
		this.containThis = containThis;
	}
}
