package com.jalrinix.module.role.domain.querybean;

/**
 * A resource granted to a role, as read for the login's authorities.
 */
public class RoleResourceMenuBean {

	private String resourceID;

	public String getResourceID() {
		return resourceID;
	}

	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}
}
