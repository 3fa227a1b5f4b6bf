/*
 * Plain node of a tree sent to the page: an id, display text, leaf and expandable flags, an
 * open/close state, and child nodes of the same type, so a whole subtree nests inside its root.
 */
package com.jalrinix.core.servicetemplate.treetemplate.jsonbean;

import java.util.List;

/**
 * A tree node as the page's tree control reads it.
 */
public class JsonTreeBean {

	private String id;
	private String text;
	private boolean leaf;
	private boolean expandable;
	/** "open" or "close". */
	private String state;
	/**
	 * Null until set; a new node has no children list rather than an empty one.
	 */
	private List<JsonTreeBean> children;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public boolean isLeaf() {
		return leaf;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}

	public boolean isExpandable() {
		return expandable;
	}

	public void setExpandable(boolean expandable) {
		this.expandable = expandable;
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
