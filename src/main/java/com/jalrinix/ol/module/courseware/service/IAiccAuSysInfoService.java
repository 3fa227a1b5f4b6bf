package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;

/** 
 * 类功能说明： AICC *.AU文件 服务类 
 */
public interface  IAiccAuSysInfoService extends IBaseService {
	
}
