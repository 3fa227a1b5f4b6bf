/*
 * Reads the parameter from the database on every call, so, unlike the cached service, it sees
 * current values.
 */
package com.jalrinix.module.systemparameter.service.impl;

import com.jalrinix.module.systemparameter.dao.ISystemParameterDao;
import com.jalrinix.module.systemparameter.domain.SystemParameter;
import com.jalrinix.module.systemparameter.service.ISystemParameterService;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
@Transactional(readOnly = true)
public class SystemParameterServiceImpl implements ISystemParameterService {
	@Resource(name = "com.jalrinix.module.systemparameter.dao.impl.SystemParameterDaoImpl")
	private ISystemParameterDao systemParameterDao;

	@Override
	public String getSystemParameter(String code) {
		// Looks up by primary key; a code with no row gives null, which is returned as null rather
		// than raising an error.
		SystemParameter parameter = (SystemParameter) systemParameterDao.find(SystemParameter.class, code);
		return parameter == null ? null : parameter.getParaValue();
	}
}
