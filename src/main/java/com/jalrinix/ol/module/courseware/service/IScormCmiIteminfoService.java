/*
 * Declares the SCORM course-structure service, whose one added call builds the left-hand course
 * tree from a course-data wrap and may throw.
 */
package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.relay.scorm.domain.ScormCourseInfo;
import com.jalrinix.relay.scorm.webservice.condition.ScormCourseDataWrap;

/**
 * 类功能说明： SCORM 课程结构 服务接口
 */
public interface  IScormCmiIteminfoService extends IBaseService {

	 public ScormCourseInfo  scormCourseLeftTree(ScormCourseDataWrap courseDataWrap)throws Exception;
}
