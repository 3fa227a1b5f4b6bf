/*
 * An empty extension of IDaoSupport, used only for its inherited operations.
 */
package com.jalrinix.ol.module.courseware.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

public interface IScormCmiStudentDataDao   extends IDaoSupport{
	
}
