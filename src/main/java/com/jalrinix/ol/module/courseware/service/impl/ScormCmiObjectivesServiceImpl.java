/*
 * Spring service for ScormCmiObjectives records: it exposes its DAO, wraps entities as
 * ScormCmiObjectivesValidCommond, and passes both a criteria-based objectives query and
 * criteria-based deletion straight to the DAO.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IScormCmiObjectivesDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiObjectivesBean;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiObjectivesEntity;
import com.jalrinix.ol.module.courseware.service.IScormCmiObjectivesService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiObjectivesQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiObjectivesValidCommond;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 目标信息服务
 */
@Service("com.jalrinix.ol.module.courseware.service.impl.ScormCmiObjectivesServiceImpl")
@AuditModule(value = "SCORM目标数据")
public class ScormCmiObjectivesServiceImpl extends AbstractBaseService implements IScormCmiObjectivesService{
	/**
	 * Injected by the DAO implementation's bean name; another bean name will not satisfy it.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiObjectivesDaoImpl")
	private IScormCmiObjectivesDao scormCmiObjectivesDao;
	@Override
	public IDaoSupport getDaoSupport() {
		return scormCmiObjectivesDao;
	}

	/**
	 * The cast throws ClassCastException for any entity that is not a ScormCmiObjectivesEntity.
	 */
	public ScormCmiObjectivesValidCommond toCommond(IBaseEntity entity) {
		return new ScormCmiObjectivesValidCommond((ScormCmiObjectivesEntity) entity);
	}
	
	/**
	 * Returns the DAO's list of ScormCmiObjectivesBean unchanged, so any counting or grouping
	 * happens in the DAO query for the given criteria.
	 */
	@Override
	public List<ScormCmiObjectivesBean> findObjectivesCount(
			ScormCmiObjectivesQueryCommond queryCommond) {
		return scormCmiObjectivesDao.findObjectivesCount(queryCommond);
	}
	
	/**
	 * Deletion follows the query command's criteria inside the DAO. Nothing is checked or returned
	 * here.
	 */
	@Override
	public void deleteObjectives(ScormCmiObjectivesQueryCommond queryCommond) {
		scormCmiObjectivesDao.deleteObjectives(queryCommond);
	}
}
