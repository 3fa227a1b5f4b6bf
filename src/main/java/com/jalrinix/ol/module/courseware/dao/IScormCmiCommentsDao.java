/*
 * Adds to IDaoSupport a comments update whose selection and values come from a
 * ScormCmiCommentsQueryCommond.
 */
package com.jalrinix.ol.module.courseware.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCommentsQueryCommond;

public interface IScormCmiCommentsDao extends IDaoSupport{
	public void updateComments(ScormCmiCommentsQueryCommond scormCmiCommentsQueryCommond);
}
