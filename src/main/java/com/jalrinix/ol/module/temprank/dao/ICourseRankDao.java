/*
 * Contract for the course ranking DAO; it adds nothing to the base DAO support.
 */
package com.jalrinix.ol.module.temprank.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

public interface ICourseRankDao extends IDaoSupport {
}
