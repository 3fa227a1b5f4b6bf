package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;

/** 
 * 类功能说明： SCORM_LAUNCH_DATA 服务类 
 */
public interface  IScormCmiLaunchDataService extends IBaseService {
	
}
