/*
 * Maps one row of BASE_DEPARTMENT_USER linking a user to a department. Both departments and the
 * user are many-to-one references loaded lazily, so they are only read from the database when
 * first accessed inside an open Hibernate session. The key has no generator and must be set before
 * the row is saved.
 */
package com.jalrinix.module.department.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.module.user.domain.User;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 部门人员关系: a user's membership of a department; oldDepartment is the one before the last move.
 */
@Entity
@Table(name = "BASE_DEPARTMENT_USER")
public class DepartmentUser implements IBaseEntity {
	private static final long serialVersionUID = 1L;

	private String deptUserID;
	private User user;
	private Department department;
	private Department oldDepartment;
	private Integer activeState;
	private Integer orderNum;

	/**
	 * No generator annotation, so the caller must supply the ID.
	 */
	@Id
	@Column(name = "DEPUSER_ID")
	public String getDeptUserID() {
		return deptUserID;
	}

	public void setDeptUserID(String deptUserID) {
		this.deptUserID = deptUserID;
	}

	/**
	 * Lazy, so reading the user after the session has closed raises Hibernate's lazy
	 * initialization error.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "USERID")
	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	/**
	 * Current department, joined by DEPID and loaded lazily.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "DEPID")
	public Department getDepartment() {
		return department;
	}

	public void setDepartment(Department department) {
		this.department = department;
	}

	/**
	 * Stored in OLD_DEPTID and loaded lazily like the current department.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "OLD_DEPTID")
	public Department getOldDepartment() {
		return oldDepartment;
	}

	public void setOldDepartment(Department oldDepartment) {
		this.oldDepartment = oldDepartment;
	}

	/**
	 * Integer, so an unset state stays null.
	 */
	@Column(name = "ACTIVE_STATE")
	public Integer getActiveState() {
		return activeState;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}

	/**
	 * DepartmentUserDaoImpl sorts every link by this column.
	 */
	@Column(name = "ORDER_NUM")
	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}
}
