/*
 * Department-sync query command that adds one system-name field to the paged query base; the
 * controller sets it to "ol" before use.
 */
package com.jalrinix.ol.module.syndept.ui.commond;

import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

/** 
 * @ClassName: SynDeptQueryCommond 
 * @Description: 部门同步查询命令
 */
public class SynDeptQueryCommond extends BasePageQueryCommond{
		
	private String querySystemName;
	
	public String getQuerySystemName() {
		return querySystemName;
	}

	public void setQuerySystemName(String querySystemName) {
		this.querySystemName = querySystemName;
	}

	
}
