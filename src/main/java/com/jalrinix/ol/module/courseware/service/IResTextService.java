package com.jalrinix.ol.module.courseware.service;

/** 
 * 类功能说明： 文本 服务类 
 */
public interface  IResTextService extends IBaseResourseService {
	
}
