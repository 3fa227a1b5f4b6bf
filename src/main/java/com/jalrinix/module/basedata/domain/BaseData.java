/*
 * Maps one dictionary item to BASE_BASEDATA through annotated getters, so Hibernate uses property
 * access and reads and writes values through the getters and setters. Each item belongs to one
 * BaseDataType via TYPE_ID. orderNum gives the list order and activeState gives the on/off flag.
 */
package com.jalrinix.module.basedata.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

/**
 * 基础数据(字典项)。Other entities join it on DATA_CODE, so a code is unique over all types.
 */
@Entity
@Table(name = "BASE_BASEDATA")
public class BaseData implements IBaseEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * This is a boxed Integer like activeState, so compare the two with equals rather than ==.
	 */
	public static final Integer IS_ACTIVE_Y = 1; // 启用

	private String dataID;
	private String dataCode;
	private String dataName;
	private Integer activeState;
	private Integer orderNum;
	private BaseDataType baseDataType;

	/** Assigned like BaseDataType.typeID. */
	@Id
	@Column(name = "DATA_ID")
	public String getDataID() {
		return dataID;
	}

	public void setDataID(String dataID) {
		this.dataID = dataID;
	}

	@Column(name = "DATA_CODE")
	public String getDataCode() {
		return dataCode;
	}

	public void setDataCode(String dataCode) {
		this.dataCode = dataCode;
	}

	@Column(name = "DATA_NAME")
	public String getDataName() {
		return dataName;
	}

	public void setDataName(String dataName) {
		this.dataName = dataName;
	}

	/** 1 启用, 2 废弃. */
	@Column(name = "ACTIVE_STATE")
	public Integer getActiveState() {
		return activeState;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}

	/**
	 * This is the sort key of the lists that BaseDataDaoImpl.getBaseDataList returns.
	 */
	@Column(name = "ORDER_NUM")
	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	/** Loaded with the data (eager), so cached and serialized items carry their type. */
	@ManyToOne
	@JoinColumn(name = "TYPE_ID")
	public BaseDataType getBaseDataType() {
		return baseDataType;
	}

	/**
	 * Setting the type changes TYPE_ID when the entity is saved, and the DAO's filters on type
	 * code and type id go through this link.
	 */
	public void setBaseDataType(BaseDataType baseDataType) {
		this.baseDataType = baseDataType;
	}
}
