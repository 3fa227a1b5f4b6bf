package com.jalrinix.ol.module.courseware.service;

/** 
 * 类功能说明： 音频 服务类 
 */
public interface  IResAudioService extends IBaseResourseService {
	
}
