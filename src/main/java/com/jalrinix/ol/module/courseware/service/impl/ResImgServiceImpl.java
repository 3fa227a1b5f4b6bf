/*
 * Image sub-table service, audited under the "图像信息" module label. Its save stores a row holding
 * only the main resource id, while getDaoSupport and toCommond tie the service to the image DAO
 * and ResImgValidCommond.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IResImgDao;
import com.jalrinix.ol.module.courseware.domain.ResImgEntiy;
import com.jalrinix.ol.module.courseware.service.IResImgService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResImgValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.courseware.service.impl.ResImgServiceImpl")
@AuditModule( value = "图像信息")
public class ResImgServiceImpl extends AbstractBaseService implements
		IResImgService {
	
	@Autowired
	@Qualifier( "com.jalrinix.ol.module.courseware.dao.impl.ResImgDaoImpl")
	private IResImgDao resImgDao;

	@Override
	public IDaoSupport getDaoSupport() {
		return resImgDao;
	}
	
	@Override
	public ResImgValidCommond toCommond(IBaseEntity entity) {
		// Casts to ResImgEntiy without checking, so another entity type throws ClassCastException.
		return new ResImgValidCommond( (ResImgEntiy)entity );
	}
	/**
	 * Reached through the factory for GT002. Only the resource id is copied, so no other
	 * main-table field reaches the image row.
	 */
	@Override
	public void saveSubResource(CourseWareValidCommond courseWareValidCommond) {
		ResImgValidCommond resImgValidCommond = new ResImgValidCommond();
		resImgValidCommond.setResourceID( courseWareValidCommond.getResourceId() );
		super.save(resImgValidCommond);
	}

}
