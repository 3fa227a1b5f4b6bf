package com.jalrinix.core.basedao.condition;

/**
 * Request of one tree level: the expanded node ("-2" = first request), the root id, the tree
 * type ("tree_type_whole_tree", "select_tree"), whether leaves are to be detected, and a row
 * window (start/rows, -1 = all).
 */
public class BaseTreeCondition {

	private String node;
	private String rootID;
	private String treeType;
	private boolean findLeapNode;
	private int start = -1;
	private int rows = -1;

	public String getNode() {
		return node;
	}

	public void setNode(String node) {
		this.node = node;
	}

	public String getRootID() {
		return rootID;
	}

	public void setRootID(String rootID) {
		this.rootID = rootID;
	}

	public String getTreeType() {
		return treeType;
	}

	public void setTreeType(String treeType) {
		this.treeType = treeType;
	}

	public boolean isFindLeapNode() {
		return findLeapNode;
	}

	public void setFindLeapNode(boolean findLeapNode) {
		this.findLeapNode = findLeapNode;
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
