/*
 * Declares the service contract for reading data transfer log records: one method returns a single
 * match for a query command, the other returns the whole matching list, and both may throw checked
 * exceptions from the lookup.
 */
package com.jalrinix.module.basedatatransferlog.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.module.basedatatransferlog.domain.BaseDataTransferLog;
import com.jalrinix.module.basedatatransferlog.ui.commond.BaseDataTransferLogQueryCommond;

import java.util.List;

public interface IBaseDataTransferLogService extends IBaseService {
	/**
	 * 根据查询条件，查询单条同步日志
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	BaseDataTransferLog findBaseDataTransferLog(BaseDataTransferLogQueryCommond queryCommond) throws Exception;
	
	/**
	 * 查询同步日志表
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	List<BaseDataTransferLog> findBaseDataTransferLogList(BaseDataTransferLogQueryCommond queryCommond) throws Exception;
}
