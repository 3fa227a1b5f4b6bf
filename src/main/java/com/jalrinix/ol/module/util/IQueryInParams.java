/*
 * Contract for QueryUtils.findList: findList runs one query for a chunk of parameters no longer
 * than maxNum(), which defaults to 999.
 */
package com.jalrinix.ol.module.util;

import java.util.List;

/**
 * <p>
 * <b>功能说明：</b>SQL In (....) 查询条件过大,解决方案
 * </p>
 */
public abstract class IQueryInParams {
	
	/**
	 * @return
	 * @description: one sql 自定义最大的in 不能超过指定的限制
	 */
	public abstract List<Object> findList(String[] params);
	/**
	 * @return
	 * @description: default 999
	 */
	public int maxNum(){
		return 999;
	};
	
}
