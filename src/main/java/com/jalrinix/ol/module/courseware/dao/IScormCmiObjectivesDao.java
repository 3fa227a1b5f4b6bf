/*
 * Extends IDaoSupport with two objectives operations that share one ScormCmiObjectivesQueryCommond
 * parameter type. One returns ScormCmiObjectivesBean rows through findObjectivesCount; the other
 * deletes the objective records that the command selects.
 */
package com.jalrinix.ol.module.courseware.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiObjectivesBean;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiObjectivesQueryCommond;

import java.util.List;

public interface IScormCmiObjectivesDao extends IDaoSupport{
	public List<ScormCmiObjectivesBean> findObjectivesCount(ScormCmiObjectivesQueryCommond scormCmiObjectivesQueryCommond);
	public void deleteObjectives(ScormCmiObjectivesQueryCommond scormCmiObjectivesQueryCommond);
}
