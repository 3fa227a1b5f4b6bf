package com.jalrinix.components.tree.ui.commond;

/**
 * Request parameters common to tree controls: id of the expanded node (empty for the root).
 */
public class BaseTreeCommond {

	private String id;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}
}
