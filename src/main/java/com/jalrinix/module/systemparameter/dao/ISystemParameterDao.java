/*
 * Data access for system parameters, with a query that loads every row of the parameter table.
 */
package com.jalrinix.module.systemparameter.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.module.systemparameter.domain.SystemParameter;

import java.util.List;

public interface ISystemParameterDao extends IDaoSupport {

	List<SystemParameter> findAllSystemParameter();
}
