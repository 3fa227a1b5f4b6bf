package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;

/** 
 * 类功能说明： 基础 服务类 
 */
public interface  IBaseResourseService extends IBaseService {
	//保存文件
	public void saveSubResource(CourseWareValidCommond commond);
}
