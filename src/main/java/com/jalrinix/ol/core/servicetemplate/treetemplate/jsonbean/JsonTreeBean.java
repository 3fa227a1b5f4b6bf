/*
 * Tree node filled by TreeTemplate: process groups nodes by parentID, and children and leaf are
 * set while the tree is assembled.
 */
package com.jalrinix.ol.core.servicetemplate.treetemplate.jsonbean;

import java.util.List;

/**
 * A tree node as the page's tree control and the course category web service read it.
 */
public class JsonTreeBean {

	private String id;
	/**
	 * A node whose parentID is null or equal to its own id is left out of the assembled tree.
	 */
	private String parentID;
	private String text;
	private Integer activeState;
	/**
	 * Stays false unless the tree is built with findLeapNode and this node has no loaded children,
	 * in which case isLeapNode decides.
	 */
	private boolean leaf;
	/** "open" or "closed". */
	private String state;
	/**
	 * Null until the tree is assembled; then an empty list for a node with nothing loaded below
	 * it.
	 */
	private List<JsonTreeBean> children;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getParentID() {
		return parentID;
	}

	public void setParentID(String parentID) {
		this.parentID = parentID;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public Integer getActiveState() {
		return activeState;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}

	public boolean isLeaf() {
		return leaf;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	public List<JsonTreeBean> getChildren() {
		return children;
	}

	public void setChildren(List<JsonTreeBean> children) {
		this.children = children;
	}
}
