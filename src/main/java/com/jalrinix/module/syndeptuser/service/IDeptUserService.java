package com.jalrinix.module.syndeptuser.service;

/**
 * <p>Title: 同步部门用户信息</p>
 * <p>Description: 同步部门用户信息</p>
 *
 * */
public interface IDeptUserService {
	
	/**
	 * 
	 *return true假如没有任何异常，则布尔值为true
	 *同步部门和用户信息
	 * @throws Exception 
	 *synDeptAndUserInfo
	 */
	public Boolean synDeptAndUserInfo() throws Exception;
	
}
