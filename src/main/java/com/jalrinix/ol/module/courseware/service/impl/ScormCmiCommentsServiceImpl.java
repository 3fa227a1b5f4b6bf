/*
 * Spring service for ScormCmiComments records: it exposes its DAO, wraps entities as
 * ScormCmiCommentsValidCommond, and passes bulk comment updates straight to the DAO.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IScormCmiCommentsDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiCommentsEntity;
import com.jalrinix.ol.module.courseware.service.IScormCmiCommentsService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCommentsQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCommentsValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 评论服务
 */
@Service("com.jalrinix.ol.module.courseware.service.impl.ScormCmiCommentsServiceImpl")
@AuditModule(value = "评价信息")
public class ScormCmiCommentsServiceImpl extends AbstractBaseService implements IScormCmiCommentsService{
	/**
	 * Wired by bean name; the named DAO bean must exist when the context starts.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiCommentsDaoImpl")
	private IScormCmiCommentsDao scormCmiCommentsDao;
	@Override
	public IDaoSupport getDaoSupport() {
		return scormCmiCommentsDao;
	}

	/**
	 * The cast throws ClassCastException for any entity that is not a ScormCmiCommentsEntity.
	 */
	public ScormCmiCommentsValidCommond toCommond(IBaseEntity entity) {
		return new ScormCmiCommentsValidCommond((ScormCmiCommentsEntity) entity);
	}
	
	/**
	 * No checks or conversion here. Which rows change, and how, is decided by the DAO's
	 * updateComments from the query command's criteria.
	 */
	@Override
	public void updateComments(ScormCmiCommentsQueryCommond queryCommond) {
		scormCmiCommentsDao.updateComments(queryCommond);
	}
}
