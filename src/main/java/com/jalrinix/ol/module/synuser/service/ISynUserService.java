package com.jalrinix.ol.module.synuser.service;

import com.jalrinix.ol.module.synuser.condition.SynUserCondition;
import com.jalrinix.ol.module.synuser.ui.commond.SynUserQueryCommond;

/**
 * Title: ISynUserService <br>
 * Description: 同步类 <br>
 */
public interface ISynUserService  {
	
	/**
	 *  1.根据部门ID从UUM获取部门的用户人员（一个部门可以有多个人员）
	 * @param commond
	 * @return 用户或部门用户集合
	 * @throws Exception 
	 */
	public SynUserCondition findUserByUserIDs(SynUserQueryCommond commond) throws Exception;
	
	/**
	 * UUM添加用户列表到到UUM
	 */
	public void addSynUserSystemForUUM(SynUserCondition condition)throws Exception;
	
	/**
	 * 批量更新用户到OL
	 * @param condition
	 * @return
	 * @throws Exception
	 */
	public boolean batchUpdateUser(SynUserCondition condition) throws Exception;
	
	/**
	 * 批量添加用户到OL
	 * @param condition
	 * @return
	 * @throws Exception
	 */
	public boolean batchAddUser(SynUserCondition condition) throws Exception;
	
}
