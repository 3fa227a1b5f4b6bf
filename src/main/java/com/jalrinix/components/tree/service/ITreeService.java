package com.jalrinix.components.tree.service;

import com.jalrinix.components.tree.ui.commond.ITreeNodeCommond;
import com.jalrinix.components.tree.ui.commond.ITreeQueryCommond;

import java.util.List;

/**
 * Answers a tree control's request for the children of one node.
 */
public interface ITreeService {

	List<ITreeNodeCommond> findTreeNodeList(ITreeQueryCommond treeQueryCommond);
}
