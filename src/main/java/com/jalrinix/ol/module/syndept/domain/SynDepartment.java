/*
 * Plain bean with one property per department column, holding no mapping or logic of its own. A
 * copy by property name into it works only while every getter and setter name stays exactly as
 * written.
 */
package com.jalrinix.ol.module.syndept.domain;

/**
 * A department fetched from UUM, as written into BASE_DEPARTMENT; property names and types follow
 * the remote WebServiceDepartment so that its values copy over by name.
 */
public class SynDepartment {

	/**
	 * Boxed Integer, so an id missing from the source stays null instead of 0.
	 */
	private Integer deptID;
	private String depname;
	private String deptAddress;
	private String deptPostNum;
	private String deptPhone;
	private Integer orderNum;
	/**
	 * The tree path is kept as text exactly as received; no format or separator is checked here.
	 */
	private String treepath;
	private Integer parentID;
	private Integer reportDepID;
	/**
	 * The state code is kept as received and is not interpreted by this class.
	 */
	private Integer activeState;

	public Integer getDeptID() {
		return deptID;
	}

	public void setDeptID(Integer deptID) {
		this.deptID = deptID;
	}

	public String getDepname() {
		return depname;
	}

	public void setDepname(String depname) {
		this.depname = depname;
	}

	public String getDeptAddress() {
		return deptAddress;
	}

	public void setDeptAddress(String deptAddress) {
		this.deptAddress = deptAddress;
	}

	public String getDeptPostNum() {
		return deptPostNum;
	}

	public void setDeptPostNum(String deptPostNum) {
		this.deptPostNum = deptPostNum;
	}

	public String getDeptPhone() {
		return deptPhone;
	}

	public void setDeptPhone(String deptPhone) {
		this.deptPhone = deptPhone;
	}

	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	public String getTreepath() {
		return treepath;
	}

	public void setTreepath(String treepath) {
		this.treepath = treepath;
	}

	public Integer getParentID() {
		return parentID;
	}

	public void setParentID(Integer parentID) {
		this.parentID = parentID;
	}

	public Integer getReportDepID() {
		return reportDepID;
	}

	public void setReportDepID(Integer reportDepID) {
		this.reportDepID = reportDepID;
	}

	public Integer getActiveState() {
		return activeState;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}
}
