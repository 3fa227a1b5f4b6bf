/*
 * Marker DAO for rules; every operation it offers comes from IDaoSupport.
 */
package com.jalrinix.commons.module.rule.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

public interface IRuleDao extends IDaoSupport {
}
