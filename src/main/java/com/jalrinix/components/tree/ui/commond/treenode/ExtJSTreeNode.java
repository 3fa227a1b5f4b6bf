package com.jalrinix.components.tree.ui.commond.treenode;

import com.jalrinix.components.tree.ui.commond.ITreeNodeCommond;

/**
 * Node of a lazily loaded tree control: a node that is not a leaf is "closed" and expandable, its
 * children are asked for by its id.
 */
public class ExtJSTreeNode implements ITreeNodeCommond {

	private String id;
	private String text;
	private boolean leaf;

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
		return !leaf;
	}

	public String getState() {
		return leaf ? "open" : "closed";
	}
}
