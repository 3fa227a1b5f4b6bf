/*
 * Maps one row of BASE_SYSTEM_PARAMETER: a text value stored under its parameter code.
 */
package com.jalrinix.module.systemparameter.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * 系统参数: a value under a code such as "SysPara_CourseURL".
 */
@Entity
@Table(name = "BASE_SYSTEM_PARAMETER")
public class SystemParameter implements IBaseEntity {
	private static final long serialVersionUID = 1L;

	private String paraCode;
	private String paraValue;

	/**
	 * The code is the primary key, so each code has at most one value and the services look it up
	 * by id.
	 */
	@Id
	@Column(name = "PARA_CODE")
	public String getParaCode() {
		return paraCode;
	}

	public void setParaCode(String paraCode) {
		this.paraCode = paraCode;
	}

	@Column(name = "PARA_VALUE")
	public String getParaValue() {
		return paraValue;
	}

	public void setParaValue(String paraValue) {
		this.paraValue = paraValue;
	}
}
