package com.jalrinix.components.tree.domain;

/**
 * Names the entity properties a tree node is built from.
 */
public interface ITreeNodeConverter {

	/** Property giving the node text. */
	String text();

	/** Property giving the node type, or null for untyped nodes. */
	String nodeType();
}
