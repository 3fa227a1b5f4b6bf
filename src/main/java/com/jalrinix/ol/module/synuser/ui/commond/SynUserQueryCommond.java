/*
 * Paged query command that adds a system-name field; SynUserController overwrites it with "ol"
 * before using the command.
 */
package com.jalrinix.ol.module.synuser.ui.commond;

import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/**
 *类功能说明  用户同步实体查询对象
 *
 */
public class SynUserQueryCommond extends BasePageQueryCommond {
	private String querySystemName;

	public String getQuerySystemName() {
		return querySystemName;
	}

	public void setQuerySystemName(String querySystemName) {
		this.querySystemName = querySystemName;
	}
	
}
