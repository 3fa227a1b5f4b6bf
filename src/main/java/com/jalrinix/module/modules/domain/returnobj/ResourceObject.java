/*
 * Plain holder of a menu entry for the page. children nests entries of the same type, so a menu
 * tree is built by filling each node's list.
 */
package com.jalrinix.module.modules.domain.returnobj;

import java.util.List;

/**
 * A menu entry as the page's menu reads it, with its sub-entries.
 */
public class ResourceObject {

	private String resourceID;
	private String resourceName;
	private String url;
	private String iconCls;
	/**
	 * Null until set: a new node has no list at all, not an empty one.
	 */
	private List<ResourceObject> children;

	public String getResourceID() {
		return resourceID;
	}

	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}

	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getIconCls() {
		return iconCls;
	}

	public void setIconCls(String iconCls) {
		this.iconCls = iconCls;
	}

	public List<ResourceObject> getChildren() {
		return children;
	}

	public void setChildren(List<ResourceObject> children) {
		this.children = children;
	}
}
