/*
 * Declares no members of its own; all operations come from IDaoSupport.
 */
package com.jalrinix.ol.module.courseware.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

public interface IAiccDesStructureDao  extends IDaoSupport{
	
}
