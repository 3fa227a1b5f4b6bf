/*
 * Adds nothing to IDaoSupport; callers get only its generic operations.
 */
package com.jalrinix.ol.module.courseware.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

public interface IResVideoDao extends IDaoSupport{
	
	
 
}
