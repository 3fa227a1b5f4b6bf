/*
 * Serves student-preference records. It supplies its DAO and an entity-to-command conversion to
 * AbstractBaseService, and adds one update operation. That operation forwards a query command
 * straight to the DAO. The class keeps no state apart from the injected DAO, so calls need no
 * particular order.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IScormCmiStudentPreferenceDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiStudentPreferenceEntity;
import com.jalrinix.ol.module.courseware.service.IScormCmiStudentPreferenceService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiStudentPreferenceQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiStudentPreferenceValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * The audit label and the full bean name are fixed here. Callers that resolve this service by name
 * depend on that exact string.
 */
@AuditModule("学习偏好数据")
@Service("com.jalrinix.ol.module.courseware.service.impl.ScormCmiStudentPreferenceServiceImpl")
public class ScormCmiStudentPreferenceServiceImpl extends AbstractBaseService implements IScormCmiStudentPreferenceService {

    /**
     * Injection picks the DAO bean by this exact name. If no bean carries it, the context fails to
     * start.
     */
    @Autowired
    @Qualifier("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiStudentPreferenceDaoImpl")
	private IScormCmiStudentPreferenceDao scormCmiStudentPreferenceDao;

	/**
	 * Hands out the same injected instance that updateStudentPreference uses. Base-class
	 * operations and the custom update therefore reach the same DAO.
	 */
	public IDaoSupport getDaoSupport() {
		return scormCmiStudentPreferenceDao; 
	}

	/**
	 * Any entity that is not a ScormCmiStudentPreferenceEntity makes the cast throw
	 * ClassCastException. A null entity is passed through as null.
	 */
	public ScormCmiStudentPreferenceValidCommond toCommond(IBaseEntity entity) {
		return new ScormCmiStudentPreferenceValidCommond((ScormCmiStudentPreferenceEntity) entity);
	}

	/**
	 * This method does no checks or conversion of its own. The query command goes to the DAO as
	 * given, so what the update changes is decided entirely by the DAO's updateStudentPreference.
	 */
	public void updateStudentPreference(ScormCmiStudentPreferenceQueryCommond queryCommond) {
		scormCmiStudentPreferenceDao.updateStudentPreference(queryCommond);
		
	}

}
