/*
 * Serves suspend-data records. It plugs its DAO and an entity-to-command conversion into
 * AbstractBaseService and adds a single update call. That call passes a query command directly to
 * the DAO. The injected DAO is the only state, and every method uses that one instance.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IScormCmiSuspendDataDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiSuspendDataEntity;
import com.jalrinix.ol.module.courseware.service.IScormCmiSuspendDataService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiSuspendDataQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiSuspendDataValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * The audit label and the full bean name are set here. Lookups by name must match the whole
 * string.
 */
@AuditModule("暂停数据")
@Service("com.jalrinix.ol.module.courseware.service.impl.ScormCmiSuspendDataServiceImpl")
public class ScormCmiSuspendDataServiceImpl extends AbstractBaseService implements IScormCmiSuspendDataService {
    /**
     * Spring injects the DAO only if a bean with exactly this qualifier exists. Otherwise the
     * application context fails to start.
     */
    @Autowired
    @Qualifier("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiSuspendDataDaoImpl")
	private IScormCmiSuspendDataDao scormCmiSuspendDataDao;

	/**
	 * Returns the single injected DAO as IDaoSupport.
	 */
	public IDaoSupport getDaoSupport() {
		return scormCmiSuspendDataDao;
	}

	/**
	 * The cast accepts only ScormCmiSuspendDataEntity and throws ClassCastException for other
	 * types. A null entity reaches the constructor as null.
	 */
	public ScormCmiSuspendDataValidCommond toCommond(IBaseEntity entity) {
		return new ScormCmiSuspendDataValidCommond((ScormCmiSuspendDataEntity) entity);
	}

	/**
	 * Delegates with no validation. The fields of queryCommond are read only by the DAO's
	 * updateSuspendData.
	 */
	public void updateSuspendData(ScormCmiSuspendDataQueryCommond queryCommond) {
		scormCmiSuspendDataDao.updateSuspendData(queryCommond);
		
	}
}
