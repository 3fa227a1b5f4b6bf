/*
 * Plain holder for one selectable row: a code, a display name and a selection flag, read and
 * written only through getters and setters.
 */
package com.jalrinix.ol.module.targetscopelink.domain;

/**
 * 职务基础数据一项及其是否选中（1 选中，2 未选中）
 */
public class BaseDataQueryBean {

	private String dataCode;
	private String dataName;
	/**
	 * Boxed, so it can be null; nothing here checks that it holds one of the two documented
	 * values.
	 */
	private Integer isSelect;

	public String getDataCode() {
		return dataCode;
	}

	public void setDataCode(String dataCode) {
		this.dataCode = dataCode;
	}

	public String getDataName() {
		return dataName;
	}

	public void setDataName(String dataName) {
		this.dataName = dataName;
	}

	public Integer getIsSelect() {
		return isSelect;
	}

	public void setIsSelect(Integer isSelect) {
		this.isSelect = isSelect;
	}
}
