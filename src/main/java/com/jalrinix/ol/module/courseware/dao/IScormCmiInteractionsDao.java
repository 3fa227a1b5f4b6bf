/*
 * Adds to IDaoSupport one delete operation for interaction records, driven by a
 * ScormCmiInteractionsQueryCommond.
 */
package com.jalrinix.ol.module.courseware.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsQueryCommond;

public interface IScormCmiInteractionsDao extends IDaoSupport{
	public void deleteInteractions(ScormCmiInteractionsQueryCommond scormCmiInteractionsQueryCommond);
}
