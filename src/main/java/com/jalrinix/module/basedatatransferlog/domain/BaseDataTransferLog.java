/*
 * Maps one row of BASE_DATA_TRANSFER_LOG through annotated getters. Each row records which kind of
 * data a sync handled, when it ran, a remark and whether it succeeded. Hibernate generates the key
 * when the row is saved, so callers set only the other fields before saving.
 */
package com.jalrinix.module.basedatatransferlog.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Temporal;
import javax.persistence.TemporalType;

import org.hibernate.annotations.GenericGenerator;

/**
 * 数据同步日志: one row per sync run of a kind (storageName), with its time and result.
 */
@Entity
@Table(name = "BASE_DATA_TRANSFER_LOG")
public class BaseDataTransferLog implements IBaseEntity {
	private static final long serialVersionUID = 1L;

	/**
	 * Value stored in RESULT for a successful sync.
	 */
	public static final Integer SYN_RESULT_Y = 1; // 同步成功
	/**
	 * Value stored in RESULT for a failed sync.
	 */
	public static final Integer SYN_RESULT_N = 2; // 同步失败

	private String logid;
	private String storageName;
	private String remarkContent;
	private Date transactDate;
	private Integer result;

	/**
	 * Hibernate's "uuid" generator fills this field on save with a 32-character hex string, so a
	 * new log carries no ID until then.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "LOGID")
	public String getLogid() {
		return logid;
	}

	public void setLogid(String logid) {
		this.logid = logid;
	}

	@Column(name = "STORAGE_NAME")
	public String getStorageName() {
		return storageName;
	}

	public void setStorageName(String storageName) {
		this.storageName = storageName;
	}

	@Column(name = "REMARK_CONTENT")
	public String getRemarkContent() {
		return remarkContent;
	}

	public void setRemarkContent(String remarkContent) {
		this.remarkContent = remarkContent;
	}

	/**
	 * TIMESTAMP keeps the time of day as well as the date of the run.
	 */
	@Temporal(TemporalType.TIMESTAMP)
	@Column(name = "TRANSACT_DATE")
	public Date getTransactDate() {
		return transactDate;
	}

	public void setTransactDate(Date transactDate) {
		this.transactDate = transactDate;
	}

	/**
	 * Holds SYN_RESULT_Y or SYN_RESULT_N, and stays null until a result is set.
	 */
	@Column(name = "RESULT")
	public Integer getResult() {
		return result;
	}

	public void setResult(Integer result) {
		this.result = result;
	}
}
