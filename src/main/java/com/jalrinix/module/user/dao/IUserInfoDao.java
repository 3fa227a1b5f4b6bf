/*
 * Data access for users: one by ID, all of them, or those whose IDs are in a given array.
 */
package com.jalrinix.module.user.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.module.user.domain.User;

import java.util.List;

public interface IUserInfoDao extends IDaoSupport {

	/** The user, or null. */
	User getUserByID(String userId);

	List<User> loadAllUser();

	List<User> getUserListByIDArray(String[] userIds);
}
