/*
 * Plugs the AICC course-structure DAO into the generic base service, which uses getDaoSupport for
 * persistence and toCommond to wrap each AiccDesStructureEntity as a validation command.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IAiccDesStructureDao;
import com.jalrinix.ol.module.courseware.domain.aicc.AiccDesStructureEntity;
import com.jalrinix.ol.module.courseware.service.IAiccDesStructureService;
import com.jalrinix.ol.module.courseware.ui.commond.AiccDesStructureValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/** 
 * 类功能说明：AiccDesStructure类
 */
@Service("com.jalrinix.ol.module.courseware.service.impl.AiccDesStructureServiceImpl")
@AuditModule(value="章节")
public class AiccDesStructureServiceImpl extends AbstractBaseService implements  IAiccDesStructureService {

	/**
	 * Injection resolves by this exact bean name, so renaming the DAO bean without updating it
	 * stops the application context from starting.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.dao.impl.AiccDesStructureDaoImpl")
	private IAiccDesStructureDao aiccDesStructureDao;

	/**
	 * Inherited data operations rely on the DAO returned here.
	 */
	public IDaoSupport getDaoSupport() {
		return aiccDesStructureDao;
	}

	@Override
	public AiccDesStructureValidCommond toCommond(IBaseEntity entity) {
		// Accepts only AiccDesStructureEntity instances, and any other type fails the cast.
		return new AiccDesStructureValidCommond((AiccDesStructureEntity)entity);
	}
}
