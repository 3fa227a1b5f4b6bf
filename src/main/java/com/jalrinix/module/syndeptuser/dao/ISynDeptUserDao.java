/*
 * Defines batch writes that push departments, users and department-user links into storage, with
 * an insert and an update for each of the three. Every method takes a whole list and reports
 * success as a Boolean.
 */
package com.jalrinix.module.syndeptuser.dao;

import com.jalrinix.module.department.domain.Department;
import com.jalrinix.module.department.domain.DepartmentUser;
import com.jalrinix.module.user.domain.User;

import java.util.List;

/**
 * The shown implementation returns true for a null or empty list and false, not an exception, when
 * a batch fails.
 */
public interface ISynDeptUserDao {
	/**
	 * 批量自动新增部门信息
	 * 
	 * @param insertDeptList
	 */
	public Boolean batchSaveDeptInfo(List<Department> insertDeptList) throws Exception;

	/**
	 * 批量更新部门信息
	 * 
	 * @param updateDeptList
	 */
	public Boolean batchUpdateDeptInfo(List<Department> updateDeptList) throws Exception;

	/**
	 * 批量自动新增用户信息
	 * 
	 * @param insertUserList
	 */
	public Boolean batchSaveUserInfo(List<User> insertUserList) throws Exception;

	/**
	 * 批量更新用户信息
	 * 
	 * @param updateUserList
	 */
	public Boolean batchUpdateUserInfo(List<User> updateUserList) throws Exception;

	/**
	 * 批量自动新增部门用户信息
	 * 
	 * @param insertDeptUserList
	 */
	public Boolean batchSaveDeptUserInfo(List<DepartmentUser> insertDeptUserList) throws Exception;

	/**
	 * 批量更新部门用户信息
	 * 
	 * @param updateDeptUserList
	 */
	public Boolean batchUpdateDeptUserInfo(List<DepartmentUser> updateDeptUserList) throws Exception;
}
