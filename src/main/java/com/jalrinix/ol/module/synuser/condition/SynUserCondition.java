/*
 * Holds the data of one user sync and has no logic of its own. It carries the users received from
 * the client as WebServiceSynUser objects, the system name, and four SynDepartmentUser lists.
 * Those lists split users and department-user links by whether each already exists on the server.
 * Nothing here creates the lists, so each getter returns null until its setter has been called.
 */
package com.jalrinix.ol.module.synuser.condition;

import com.jalrinix.ol.module.synuser.domain.SynDepartmentUser;
import com.jalrinix.webservice.wssynuser.server.impl.WebServiceSynUser;

import java.util.List;

/** 
 * @ClassName: SynUserCondition 
 * @Description: 部门用户同步条件
 */
public class SynUserCondition {
	
	/**服务器中已存在的部门用户*/
	private List<SynDepartmentUser> hasDeptUserList;
	
	/**服务器中不存在的部门用户*/
	private List<SynDepartmentUser> noHasDepUserList;
	
	/**服务器中已存在的待保存的用户*/
	private List<SynDepartmentUser> hasUserList;
	
	/**服务器中不存在的待保存的用户*/
	private List<SynDepartmentUser> noHasUserList;
	
	/**客户端的部门用户*/
	private List<WebServiceSynUser> wsSynUser;
	
	/**系统名称*/
	private String systemName;

	public List<SynDepartmentUser> getHasDeptUserList() {
		return hasDeptUserList;
	}

	public void setHasDeptUserList(List<SynDepartmentUser> hasDeptUserList) {
		this.hasDeptUserList = hasDeptUserList;
	}

	public List<SynDepartmentUser> getNoHasDepUserList() {
		return noHasDepUserList;
	}

	public void setNoHasDepUserList(List<SynDepartmentUser> noHasDepUserList) {
		this.noHasDepUserList = noHasDepUserList;
	}

	/**
	 * Unlike the four server-side lists, this one holds the web-service type as the client sent
	 * it.
	 */
	public List<WebServiceSynUser> getWsSynUser() {
		return wsSynUser;
	}

	public void setWsSynUser(List<WebServiceSynUser> wsSynUser) {
		this.wsSynUser = wsSynUser;
	}

	public String getSystemName() {
		return systemName;
	}

	public void setSystemName(String systemName) {
		this.systemName = systemName;
	}

	public List<SynDepartmentUser> getHasUserList() {
		return hasUserList;
	}

	public void setHasUserList(List<SynDepartmentUser> hasUserList) {
		this.hasUserList = hasUserList;
	}

	public List<SynDepartmentUser> getNoHasUserList() {
		return noHasUserList;
	}

	public void setNoHasUserList(List<SynDepartmentUser> noHasUserList) {
		this.noHasUserList = noHasUserList;
	}
}
