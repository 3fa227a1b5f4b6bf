/*
 * Spring service for ScormCmiInteractionsNObj records: it exposes its DAO, wraps entities as
 * ScormCmiInteractionsNObjValidCommond, and passes criteria-based deletion to the DAO.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IScormCmiInteractionsNObjDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiInteractionsNObjEntity;
import com.jalrinix.ol.module.courseware.service.IScormCmiInteractionsNObjService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsNObjQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsNObjValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 互动_N服务
 */
@Service("com.jalrinix.ol.module.courseware.service.impl.ScormCmiInteractionsNObjServiceImpl")
@AuditModule(value = "互动信息N_Obj")
public class ScormCmiInteractionsNObjServiceImpl extends AbstractBaseService implements IScormCmiInteractionsNObjService{
	/**
	 * Wired by the DAO implementation's bean name, so that exact bean must be present for this
	 * service to start.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiInteractionsNObjDaoImpl")
	private IScormCmiInteractionsNObjDao scormCmiInteractionsNObjDao;
	@Override
	public IDaoSupport getDaoSupport() {
		return scormCmiInteractionsNObjDao;
	}

	/**
	 * The cast throws ClassCastException for any entity that is not a
	 * ScormCmiInteractionsNObjEntity.
	 */
	public ScormCmiInteractionsNObjValidCommond toCommond(IBaseEntity entity) {
		return new ScormCmiInteractionsNObjValidCommond((ScormCmiInteractionsNObjEntity) entity);
	}
	/**
	 * Deletion is driven by the query command's search criteria inside the DAO, not by an entity.
	 * It adds no validation and returns nothing, so callers get no count of removed rows.
	 */
	@Override
	public void deleteInteractionsNObject(ScormCmiInteractionsNObjQueryCommond queryCommond) {
		scormCmiInteractionsNObjDao.deleteInteractionsNObject(queryCommond);
	}	
}
