/*
 * Thesis-asked DAO contract that adds nothing beyond IDaoSupport.
 */
package com.jalrinix.ol.module.thesisasked.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

public interface IThesisAskedDao extends IDaoSupport {

}
