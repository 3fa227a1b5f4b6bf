package com.jalrinix.ol.module.usercoursetargetexam.service;

import com.jalrinix.ol.module.usercoursetargetexam.bean.UserCourseTargetExamQueryBean;

import java.util.List;

/**
 * Reports how each user did in the exams for the courses linked to their targets.
 */
public interface IUserCourseTargetExamService {
/**
 * 查询用户关联的靶向考试情况
 * @param userIds 为空时,表示查询所有人
 * @param queryExamState 为空时,表示查询用户关联的所有靶向考试情况,否则只查询此状态的靶向考试情况.
 * @return 用户课程关联的靶向考试情况
 */
public List<UserCourseTargetExamQueryBean> queryUserTargetCourseExamInfo(String[] userIds,String queryExamState);
}
