/*
 * Service for course–contributor links: returns a course's contributor names comma-joined and
 * deletes chosen links.
 */
package com.jalrinix.ol.module.coursecontributor.service;

import com.jalrinix.core.service.IBaseService;

/**
 * 
 * 职责说明：课程与贡献者管理服务接口类
 **/
public interface ICourseContributorLinkService extends IBaseService {
	/**
	 * 获取课程的贡献者名称，以逗号分隔
	 * @param courseId
	 * @return
	 */
	public String getCourseContributor(String courseId);
	
	public void deleteCourseContributor(String courseId,String[] contributorIds);
}
