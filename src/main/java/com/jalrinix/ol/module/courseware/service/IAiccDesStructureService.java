package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;

/** 
 * 类功能说明： 课程结构 服务类 
 */
public interface  IAiccDesStructureService extends IBaseService {
	
}
