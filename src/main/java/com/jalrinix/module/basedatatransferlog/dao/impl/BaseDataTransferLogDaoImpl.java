/*
 * Hibernate DAO for transfer log entries that builds HQL by hand and runs it through the inherited
 * findList. The default condition processor limits entries to a set of log IDs. Each finder method
 * assembles an HQL string with an optional storage name filter and binds its values through a map.
 * It then wraps the string in a condition builder set to HQL before querying.
 */
package com.jalrinix.module.basedatatransferlog.dao.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.basedao.query.condition.IPagingQueryCondition;
import com.jalrinix.core.basedao.query.condition.builder.CompareType;
import com.jalrinix.core.basedao.query.condition.builder.IConditionBuilder;
import com.jalrinix.core.basedao.query.condition.builder.impl.DefaultQueryConditionBuilder;
import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.module.basedatatransferlog.dao.IBaseDataTransferLogDao;
import com.jalrinix.module.basedatatransferlog.domain.BaseDataTransferLog;
import com.jalrinix.module.basedatatransferlog.ui.commond.BaseDataTransferLogQueryCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.module.basedatatransferlog.dao.impl.BaseDataTransferLogDaoImpl")
public class BaseDataTransferLogDaoImpl extends HibernateAbstractBaseDao implements IBaseDataTransferLogDao{
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return BaseDataTransferLog.class;
	}
	@Override
	public void queryConditionProcessor(IConditionBuilder conditionBuilder,
			IQueryCommond queryCommond) {
		// Any command type other than this DAO's own makes the cast throw ClassCastException.
		BaseDataTransferLogQueryCommond baseDataTransferLogQueryCommond = (BaseDataTransferLogQueryCommond)queryCommond;
		conditionBuilder.setBaseQueryString("SELECT t FROM BaseDataTransferLog t");
		// The command's log IDs feed an IN clause, which CompareType.IN renders as t.logid IN
		// (...).
		conditionBuilder.addCondition("t.logid", CompareType.IN, baseDataTransferLogQueryCommond.getSearchLogids());
	}
	
	/* 通过查询条件对象，来获取该条件下最近一条成功的同步时间
	 * @param queryCommond
	 */
	@Override
	public List<BaseDataTransferLog> findBaseDataTransferLog(
			BaseDataTransferLogQueryCommond queryCommond) throws Exception {
		Map<String, Object> values = new HashMap<String, Object>();
		StringBuffer hqlBuffer = new StringBuffer();
		// The max aggregate yields a single row, and result=1 keeps only successful entries. The
		// 1=1 lets each optional clause start with "and".
		hqlBuffer.append("select max(t.transactDate) as transactDate from BaseDataTransferLog t where 1=1 and t.result=1 ");
		// An empty storage name leaves the filter out, so the maximum covers every storage.
		if (PropertyUtil.objectNotEmpty(queryCommond.getStorageName())) {
			hqlBuffer.append(" and t.storageName=:storageName ");
			values.put("storageName", queryCommond.getStorageName());
		}
		
		IConditionBuilder conditionBuilder = new DefaultQueryConditionBuilder();
		conditionBuilder.setBaseQueryString(hqlBuffer.toString());// 设置HQL基础语句
		conditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);// 设置相应的查询语句类型
		conditionBuilder.setResultObject(BaseDataTransferLog.class);// 设置查询出结果的类型
		IPagingQueryCondition queryCondition = (IPagingQueryCondition) conditionBuilder
				.buliderQueryCondition();// 构建查询条件
		
		// The map holds storageName only when the matching clause was appended, so placeholders
		// and bound values stay in step.
		queryCondition.setParameters(values);// 将查询参数值对放进查询对象中

		// 查询
		List<BaseDataTransferLog> list = findList(queryCondition);
		return list;
	}
	
	@Override
	public List<BaseDataTransferLog> findBaseDataTransferLogList(
			BaseDataTransferLogQueryCommond queryCommond) throws Exception {
		Map<String, Object> values = new HashMap<String, Object>();
		StringBuffer hqlBuffer = new StringBuffer();
		hqlBuffer.append("select t from BaseDataTransferLog t where 1=1 ");
		if (PropertyUtil.objectNotEmpty(queryCommond.getStorageName())) {
			// Unlike the other finder, this clause has no trailing space, so the ordering clause
			// below supplies its own leading space.
			hqlBuffer.append(" and t.storageName=:storageName");
			values.put("storageName", queryCommond.getStorageName());
		}
		// Newest entries come first, so the head of the list is the most recent transfer, whatever
		// its result.
		hqlBuffer.append(" order by t.transactDate desc");
		IConditionBuilder conditionBuilder = new DefaultQueryConditionBuilder();
		conditionBuilder.setBaseQueryString(hqlBuffer.toString());// 设置HQL基础语句
		conditionBuilder.setQueryStringType(IDaoSupport.QueryStringType.HQL);// 设置相应的查询语句类型
		IPagingQueryCondition queryCondition = (IPagingQueryCondition) conditionBuilder
				.buliderQueryCondition();// 构建查询条件
		queryCondition.setParameters(values);// 将查询参数值对放进查询对象中
		List<BaseDataTransferLog> list = findList(queryCondition);
		return list;
	}
}
