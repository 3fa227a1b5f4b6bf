package com.jalrinix.ol.module.courseware.service;

/** 
 * 类功能说明： 视频 服务类 
 */
public interface  IResVideoService extends IBaseResourseService {
	
}
