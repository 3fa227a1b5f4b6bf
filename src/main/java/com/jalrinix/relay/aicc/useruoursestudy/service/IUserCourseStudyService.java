/*
 * Marker service interface that adds nothing to IBaseService.
 */
package com.jalrinix.relay.aicc.useruoursestudy.service;

import com.jalrinix.core.service.IBaseService;

public interface IUserCourseStudyService extends IBaseService {

}
