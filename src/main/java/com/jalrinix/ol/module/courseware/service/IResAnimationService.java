package com.jalrinix.ol.module.courseware.service;

/** 
 * 类功能说明： 动画 服务类 
 */
public interface  IResAnimationService extends IBaseResourseService {
	
}
