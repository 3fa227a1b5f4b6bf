/*
 * Implements the log service as a Spring bean that delegates every lookup to one injected DAO. The
 * single-record finder gets a list from the DAO and keeps only its first element. The list finder
 * passes the DAO result through unchanged. toCommond wraps a log entity in its validation command
 * without copying it.
 */
package com.jalrinix.module.basedatatransferlog.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.module.basedatatransferlog.dao.IBaseDataTransferLogDao;
import com.jalrinix.module.basedatatransferlog.domain.BaseDataTransferLog;
import com.jalrinix.module.basedatatransferlog.service.IBaseDataTransferLogService;
import com.jalrinix.module.basedatatransferlog.ui.commond.BaseDataTransferLogQueryCommond;
import com.jalrinix.module.basedatatransferlog.ui.commond.BaseDataTransferLogValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

/**
 * 数据同步日志模块服务层实现
 *
 */
@Service("com.jalrinix.module.basedatatransferlog.service.impl.BaseDataTransferLogServiceImpl")
public class BaseDataTransferLogServiceImpl extends AbstractBaseService implements
		IBaseDataTransferLogService {

	/**
	 * Injected by bean name, so this string must stay equal to the name registered for the DAO
	 * implementation.
	 */
	@Resource(name = "com.jalrinix.module.basedatatransferlog.dao.impl.BaseDataTransferLogDaoImpl")
	private IBaseDataTransferLogDao baseDataTransferLogDao;

	public IDaoSupport getDaoSupport() {
		return baseDataTransferLogDao;
	}
		
	/**
	 * 将实体类转换为Command对象
	 * 
	 * @return 返回当前Command对象实例
	 */

	@Override
	public BaseDataTransferLogValidCommond toCommond(IBaseEntity entity) {

		// The cast throws ClassCastException for any other entity type. The command holds this
		// very instance, so its setters change the entity.
		return new BaseDataTransferLogValidCommond((BaseDataTransferLog) entity);

	}

	/**
	 * 查询同步日志，返回第一条记录，无记录时返回null
	 */
	public BaseDataTransferLog findBaseDataTransferLog(BaseDataTransferLogQueryCommond queryCommond) throws Exception {
		List<BaseDataTransferLog> list = baseDataTransferLogDao.findBaseDataTransferLog(queryCommond);
		// An empty list fails the size check and falls through to null. With three matching rows,
		// only the first in the DAO's order is returned.
		if(PropertyUtil.objectNotEmpty(list) && list.size() > 0){
			BaseDataTransferLog baseDataTransferLog = list.get(0) ;
			return baseDataTransferLog ;
		}
		return null;
	}

	/**
	 * 查询同步日志表
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	public List<BaseDataTransferLog> findBaseDataTransferLogList(BaseDataTransferLogQueryCommond queryCommond) throws Exception {
		List<BaseDataTransferLog> list = baseDataTransferLogDao.findBaseDataTransferLogList(queryCommond);
		return list ;
	}
}
