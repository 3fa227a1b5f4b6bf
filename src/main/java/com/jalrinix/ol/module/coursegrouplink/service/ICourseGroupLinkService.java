/*
 * Declares the service for course-to-course-group links: replacing a group's course list, removing
 * chosen courses from a group, and looking up course IDs for groups.
 */
package com.jalrinix.ol.module.coursegrouplink.service;

import com.jalrinix.core.service.IBaseService;

import java.util.List;

/** 
 * @description： 课程与课程组关联服务接口
 * ------------------------------------------------------------------------------ 
 */
public interface ICourseGroupLinkService extends IBaseService {
	public boolean saveCourseGroupLinkInBatch(String courseGroupId,String[] courseIds);
	public boolean deleteCourse(String courseGroupId,String[] courseIds);
	
	List<String> findCourseId(String[] groupIds);
}
