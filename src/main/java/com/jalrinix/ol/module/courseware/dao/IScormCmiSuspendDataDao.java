/*
 * Adds to IDaoSupport a single suspend-data update whose inputs come from a
 * ScormCmiSuspendDataQueryCommond.
 */
package com.jalrinix.ol.module.courseware.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiSuspendDataQueryCommond;

public interface IScormCmiSuspendDataDao extends IDaoSupport{
	public void updateSuspendData(ScormCmiSuspendDataQueryCommond scormCmiSuspendDataQueryCommond);
}
