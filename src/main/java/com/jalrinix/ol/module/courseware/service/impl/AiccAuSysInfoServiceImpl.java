/*
 * Binds the AICC AU-file record DAO into the shared base service, so inherited operations run
 * against that DAO and hand back AiccAuSysInfoValidCommond objects built from its entities.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IAiccAuSysInfoDao;
import com.jalrinix.ol.module.courseware.domain.aicc.AiccAuSysInfoEntity;
import com.jalrinix.ol.module.courseware.service.IAiccAuSysInfoService;
import com.jalrinix.ol.module.courseware.ui.commond.AiccAuSysInfoValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/** 
 * 类功能说明： AiccAuSysInfo类
 */
@Service("com.jalrinix.module.aicc.ausysinfo.service.impl.AiccAuSysInfoServiceImpl")
@AuditModule(value="AICC *.AU文件")
public class AiccAuSysInfoServiceImpl extends AbstractBaseService implements  IAiccAuSysInfoService {

	/**
	 * The qualifier must match the DAO bean's registered name exactly, or Spring cannot resolve
	 * which implementation to inject.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.aicc.ausysinfo.dao.impl.AiccAuSysInfoDaoImpl")
	private IAiccAuSysInfoDao aiccAuSysInfoDao;

	/**
	 * Given to the base class as the persistence target for its generic operations.
	 */
	public IDaoSupport getDaoSupport() {
		return aiccAuSysInfoDao;
	}

	@Override
	public AiccAuSysInfoValidCommond toCommond(IBaseEntity entity) {
		// Any entity other than AiccAuSysInfoEntity makes this cast throw ClassCastException.
		return new AiccAuSysInfoValidCommond((AiccAuSysInfoEntity)entity);
	}

}
