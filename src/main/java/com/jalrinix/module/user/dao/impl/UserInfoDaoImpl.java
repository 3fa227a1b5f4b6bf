/*
 * Hibernate data access for User built on the shared base DAO, with a lookup by primary key and
 * two HQL queries.
 */
package com.jalrinix.module.user.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.module.user.dao.IUserInfoDao;
import com.jalrinix.module.user.domain.User;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.module.user.dao.impl.UserInfoDaoImpl")
@SuppressWarnings("unchecked")
public class UserInfoDaoImpl extends HibernateAbstractBaseDao implements IUserInfoDao {

	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return User.class;
	}

	public User getUserByID(String userId) {
		// Primary-key lookup, so an unknown ID gives null.
		return (User) find(User.class, userId);
	}

	public List<User> loadAllUser() {
		// Every user in one list, without paging.
		return executeFind(QueryStringType.HQL, "SELECT t FROM User t", null);
	}

	public List<User> getUserListByIDArray(String[] userIds) {
		Map<String, Object> params = new HashMap<String, Object>();
		// Bound under the name userIds to match :userIds in the IN clause; an ID with no user just
		// adds no row.
		params.put("userIds", userIds);
		return executeFind(QueryStringType.HQL, "SELECT t FROM User t WHERE t.userId IN (:userIds)", params);
	}
}
