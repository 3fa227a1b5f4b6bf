/*
 * Declares the SCORM interactions service, extending the base service with one delete operation
 * driven by a query command.
 */
package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsQueryCommond;

/** 
 * 类功能说明: SCORM 调查问题表 服务接口 
 */
public interface  IScormCmiInteractionsService extends IBaseService {

	public void deleteInteractions(ScormCmiInteractionsQueryCommond queryCommond);
}
