/*
 * Spring service for ScormCmiLaunchData records: it exposes its injected DAO and turns entities
 * into ScormCmiLaunchDataValidCommond objects.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IScormCmiLaunchDataDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiLaunchDataEntity;
import com.jalrinix.ol.module.courseware.service.IScormCmiLaunchDataService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiLaunchDataValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 暂停数据服务
 */
@Service("com.jalrinix.ol.module.courseware.service.impl.ScormCmiLaunchDataServiceImpl")
@AuditModule(value = "暂停数据")
public class ScormCmiLaunchDataServiceImpl extends AbstractBaseService implements IScormCmiLaunchDataService{
	/**
	 * Wired by the DAO implementation's bean name, so that exact bean must exist when the context
	 * starts.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiLaunchDataDaoImpl")
	private IScormCmiLaunchDataDao scormCmiLaunchDataDao;
	@Override
	public IDaoSupport getDaoSupport() {
		return scormCmiLaunchDataDao;
	}

	/**
	 * The cast throws ClassCastException for any entity that is not a ScormCmiLaunchDataEntity.
	 */
	public ScormCmiLaunchDataValidCommond toCommond(IBaseEntity entity) {
		return new ScormCmiLaunchDataValidCommond((ScormCmiLaunchDataEntity) entity);
	}
}
