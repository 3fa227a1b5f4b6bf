/*
 * Exposes the student-data records to the shared service layer by supplying two things: the DAO
 * that holds them, and a way to turn a stored entity into its command object. Both come from
 * AbstractBaseService.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IScormCmiStudentDataDao;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiStudentDataEntity;
import com.jalrinix.ol.module.courseware.service.IScormCmiStudentDataService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiStudentDataValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * The audit label and the explicit bean name both apply to this class. Anything that looks up this
 * bean by name must use the same full string.
 */
@AuditModule("数据")
@Service("com.jalrinix.ol.module.courseware.service.impl.ScormCmiStudentDataServiceImpl")
public class ScormCmiStudentDataServiceImpl extends AbstractBaseService implements IScormCmiStudentDataService {
    /**
     * The bean is injected by its exact qualifier name. If the DAO implementation's bean is
     * renamed, injection fails when the application context starts.
     */
    @Autowired
    @Qualifier("com.jalrinix.ol.module.courseware.dao.impl.ScormCmiStudentDataDaoImpl")
	private IScormCmiStudentDataDao scormCmiStudentDataDao;

	/**
	 * Returns the injected DAO typed as IDaoSupport. No other data source is used.
	 */
	public IDaoSupport getDaoSupport() {
		return scormCmiStudentDataDao;
	}

	/**
	 * The cast fails with ClassCastException for any entity that is not a
	 * ScormCmiStudentDataEntity. A null entity passes the cast unchanged and reaches the
	 * constructor as null.
	 */
	public ScormCmiStudentDataValidCommond toCommond(IBaseEntity entity) {
		return new ScormCmiStudentDataValidCommond((ScormCmiStudentDataEntity) entity);
	}
}
