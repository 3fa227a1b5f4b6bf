/*
 * Service for thesis-work records. The generic operations come from AbstractBaseService. This
 * class supplies the DAO those operations run against and converts entities into commands. The
 * @AuditModule label names the module in audit records.
 */
package com.jalrinix.ol.module.thesiswork.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.thesiswork.dao.IThesisWorkDao;
import com.jalrinix.ol.module.thesiswork.domain.ThesisWork;
import com.jalrinix.ol.module.thesiswork.service.IThesisWorkService;
import com.jalrinix.ol.module.thesiswork.ui.commond.ThesisWorkValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 论文作业service实现类
 * @see com.jalrinix.ol.module.thesiswork.service.impl
 *
 */
@Service("com.jalrinix.ol.module.thesiswork.service.impl.ThesisWorkServiceImpl")
@AuditModule(value="论文作业")
public class ThesisWorkServiceImpl  extends AbstractBaseService implements IThesisWorkService{

	@Autowired
	@Qualifier("com.jalrinix.ol.module.thesiswork.dao.impl.ThesisWorkDaoImpl")
	private IThesisWorkDao thesisWorkDao;

	/**
	 * The base service runs all its generic persistence through the object returned here.
	 */
	public IDaoSupport getDaoSupport() {
	    return thesisWorkDao;
	}
	
	
	/**
	 * The entity is wrapped, not copied, so changes made through the command reach the entity.
	 * Passing anything other than a ThesisWork fails the cast with a ClassCastException.
	 */
	@Override
	public ThesisWorkValidCommond toCommond(IBaseEntity entity) {
		return new ThesisWorkValidCommond((ThesisWork)entity);
	}
}
