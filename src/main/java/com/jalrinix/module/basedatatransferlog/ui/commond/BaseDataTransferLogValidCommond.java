/*
 * Wraps one BaseDataTransferLog so it can be bound and validated as a command. Every getter and
 * setter reads or writes the wrapped entity, which holds all of the state. toEntity returns that
 * same object and getEntityID returns its logid, so no copying happens in either direction.
 */
package com.jalrinix.module.basedatatransferlog.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.module.basedatatransferlog.domain.BaseDataTransferLog;

import java.io.Serializable;
import java.util.Date;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 数据同步日志模块的Command对象
 *
 */
public class BaseDataTransferLogValidCommond implements ICommond{
	private BaseDataTransferLog 			baseDataTransferLog;
	
	/**
	 * Starts with a new empty entity so that binding setters have a target to write into.
	 */
	public BaseDataTransferLogValidCommond(){
		baseDataTransferLog = new BaseDataTransferLog();
	}
	
	/**
	 * Shares the given entity rather than copying it. A null here makes every accessor below throw
	 * NullPointerException.
	 */
	public BaseDataTransferLogValidCommond(BaseDataTransferLog baseDataTransferLog) {
        this.baseDataTransferLog = baseDataTransferLog;
    }

	/**
	 * 获取Command对象的实体唯一ID
	 * 
	 * @return 返回实体的主键标识符
	 */
	@Override
	public Serializable getEntityID()   {
		 return baseDataTransferLog.getLogid();
	}

	/**
	 * 将Command对象转换为实体Entity对象
	 * 
	 * @return 返回当前的Entity对象实例
	 */
	public IBaseEntity toEntity()   {
		return baseDataTransferLog;
	}

	/**
	 * Validation reads logid through this getter, so a null, empty or whitespace-only logid fails.
	 */
	@NotBlank
	public String getLogid() {		
		return baseDataTransferLog.getLogid();
	}

	public void setLogid(String logid) {
		baseDataTransferLog.setLogid(logid);
	}

	public String getStorageName() {
		return baseDataTransferLog.getStorageName();
	}

	public void setStorageName(String storageName) {
		baseDataTransferLog.setStorageName(storageName);
	}

	public String getRemarkContent() {
		return baseDataTransferLog.getRemarkContent();
	}

	public void setRemarkContent(String remarkContent) {
		baseDataTransferLog.setRemarkContent(remarkContent);
	}

	public Date getTransactDate() {
		return baseDataTransferLog.getTransactDate();
	}

	public void setTransactDate(Date transactDate) {
		baseDataTransferLog.setTransactDate(transactDate);
	}

	public Integer getResult() {
		return baseDataTransferLog.getResult();
	}

	public void setResult(Integer result) {
		baseDataTransferLog.setResult(result);
	}
	
	
	
}
