/*
 * Answers lookups from a map that is filled from the whole table on the first call and kept for
 * the life of the bean, so later database changes are not seen.
 */
package com.jalrinix.module.systemparameter.service.impl;

import com.jalrinix.module.systemparameter.dao.ISystemParameterDao;
import com.jalrinix.module.systemparameter.domain.SystemParameter;
import com.jalrinix.module.systemparameter.service.ISystemParameterCacheService;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service("com.jalrinix.module.systemparameter.service.impl.SystemParameterCacheServiceImpl")
@Transactional(readOnly = true)
public class SystemParameterCacheServiceImpl implements ISystemParameterCacheService {
	@Resource(name = "com.jalrinix.module.systemparameter.dao.impl.SystemParameterDaoImpl")
	private ISystemParameterDao systemParameterDao;

	private Map<String, String> parameters;

	@Override
	public synchronized String getSystemParameter(String code) {
		// The first caller loads the map under the method's lock, and concurrent callers wait
		// rather than load it twice.
		if (parameters == null) {
			Map<String, String> map = new HashMap<String, String>();
			for (SystemParameter parameter : systemParameterDao.findAllSystemParameter()) {
				map.put(parameter.getParaCode(), parameter.getParaValue());
			}
			// Assigned only when complete, so a failing query leaves parameters null and the next
			// call loads again.
			parameters = map;
		}
		// A code absent from the table gives null, and so does a stored null value.
		return parameters.get(code);
	}
}
