package com.jalrinix.module.department.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 部门. The id is assigned (departments come from the sync); TREEPATH is the path of ids from the
 * root, so a LIKE on its prefix finds a department and everything below it. Root departments
 * have PARENT_ID "-1".
 */
@Entity
@Table(name = "BASE_DEPARTMENT")
public class Department implements IBaseEntity {
	private static final long serialVersionUID = 1L;

	public static final Integer IS_ACTIVE_Y = 1;

	private String deptID;
	private String deptName;
	private String deptCode;
	private Integer activeState;
	private String treepath;
	private String parentID;
	private Integer orderNum;

	@Id
	@Column(name = "DEPID")
	public String getDeptID() {
		return deptID;
	}

	public void setDeptID(String deptID) {
		this.deptID = deptID;
	}

	@Column(name = "DEPNAME")
	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	@Column(name = "DEPT_CODE")
	public String getDeptCode() {
		return deptCode;
	}

	public void setDeptCode(String deptCode) {
		this.deptCode = deptCode;
	}

	@Column(name = "ACTIVE_STATE")
	public Integer getActiveState() {
		return activeState;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}

	@Column(name = "TREEPATH")
	public String getTreepath() {
		return treepath;
	}

	public void setTreepath(String treepath) {
		this.treepath = treepath;
	}

	@Column(name = "PARENT_ID")
	public String getParentID() {
		return parentID;
	}

	public void setParentID(String parentID) {
		this.parentID = parentID;
	}

	@Column(name = "ORDER_NUM")
	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}
}
