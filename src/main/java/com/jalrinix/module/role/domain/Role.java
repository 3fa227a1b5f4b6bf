/*
 * Hibernate entity mapped to BASE_ROLE, with a Hibernate-generated uuid string key and mappings on
 * the getters. RoleDaoImpl and RoleResourceDaoImpl select roles by roleCode, while RoleResource
 * refers to a role by ROLE_ID.
 */
package com.jalrinix.module.role.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 角色. ACTIVE_STATE 1 = active.
 */
@Entity
@Table(name = "BASE_ROLE")
public class Role implements IBaseEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The activeState value that counts as active. RoleCondition takes an Integer, so callers can
	 * pass this constant directly.
	 */
	public static final Integer IS_ACTIVE_Y = 1;

	private String roleID;
	/**
	 * Column that RoleDaoImpl matches exactly and RoleResourceDaoImpl matches with IN.
	 */
	private String roleCode;
	private String roleName;
	private Integer activeState;

	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "ROLE_ID")
	public String getRoleID() {
		return roleID;
	}

	public void setRoleID(String roleID) {
		this.roleID = roleID;
	}

	@Column(name = "ROLE_CODE")
	public String getRoleCode() {
		return roleCode;
	}

	public void setRoleCode(String roleCode) {
		this.roleCode = roleCode;
	}

	@Column(name = "ROLE_NAME")
	public String getRoleName() {
		return roleName;
	}

	public void setRoleName(String roleName) {
		this.roleName = roleName;
	}

	@Column(name = "ACTIVE_STATE")
	public Integer getActiveState() {
		return activeState;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}
}
