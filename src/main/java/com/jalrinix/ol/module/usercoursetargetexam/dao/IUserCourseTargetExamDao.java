package com.jalrinix.ol.module.usercoursetargetexam.dao;

import com.jalrinix.ol.module.usercoursetargetexam.bean.TargetCourseQueryBean;

import java.util.List;

/**
 * A null or empty userId removes the user filter and returns rows for every user.
 */
public interface IUserCourseTargetExamDao {
	/**
	 * 查询用户的靶向考试情况
	 * @param userId  当为空时，表示查询所有人员
	 * @param isAll   是否全量搜索(true:不限时间,false:只查靶向考试中的)
	 */
	public List<TargetCourseQueryBean> queryUserTargetInExam(String userId,boolean isAll);
	/**
	 * 查询用户关联靶向的课程分类+课程组规则条件
	 * @param userId  当为空时，表示查询所有人员
	 */
	public List<TargetCourseQueryBean> queryUserTargetFixCourseInfo(String userId);
}
