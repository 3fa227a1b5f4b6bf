/*
 * Declares the SCORM learning-objectives service: a lookup and a delete, both taking the same
 * query-command type.
 */
package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiObjectivesBean;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiObjectivesQueryCommond;

import java.util.List;

/** 
 * 类功能说明： SCORM 课程学习目标 服务接口
 */
public interface  IScormCmiObjectivesService extends IBaseService {

	/**
	 * Returns a list of objective beans rather than a numeric count.
	 */
	public List<ScormCmiObjectivesBean> findObjectivesCount(ScormCmiObjectivesQueryCommond queryCommond);

	public void deleteObjectives(ScormCmiObjectivesQueryCommond queryCommond);

}
