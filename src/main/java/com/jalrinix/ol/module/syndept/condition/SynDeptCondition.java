/*
 * Carries one department sync round between the service and the DAO: the service fills the two
 * department lists from the remote fetch, the DAO inserts one list and updates the other, and the
 * remote sync-task records travel alongside them.
 */
package com.jalrinix.ol.module.syndept.condition;

import com.jalrinix.ol.module.syndept.domain.SynDepartment;
import com.jalrinix.webservice.wssyndept.server.impl.WebServiceSynDept;

import java.util.List;

public class SynDeptCondition {

	/**
	 * Remote departments whose id matched a local department; these rows are written by update
	 * rather than insert.
	 */
	private List<SynDepartment> hasDeptList;				//已经存在的机构
	
	private List<SynDepartment> noHasDepList;				//不存在的机构
	
	private List<WebServiceSynDept> wsSynDept;
	
	private String systemName;
	
	public List<SynDepartment> getHasDeptList() {
		return hasDeptList;
	}

	public void setHasDeptList(List<SynDepartment> hasDeptList) {
		this.hasDeptList = hasDeptList;
	}

	public List<SynDepartment> getNoHasDepList() {
		return noHasDepList;
	}

	public void setNoHasDepList(List<SynDepartment> noHasDepList) {
		this.noHasDepList = noHasDepList;
	}

	public List<WebServiceSynDept> getWsSynDept() {
		return wsSynDept;
	}

	public void setWsSynDept(List<WebServiceSynDept> wsSynDept) {
		this.wsSynDept = wsSynDept;
	}

	public String getSystemName() {
		return systemName;
	}

	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}
	
}
