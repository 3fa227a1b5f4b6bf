/*
 * Carries the filters of a resource query from the services to ResourceDaoImpl.getResourceList,
 * which turns each field into one HQL restriction.
 */
package com.jalrinix.module.modules.domain;

/**
 * Query of resources: empty fields do not filter; roleIds keeps the resources granted to those
 * roles; start/rows -1 mean all rows.
 */
public class ResourceCondition {

	/**
	 * Exact id match. resourceIds adds an IN match on the same column.
	 */
	private String queryResourceId;
	private String[] resourceIds;
	private String queryResourceParentID;
	/**
	 * Both flags are kept as strings, and ResourceDaoImpl parses them to Integer, so they must
	 * hold digits. ResourceManagerImpl also reads searchActiveState as the new state to write.
	 */
	private String searchActiveState;
	private String searchIsContainLeapnode;
	/**
	 * Matched through a subquery over active RoleResource links.
	 */
	private String[] roleIds;
	/**
	 * Passed unchanged to findList as the first row and the page size.
	 */
	private int start = -1;
	private int rows = -1;

	public String getQueryResourceId() {
		return queryResourceId;
	}

	public void setQueryResourceId(String queryResourceId) {
		this.queryResourceId = queryResourceId;
	}

	public String[] getResourceIds() {
		return resourceIds;
	}

	public void setResourceIds(String[] resourceIds) {
		this.resourceIds = resourceIds;
	}

	public String getQueryResourceParentID() {
		return queryResourceParentID;
	}

	public void setQueryResourceParentID(String queryResourceParentID) {
		this.queryResourceParentID = queryResourceParentID;
	}

	public String getSearchActiveState() {
		return searchActiveState;
	}

	public void setSearchActiveState(String searchActiveState) {
		this.searchActiveState = searchActiveState;
	}

	public String getSearchIsContainLeapnode() {
		return searchIsContainLeapnode;
	}

	public void setSearchIsContainLeapnode(String searchIsContainLeapnode) {
		this.searchIsContainLeapnode = searchIsContainLeapnode;
	}

	public String[] getRoleIds() {
		return roleIds;
	}

	public void setRoleIds(String[] roleIds) {
		this.roleIds = roleIds;
	}

	public int getStart() {
		return start;
	}

	public void setStart(int start) {
		this.start = start;
	}

	public int getRows() {
		return rows;
	}

	public void setRows(int rows) {
		this.rows = rows;
	}
}
