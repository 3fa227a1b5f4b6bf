/*
 * Declares the two transfer log queries on top of the shared DAO support: one for the latest
 * successful transfer time and one for the log list. Both are driven by the same query command.
 */
package com.jalrinix.module.basedatatransferlog.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.module.basedatatransferlog.domain.BaseDataTransferLog;
import com.jalrinix.module.basedatatransferlog.ui.commond.BaseDataTransferLogQueryCommond;

import java.util.List;

public interface IBaseDataTransferLogDao extends IDaoSupport{

	
	/* 通过查询条件对象，来获取该条件下最近一条成功的同步时间
	 * @param queryCommond
	 */
	public List<BaseDataTransferLog> findBaseDataTransferLog(BaseDataTransferLogQueryCommond queryCommond) throws Exception;
	
	public List<BaseDataTransferLog> findBaseDataTransferLogList(BaseDataTransferLogQueryCommond queryCommond) throws Exception;
}
