/*
 * Spring service for ScormCmiCommentsFromLms records: it exposes its injected DAO through
 * getDaoSupport and turns entities into ScormCmiCommentsFromLmsValidCommond objects.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IScormCmiCommentsFromLmsDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiCommentsFromLmsEntity;
import com.jalrinix.ol.module.courseware.service.IScormCmiCommentsFromLmsService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCommentsFromLmsValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 来自平台评论服务
 */
@Service("com.jalrinix.ol.module.courseware.service.impl.ScormCmiCommentsFromLmsServiceImpl")
@AuditModule(value = "来自平台评论")
public class ScormCmiCommentsFromLmsServiceImpl extends AbstractBaseService implements IScormCmiCommentsFromLmsService{
	/**
	 * Injected by the DAO implementation's bean name, so a bean registered under another name will
	 * not fill this field.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiCommentsFromLmsDaoImpl")
	private IScormCmiCommentsFromLmsDao scormCmiCommentsFromLmsDao;
	@Override
	public IDaoSupport getDaoSupport() {
		return scormCmiCommentsFromLmsDao;
	}

	/**
	 * The cast throws ClassCastException for any entity that is not a
	 * ScormCmiCommentsFromLmsEntity.
	 */
	public ScormCmiCommentsFromLmsValidCommond toCommond(IBaseEntity entity) {
		return new ScormCmiCommentsFromLmsValidCommond((ScormCmiCommentsFromLmsEntity) entity);
	}
}
