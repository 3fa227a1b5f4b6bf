package com.jalrinix.ol.module.usercourse.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseBean;
import com.jalrinix.ol.module.usercourse.ui.commond.UserCourseQueryCommond;

import java.util.List;
import java.util.Map;

/**
 * 学员选课关联业务接口层
 */
public interface IUserCourseLinkService extends IBaseService {

	/**
	 * 查询每门课程的选课人数
	 * @param courseIds
	 * @return
	 */
	public Map<String,Integer> findSelectCourseUserCount(String[] courseIds);
	
	/**
	 * 查询学员选课记录(课程信息),并设置总记录数
	 * 
	 * @return {@link List}
	 */
	List<UserCourseBean>  findUserCourseList(UserCourseQueryCommond queryCommond);
	
	/**
	 * 选课
	 * @param userIds	学员id数组
	 * @param courseIds	课程id数组
	 */
	void saveUserCourse(String[] userIds, String[] courseIds);
	
	/**
	 * 退课
	 * @param userIds	学员id数组
	 * @param courseIds	课程id数组
	 */
	void deleteUserCourse(String[] userIds, String[] courseIds);
	
	/**
	 * 获取用户课程的考试信息
	 * @param courseId
	 * @param userId
	 * @return
	 */
	public UserCourseBean getUserCourseExamInfo(String courseId,String userId);
}
