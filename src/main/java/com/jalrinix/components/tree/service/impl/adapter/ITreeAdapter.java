package com.jalrinix.components.tree.service.impl.adapter;

import com.jalrinix.components.tree.domain.ITreeNode;
import com.jalrinix.components.tree.ui.commond.ITreeNodeCommond;

import java.util.List;

/**
 * Turns loaded tree nodes into the node form of one tree control.
 */
public interface ITreeAdapter {

	List<ITreeNodeCommond> adapte(List<ITreeNode> treeNodeList);
}
