/*
 * Declares the department sync flow: fetch remote departments split by local existence, apply them
 * locally, and record the sync task remotely.
 */
package com.jalrinix.ol.module.syndept.service;

import com.jalrinix.ol.module.syndept.condition.SynDeptCondition;
import com.jalrinix.ol.module.syndept.ui.commond.SynDeptQueryCommond;

public interface ISynDepartmentService {

	public SynDeptCondition findDeptByDeptIDs(SynDeptQueryCommond commond)throws Exception;
	
	public boolean batchOpUser(SynDeptCondition condition)throws Exception;
	
	public boolean addSynDeptSystemForUUM(SynDeptCondition deptCondition)throws Exception;
	
}
