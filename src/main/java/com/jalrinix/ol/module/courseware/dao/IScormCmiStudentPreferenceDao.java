/*
 * Adds to IDaoSupport one update of student preference records, driven by a
 * ScormCmiStudentPreferenceQueryCommond.
 */
package com.jalrinix.ol.module.courseware.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiStudentPreferenceQueryCommond;

public interface IScormCmiStudentPreferenceDao extends IDaoSupport{
	public void updateStudentPreference(ScormCmiStudentPreferenceQueryCommond scormCmiStudentPreferenceQueryCommond);
}
