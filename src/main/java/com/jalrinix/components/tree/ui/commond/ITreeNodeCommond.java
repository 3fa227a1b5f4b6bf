package com.jalrinix.components.tree.ui.commond;

/**
 * Marker of the nodes a tree service hands to the page (written as JSON).
 */
public interface ITreeNodeCommond {
}
