/*
 * Maps one row of BASE_BASEDATA_TYPE through JPA property access, because the mapping annotations
 * sit on the getters and not on the fields. Each type names its parent in PARENT_ID and keeps a
 * position in ORDER_NUM, and the base data cache uses TYPE_ID and TYPE_CODE to group the data rows
 * by type.
 */
package com.jalrinix.module.basedata.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 基础数据类型(字典类型)，按PARENT_ID组成树。
 */
@Entity
@Table(name = "BASE_BASEDATA_TYPE")
public class BaseDataType implements IBaseEntity {
	/**
	 * Fixed serialization version for the entity.
	 */
	private static final long serialVersionUID = 1L;

	private String typeID;
	private String typeCode;
	private String typeName;
	private String parentID;
	private Integer orderNum;

	/** Assigned: a new type keeps the ID it comes with, the DAO gives one to a type without. */
	@Id
	@Column(name = "TYPE_ID")
	public String getTypeID() {
		return typeID;
	}

	public void setTypeID(String typeID) {
		this.typeID = typeID;
	}

	/**
	 * The cache uses this code as the key of each type's list of data rows.
	 */
	@Column(name = "TYPE_CODE")
	public String getTypeCode() {
		return typeCode;
	}

	public void setTypeCode(String typeCode) {
		this.typeCode = typeCode;
	}

	@Column(name = "TYPE_NAME")
	public String getTypeName() {
		return typeName;
	}

	public void setTypeName(String typeName) {
		this.typeName = typeName;
	}

	@Column(name = "PARENT_ID")
	public String getParentID() {
		return parentID;
	}

	public void setParentID(String parentID) {
		this.parentID = parentID;
	}

	/**
	 * Integer rather than int, so a type saved without a position stays null.
	 */
	@Column(name = "ORDER_NUM")
	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}
}
