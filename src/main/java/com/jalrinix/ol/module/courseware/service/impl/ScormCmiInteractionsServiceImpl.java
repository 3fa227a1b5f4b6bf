/*
 * Spring service for ScormCmiInteractions records: it exposes its DAO, wraps entities as
 * ScormCmiInteractionsValidCommond, and passes criteria-based deletion of interactions to the DAO.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IScormCmiInteractionsDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiInteractionsEntity;
import com.jalrinix.ol.module.courseware.service.IScormCmiInteractionsService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 互动信息服务
 */
@Service("com.jalrinix.ol.module.courseware.service.impl.ScormCmiInteractionsServiceImpl")
@AuditModule(value = "互动信息")
public class ScormCmiInteractionsServiceImpl extends AbstractBaseService implements IScormCmiInteractionsService{
	/**
	 * Injected by the DAO implementation's bean name; a differently named bean will not satisfy
	 * it.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiInteractionsDaoImpl")
	private IScormCmiInteractionsDao scormCmiInteractionsDao;
	@Override
	public IDaoSupport getDaoSupport() {
		return scormCmiInteractionsDao;
	}

	/**
	 * The cast throws ClassCastException for any entity that is not a ScormCmiInteractionsEntity.
	 */
	public ScormCmiInteractionsValidCommond toCommond(IBaseEntity entity) {
		return new ScormCmiInteractionsValidCommond((ScormCmiInteractionsEntity) entity);
	}
	
	/**
	 * Takes a query command, so the DAO decides from its criteria which interaction rows go.
	 * Nothing is validated or returned here.
	 */
	@Override
	public void deleteInteractions(ScormCmiInteractionsQueryCommond queryCommond) {
		scormCmiInteractionsDao.deleteInteractions(queryCommond);
	}
}
