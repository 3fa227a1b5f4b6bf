/*
 * Declares the SCORM student-preference service, extending the base service with one update call
 * driven by a query command.
 */
package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiStudentPreferenceQueryCommond;

/** 
 * 类功能说明： SCORM中student_preference 服务类 
 */
public interface  IScormCmiStudentPreferenceService extends IBaseService {

	public void updateStudentPreference(ScormCmiStudentPreferenceQueryCommond queryCommond);
}
