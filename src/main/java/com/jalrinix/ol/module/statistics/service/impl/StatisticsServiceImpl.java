/*
 * Statistics service built on the shared base service. It overrides only getDaoSupport and
 * toCommond and declares no statistics methods of its own.
 */
package com.jalrinix.ol.module.statistics.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.statistics.service.IStatisticsService;

public class StatisticsServiceImpl extends AbstractBaseService implements IStatisticsService {
	
	@Override
	public IDaoSupport getDaoSupport() {
		return null;
	}

	@Override
	public <C extends ICommond> C toCommond(IBaseEntity entity) {
		return null;
	}

}
