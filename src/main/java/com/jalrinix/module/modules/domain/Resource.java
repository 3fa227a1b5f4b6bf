/*
 * Hibernate entity mapped to BASE_RESOURCE, one row per resource, with a uuid string key that
 * Hibernate generates. The mapping annotations sit on the getters, so Hibernate reads and writes
 * state through the accessors. parentID links a resource to its parent by id as a plain column,
 * not as an association. The Integer flags use the codes of the constants.
 */
package com.jalrinix.module.modules.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 资源: a menu entry or a function (button) of a page, granted to roles. Top menus have parent
 * "-1". The flags take 1 for yes and 2 for no.
 */
@Entity
@Table(name = "BASE_RESOURCE")
public class Resource implements IBaseEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * The activeState value that counts as active.
	 */
	public static final Integer IS_ACTIVE_Y = 1;
	/** A function of a page, not a menu entry. */
	public static final Integer IS_MENU_N = 2;
	/** Has sub-menus of its own. */
	public static final Integer IS_CONTAIN_LEAPNODE_Y = 1;

	private String resourceID;
	private String resourceCode;
	private String resourceName;
	private String url;
	private String iconCls;
	/**
	 * Id of the parent resource, "-1" for top menus. ResourceDaoImpl filters on it through
	 * queryResourceParentID.
	 */
	private String parentID;
	/**
	 * Holds IS_MENU_N (2) for page functions; menu entries take 1, per the class comment.
	 */
	private Integer isMenu;
	/**
	 * Holds IS_CONTAIN_LEAPNODE_Y (1) when the resource has sub-menus. ResourceDaoImpl filters on
	 * it through searchIsContainLeapnode.
	 */
	private Integer isContainLeapnode;
	/**
	 * Sort key of getResourceList, ascending, so it decides the order in which menus are listed.
	 */
	private Integer orderNum;
	private Integer activeState;

	/**
	 * Role and RoleResource declare a generator of the same name with the same uuid strategy.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "RESOURCE_ID")
	public String getResourceID() {
		return resourceID;
	}

	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}

	@Column(name = "RESOURCE_CODE")
	public String getResourceCode() {
		return resourceCode;
	}

	public void setResourceCode(String resourceCode) {
		this.resourceCode = resourceCode;
	}

	@Column(name = "RESOURCE_NAME")
	public String getResourceName() {
		return resourceName;
	}

	public void setResourceName(String resourceName) {
		this.resourceName = resourceName;
	}

	@Column(name = "URL")
	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Column(name = "ICON_CLS")
	public String getIconCls() {
		return iconCls;
	}

	public void setIconCls(String iconCls) {
		this.iconCls = iconCls;
	}

	@Column(name = "PARENT_ID")
	public String getParentID() {
		return parentID;
	}

	public void setParentID(String parentID) {
		this.parentID = parentID;
	}

	@Column(name = "IS_MENU")
	public Integer getIsMenu() {
		return isMenu;
	}

	public void setIsMenu(Integer isMenu) {
		this.isMenu = isMenu;
	}

	@Column(name = "IS_CONTAIN_LEAPNODE")
	public Integer getIsContainLeapnode() {
		return isContainLeapnode;
	}

	public void setIsContainLeapnode(Integer isContainLeapnode) {
		this.isContainLeapnode = isContainLeapnode;
	}

	@Column(name = "ORDER_NUM")
	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	@Column(name = "ACTIVE_STATE")
	public Integer getActiveState() {
		return activeState;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}
}
