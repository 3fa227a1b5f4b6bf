/*
 * Declares the SCORM core-data service: one call builds SCO data from a course-data wrap, and the
 * other records progress from one and may throw.
 */
package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.relay.scorm.domain.SCOData;
import com.jalrinix.relay.scorm.webservice.condition.ScormCourseDataWrap;

/**
 * 类功能说明： SCORM 核心数据 服务接口
 */
public interface  IScormCmiCoreService extends IBaseService {

	 public SCOData initCourseData(ScormCourseDataWrap courseDataWrap);

	 public void updateCourseProcessData(ScormCourseDataWrap courseDataWrap) throws Exception;
}
