package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;

/** 
 * 类功能说明： SCORM中comments_from_lms 服务类 
 */
public interface  IScormCmiCommentsFromLmsService extends IBaseService {
	
}
