/*
 * Document sub-table service. saveSubResource stores one row linking the main resource id to its
 * format as the document type through the inherited save. getDaoSupport and toCommond bind the
 * service to the document DAO and its command type.
 */
package com.jalrinix.ol.module.courseware.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.courseware.dao.IResDocumentDao;
import com.jalrinix.ol.module.courseware.domain.ResDocumentEntity;
import com.jalrinix.ol.module.courseware.service.IResDocumentService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResDocumentValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.courseware.service.impl.ResDocumentServiceImpl")
public class ResDocumentServiceImpl extends AbstractBaseService implements
		IResDocumentService {
	
	@Autowired
	@Qualifier( "com.jalrinix.ol.module.courseware.dao.impl.ResDocumentDaoImpl")
	private IResDocumentDao resDocumentDao;

	@Override
	public IDaoSupport getDaoSupport() {
		return resDocumentDao;
	}
	
	@Override
	public ResDocumentValidCommond toCommond(IBaseEntity entity) {
		// Casts without checking, so an entity of another type throws ClassCastException.
		return new ResDocumentValidCommond( (ResDocumentEntity)entity );
	}
	/**
	 * The factory calls this for GT007 before requesting the SWF preview, so the row exists even
	 * when preview generation fails.
	 */
	@Override
	public void saveSubResource(CourseWareValidCommond courseWareValidCommond) {
		ResDocumentValidCommond resDocumentValidCommond = new ResDocumentValidCommond();
		resDocumentValidCommond.setResourceID( courseWareValidCommond.getResourceId() );
		resDocumentValidCommond.setDocumentType( courseWareValidCommond.getFormat() );
		super.save(resDocumentValidCommond);
	}

}
