/*
 * Registers a Spring service for video resource records, and creates a video record tied to a
 * courseware resource.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IResVideoDao;
import com.jalrinix.ol.module.courseware.domain.ResVideoEntity;
import com.jalrinix.ol.module.courseware.service.IResVideoService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResVideoValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.courseware.service.impl.ResVideoServiceImpl")
@AuditModule(value = "视频信息")
public class ResVideoServiceImpl extends AbstractBaseService implements
		IResVideoService {
	
	/**
	 * Wired by the exact bean name of the DAO implementation, so renaming that bean breaks
	 * injection when the context starts.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.dao.impl.ResVideoDaoImpl")
	private IResVideoDao resVideoDao;

	public IDaoSupport getDaoSupport() {
		return resVideoDao;
	}

	/**
	 * The entity is cast to ResVideoEntity before wrapping, so any other entity type throws
	 * ClassCastException.
	 */
	public ResVideoValidCommond toCommond(IBaseEntity entity) {
		return new ResVideoValidCommond((ResVideoEntity) entity);
	}

	@Override
	public void saveSubResource(CourseWareValidCommond courseWareValidCommond) {
		// Only the resource ID is copied from the courseware command; every other field keeps what
		// the no-arg constructor leaves.
		ResVideoValidCommond resVideoValidCommond=new ResVideoValidCommond();
		resVideoValidCommond.setResourceID(courseWareValidCommond.getResourceId());
		// Calls the base class save directly, so an override of save in this class would be
		// bypassed.
		super.save(resVideoValidCommond);
	}

}
