/*
 * Declares the SCORM suspend-data service, adding one update call that takes a query command.
 */
package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiSuspendDataQueryCommond;

/** 
 * 类功能说明： SCORM暂存数据 服务类 
 */
public interface  IScormCmiSuspendDataService extends IBaseService {

	public void updateSuspendData(ScormCmiSuspendDataQueryCommond queryCommond);
}
