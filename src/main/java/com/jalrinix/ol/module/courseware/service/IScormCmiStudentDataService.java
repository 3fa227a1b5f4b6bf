package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;

/** 
 * 类功能说明： SCORM 学员收集评分数据和完成进度数据 服务类 
 */
public interface  IScormCmiStudentDataService extends IBaseService {
	
}
