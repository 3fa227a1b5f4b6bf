package com.jalrinix.components.tree.domain;

/**
 * A node as the tree DAO loads it.
 */
public interface ITreeNode {

	String getNodeID();

	String getText();

	void setText(String text);

	boolean isLeaf();

	void setLeaf(boolean leaf);
}
