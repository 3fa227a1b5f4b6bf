/*
 * Hibernate entity mapped to BASE_ROLE_RESOURCE, one row per grant of a resource to a role, keyed
 * by a generated uuid. Both sides are lazy many-to-one associations joined on ROLE_ID and
 * RESOURCE_ID. Queries can therefore filter on paths such as t.role.roleCode, while a loaded link
 * fetches its role and resource only when they are accessed.
 */
package com.jalrinix.module.role.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.module.modules.domain.Resource;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * A resource (menu or function) granted to a role. ACTIVE_STATE 1 = active.
 */
@Entity
@Table(name = "BASE_ROLE_RESOURCE")
public class RoleResource implements IBaseEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The activeState value that both ResourceDaoImpl's role subquery and RoleResourceDaoImpl's
	 * menu query require.
	 */
	public static final Integer IS_ACTIVE_Y = 1;

	private String roleResourceID;
	private Role role;
	private Resource resource;
	private Integer activeState;

	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "ROLE_RESOURCE_ID")
	public String getRoleResourceID() {
		return roleResourceID;
	}

	public void setRoleResourceID(String roleResourceID) {
		this.roleResourceID = roleResourceID;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "ROLE_ID")
	public Role getRole() {
		return role;
	}

	public void setRole(Role role) {
		this.role = role;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "RESOURCE_ID")
	public Resource getResource() {
		return resource;
	}

	public void setResource(Resource resource) {
		this.resource = resource;
	}

	@Column(name = "ACTIVE_STATE")
	public Integer getActiveState() {
		return activeState;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}
}
