/*
 * DAO contract for contributors that adds nothing to the generic IDaoSupport operations.
 */
package com.jalrinix.ol.module.contributor.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

public interface IContributorDao extends IDaoSupport {

}
