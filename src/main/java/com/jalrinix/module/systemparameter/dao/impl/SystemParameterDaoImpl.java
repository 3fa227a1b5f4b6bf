/*
 * Hibernate data access for SystemParameter built on the shared base DAO; both parameter services
 * inject it by this bean name.
 */
package com.jalrinix.module.systemparameter.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.module.systemparameter.dao.ISystemParameterDao;
import com.jalrinix.module.systemparameter.domain.SystemParameter;

import java.util.List;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.module.systemparameter.dao.impl.SystemParameterDaoImpl")
public class SystemParameterDaoImpl extends HibernateAbstractBaseDao implements ISystemParameterDao {

	/**
	 * Tells the base DAO which entity its generic methods such as find work on.
	 */
	@Override
	public Class<? extends IBaseEntity> entityClass() {
		return SystemParameter.class;
	}

	@Override
	@SuppressWarnings("unchecked")
	public List<SystemParameter> findAllSystemParameter() {
		// The query has no parameters, so null is passed; the result holds every row of
		// BASE_SYSTEM_PARAMETER.
		return executeFind(QueryStringType.HQL, "from SystemParameter", null);
	}
}
