/*
 * Answers whether a user may comment on a course by passing the request bean straight to the
 * course service, whose reply is returned as is.
 */
package com.jalrinix.webservice.commentcondition;

import com.jalrinix.ol.module.course.service.ICourseService;
import com.jalrinix.utils.utils.SpringBeanUtil;
import com.jalrinix.webservice.commentcondition.bean.CourseCommentBean;

import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * 获取评论条件接口
 */
@WebService(name = "CommentConditionWebservice")
public class CommentConditionWebservice {

	/**
	 * Looked up by bean name through SpringBeanUtil when the instance is built, instead of being
	 * injected.
	 */
	private ICourseService courseService=(ICourseService)SpringBeanUtil.getBean("com.jalrinix.module.course.service.impl.CourseServiceImpl");
	
	/**
	 * 查询用户是否满足评论条件
	 * @return 返回是否满足评论条件
	 */
	public CourseCommentBean isCommentCondition(
			@WebParam(name = "courseCommentBean") CourseCommentBean courseCommentBean) {
		return courseService.findIsComment(courseCommentBean);
	}
	
}
