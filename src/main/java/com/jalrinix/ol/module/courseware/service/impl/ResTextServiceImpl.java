/*
 * Text sub-table service, audited under the "文本信息" module label. saveSubResource writes a row
 * keyed only by the main resource id through the inherited save, and the overrides bind the
 * service to the text DAO and ResTextValidCommond.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IResTextDao;
import com.jalrinix.ol.module.courseware.domain.ResTextEntity;
import com.jalrinix.ol.module.courseware.service.IResTextService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResTextValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.courseware.service.impl.ResTextServiceImpl")
@AuditModule( value = "文本信息")
public class ResTextServiceImpl extends AbstractBaseService implements
		IResTextService {
	
	@Autowired
	@Qualifier( "com.jalrinix.ol.module.courseware.dao.impl.ResTextDaoImpl")
	private IResTextDao resTextDao;

	@Override
	public IDaoSupport getDaoSupport() {
		return resTextDao;
	}
	
	@Override
	public ResTextValidCommond toCommond(IBaseEntity entity) {
		// Casts without checking, so an entity of another type throws ClassCastException.
		return new ResTextValidCommond( (ResTextEntity)entity );
	}
	
	/**
	 * Reached through the factory for GT001. Location, format and every other command field are
	 * ignored, and only the resource id is stored.
	 */
	@Override
	public void saveSubResource(CourseWareValidCommond courseWareValidCommond) {
		ResTextValidCommond resTextValidCommond = new ResTextValidCommond();
		resTextValidCommond.setResourceID( courseWareValidCommond.getResourceId() );
		super.save(resTextValidCommond);
	}

}
