/*
 * Declares batch insert and batch update of synced departments into the local department table,
 * each returning a success flag.
 */
package com.jalrinix.ol.module.syndept.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.syndept.domain.SynDepartment;

import java.util.List;

public interface ISynDepartmentDao extends IDaoSupport{

	public boolean addSynDepartment(List<SynDepartment> depList) throws Exception ;
	
	public boolean updateSynDepartment(List<SynDepartment> depList) throws Exception ;
}
