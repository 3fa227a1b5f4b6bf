/*
 * Thesis work DAO contract with no members beyond the base DAO.
 */
package com.jalrinix.ol.module.thesiswork.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

public interface IThesisWorkDao extends IDaoSupport  {
	
}
