/*
 * Tree node type for course categories, with no members beyond ExtJSTreeNode.
 */
package com.jalrinix.ol.module.coursecategory.ui.commond;

import com.jalrinix.components.tree.ui.commond.treenode.ExtJSTreeNode;

public class CourseCategoryTreeNodeCommond extends ExtJSTreeNode{

}
