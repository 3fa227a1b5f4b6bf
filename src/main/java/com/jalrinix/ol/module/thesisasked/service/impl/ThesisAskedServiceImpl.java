/*
 * Supplies the generic base service with the thesis requirement DAO and a way to turn stored
 * entities into validation commands, while the shared service behaviour comes from the base class.
 */
package com.jalrinix.ol.module.thesisasked.service.impl;

import com.jalrinix.core.annotation.AuditModule;
import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.ol.module.thesisasked.dao.IThesisAskedDao;
import com.jalrinix.ol.module.thesisasked.domain.ThesisAsked;
import com.jalrinix.ol.module.thesisasked.service.IThesisAskedService;
import com.jalrinix.ol.module.thesisasked.ui.commond.ThesisAskedValidCommond;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.thesisasked.service.impl.ThesisAskedServiceImpl")
@AuditModule("论文要求")
public class ThesisAskedServiceImpl extends AbstractBaseService implements IThesisAskedService{

	/**
	 * Resolved by bean name, so the qualifier string has to match the name a DAO bean is
	 * registered under.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.thesisasked.dao.impl.ThesisAskedDaoImpl")
	private IThesisAskedDao thesisAskedDao;
	
	public IDaoSupport getDaoSupport() {
		return thesisAskedDao;
	}

	@Override
	public ThesisAskedValidCommond toCommond(IBaseEntity entity) {
		// The cast assumes each entity passed in is a ThesisAsked, and the command wraps that same
		// instance.
		return new ThesisAskedValidCommond((ThesisAsked)entity);
	}

}
