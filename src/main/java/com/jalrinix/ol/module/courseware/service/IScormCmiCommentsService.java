/*
 * Declares the SCORM learner-comments service, which adds a single comment-update operation to the
 * base service.
 */
package com.jalrinix.ol.module.courseware.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.courseware.ui.commond.ScormCmiCommentsQueryCommond;

/** 
 * 类功能说明： SCORM 学员评论 服务接口
 */
public interface  IScormCmiCommentsService extends IBaseService {

	public void updateComments(ScormCmiCommentsQueryCommond queryCommond );
}
