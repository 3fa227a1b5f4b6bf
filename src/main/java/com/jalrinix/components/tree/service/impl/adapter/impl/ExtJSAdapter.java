/*
 * Builds one ExtJSTreeNode per loaded node, copying id, text and leaf, and drops parentNodeID
 * along with any other source data. On the new node, isExpandable and getState follow from leaf
 * alone. For example, a node with leaf false becomes expandable with state "closed".
 */
package com.jalrinix.components.tree.service.impl.adapter.impl;

import com.jalrinix.components.tree.domain.ITreeNode;
import com.jalrinix.components.tree.service.impl.adapter.ITreeAdapter;
import com.jalrinix.components.tree.ui.commond.ITreeNodeCommond;
import com.jalrinix.components.tree.ui.commond.treenode.ExtJSTreeNode;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapts nodes to ExtJSTreeNode, keeping their order; null gives an empty list.
 */
public class ExtJSAdapter implements ITreeAdapter {

	public List<ITreeNodeCommond> adapte(List<ITreeNode> treeNodeList) {
		List<ITreeNodeCommond> list = new ArrayList<ITreeNodeCommond>();
		if (treeNodeList != null) {
			for (ITreeNode treeNode : treeNodeList) {
				ExtJSTreeNode node = new ExtJSTreeNode();
				node.setId(treeNode.getNodeID());
				node.setText(treeNode.getText());
				node.setLeaf(treeNode.isLeaf());
				list.add(node);
			}
		}
		return list;
	}
}
