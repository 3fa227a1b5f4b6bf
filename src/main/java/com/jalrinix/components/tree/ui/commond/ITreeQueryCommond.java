package com.jalrinix.components.tree.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;

/**
 * Request of a tree control: the node whose children are wanted and the tree service bean.
 */
public interface ITreeQueryCommond extends IQueryCommond {

	String getId();

	void setId(String id);

	/** Spring bean name of the ITreeService that answers this request. */
	String getServiceBean();
}
