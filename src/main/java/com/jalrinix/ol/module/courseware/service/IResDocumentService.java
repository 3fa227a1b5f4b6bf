package com.jalrinix.ol.module.courseware.service;

/** 
 * 类功能说明： 文档 服务类 
 */
public interface  IResDocumentService extends IBaseResourseService {
	
}
