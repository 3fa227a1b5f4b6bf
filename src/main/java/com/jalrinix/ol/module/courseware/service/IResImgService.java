package com.jalrinix.ol.module.courseware.service;

/** 
 * 类功能说明： 图片素材 服务类 
 */
public interface  IResImgService extends IBaseResourseService {
	
}
