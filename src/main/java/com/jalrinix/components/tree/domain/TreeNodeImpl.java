/*
 * Holds one loaded tree row. parentNodeID is kept here but is not part of ITreeNode, so the
 * adapter does not pass it on. leaf starts false until TreeDaoImpl.findTreeNodeList sets it from
 * its separate child query.
 */
package com.jalrinix.components.tree.domain;

/**
 * Tree node filled from a query's aliases nodeID, text and parentNodeID.
 */
public class TreeNodeImpl implements ITreeNode {

	private String nodeID;
	private String text;
	private String parentNodeID;
	private boolean leaf;

	public String getNodeID() {
		return nodeID;
	}

	public void setNodeID(String nodeID) {
		this.nodeID = nodeID;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	public String getParentNodeID() {
		return parentNodeID;
	}

	public void setParentNodeID(String parentNodeID) {
		this.parentNodeID = parentNodeID;
	}

	public boolean isLeaf() {
		return leaf;
	}

	public void setLeaf(boolean leaf) {
		this.leaf = leaf;
	}
}
