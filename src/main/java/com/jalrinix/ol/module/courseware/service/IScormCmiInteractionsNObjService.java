/*
 * Declares the service for objectives linked to SCORM interactions, adding one delete operation
 * driven by a query command.
 */
package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiInteractionsNObjQueryCommond;

/** 
 * 类功能说明： SCORM 调查问题关联目标 服务接口 
 */
public interface  IScormCmiInteractionsNObjService extends IBaseService {

	public void deleteInteractionsNObject(ScormCmiInteractionsNObjQueryCommond queryCommond);
}
