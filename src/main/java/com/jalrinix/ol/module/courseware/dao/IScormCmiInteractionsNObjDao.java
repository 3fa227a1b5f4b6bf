/*
 * Adds to IDaoSupport a single delete for interaction objective records, with the selection passed
 * in a ScormCmiInteractionsNObjQueryCommond.
 */
package com.jalrinix.ol.module.courseware.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsNObjQueryCommond;

public interface IScormCmiInteractionsNObjDao extends IDaoSupport{
	public void deleteInteractionsNObject(ScormCmiInteractionsNObjQueryCommond scormCmiInteractionsNObjQueryCommond);
}
