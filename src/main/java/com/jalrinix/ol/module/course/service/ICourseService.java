/*
 * Declares the course service contract. It covers course create, read and update, publish and
 * active status changes, links to courseware, contributors and groups, category lookups, player
 * data, assessment rules, exam records and completion results. Most operations take a course
 * command object instead of bare ids, so callers fill the relevant fields before the call. The
 * rule and exam finders are the exception: they take a plain course id string.
 * CourseRuleValidCommond is the type that addCourseRule, findCourseRule and updateCourseRule
 * exchange, and it is also the input to calculateResult.
 */
package com.jalrinix.ol.module.course.service;

import com.jalrinix.commons.module.rule.ui.commond.RuleQueryCommond;
import com.jalrinix.core.service.IBaseService;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.ol.module.course.domain.BatchUpdateCourseBean;
import com.jalrinix.ol.module.course.ui.commond.CourseQueryCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseRuleValidCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseValidCommond;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkValidCommond;
import com.jalrinix.webservice.commentcondition.bean.CourseCommentBean;
import com.jalrinix.webservice.examunitews.bean.ExamRecordBean;

import java.util.List;

/**
 * Extends IBaseService, so implementations also carry whatever that base contract declares. Some
 * operations look alike but differ in shape. coursePublishStatus returns nothing, while
 * mcoursePublishStatus returns an int. updateCourseCategory declares no checked exception, while
 * updateMCourseCategory throws Exception, so callers of the latter must handle or propagate it.
 */
public interface ICourseService extends IBaseService {
	
	/**
	 * 新增一个课程
	 * @param courseValidCommond
	 * @throws Exception
	 */
	void addCourse(CourseValidCommond courseValidCommond) throws Exception;
	
	/**
	 * 更新一个课程
	 * @param courseValidCommond
	 * @throws Exception
	 */
	void updateCourseById(CourseValidCommond courseValidCommond) throws Exception;
	
	/**
	 * 根据课程ID得到一个课程对象
	 * @param courseValidCommond
	 * @return
	 */
	CourseValidCommond findCourseById(CourseValidCommond courseValidCommond) throws Exception;
	
	
	
	/**
	 * 修改课程发布状态
	 * @param courseQueryCommond
	 */
	void coursePublishStatus(CourseQueryCommond courseQueryCommond);
	
	/**
	 * 修改课程启用状态
	 * @param courseQueryCommond
	 */
	void courseActiveStatus(CourseQueryCommond courseQueryCommond);
	
	/**
	 * 模块管理处刪除课程使用
	 * @param courseQueryCommond
	 */
	void deleteCourse(CourseQueryCommond courseQueryCommond);
	
	/**
	 * 添加课程与课件关系
	 * @param courseValidCommond
	 */
	void addCourseCourseWareLink(CourseValidCommond courseValidCommond);
	
	/**
	 * 添加课程贡献者关系
	 * @param courseValidCommond
	 */
	void addCourseContributorLink(CourseValidCommond courseValidCommond);
	
	/**
	 * 添加用户与课程关系
	 * @param courseValidCommond
	 */
	void addCourseCourseGroupLink(CourseValidCommond courseValidCommond);
	
	/**
	 * 课程分类选择
	 * @return
	 */
	List<BaseData> baseDateList(String categoryType) throws Exception;
	
	/**
	 * 展示课程播放壳
	 * @param courseValidCommond
	 * @return
	 * @throws Exception
	 */
	CourseValidCommond showPlayShell(CourseValidCommond courseValidCommond) throws Exception;
	
	/**
	 * 获取课程Scorm播放url
	 * @param courseValidCommond
	 * @return
	 * @throws Exception
	 */
	CourseValidCommond scormPlayUrl(CourseValidCommond courseValidCommond) throws Exception;
	
	/**
	 * 课程分类转移
	 * @param courseQueryCommond
	 */
	void updateCourseCategory(CourseQueryCommond courseQueryCommond);
	
	/**
	 * 保存课程规则
	 * @param courseRuleValidCommond
	 */
	void addCourseRule(CourseRuleValidCommond courseRuleValidCommond);
	
	/**
	 * <p>标题: findCourseRule</p>
	 * <p>描述: 根据课程ID获取课程规则</p>
	 * @param courseId
	 * @return
	 */
	CourseRuleValidCommond findCourseRule(String courseId);
	
	/**
	 * <p>标题: updateCourseRule</p>
	 * <p>描述: 修改课程考核规则</p>
	 * @param outCommond
	 */
	void updateCourseRule(CourseRuleValidCommond outCommond);
	
	/**
	 * <p>标题: findExam</p>
	 * <p>描述: 查找课程下的考试安排信息</p>
	 * @param courseId
	 * @return
	 */
	CourseExamLinkValidCommond findExam(String courseId);
	
	/**
	 * <p>标题: calculateResult</p>
	 * <p>描述: 计算用户的完成状况</p>
     * @param courseRuleValidCommond
     * @throws Exception 
	 */
	void calculateResult(CourseRuleValidCommond courseRuleValidCommond) throws Exception;
	
	/**
	 * <p>标题: updateCommentCondition</p>
	 * <p>描述: 批量修改评论</p>
	 * @param courseQueryCommond
	 */
	public void updateCommentCondition(CourseQueryCommond courseQueryCommond);
	
	/**
	 * <p>标题: batchUpdateCourse</p>
	 * <p>描述: 批量修改课程</p>
	 * @param courseQueryCommond
	 */
	public void batchUpdateCourse(CourseQueryCommond courseQueryCommond);

	/**
	 * <p>标题: preBatchUpdateCourse</p>
	 * <p>描述: 显示批量修改信息</p>
	 * @param courseQueryCommond
	 */
	BatchUpdateCourseBean preBatchUpdateCourse(CourseQueryCommond courseQueryCommond);

	/**
	 * <p>标题: findIsComment</p>
	 * <p>描述: 展示评论条</p>
	 * @param courseCommentBean
	 */
	CourseCommentBean findIsComment(CourseCommentBean courseCommentBean);

	/**
	 * <p>标题: mcoursePublishStatus</p>
	 * <p>描述: 修改课程发布状态</p>
	 * @param courseQueryCommond
	 */
	int mcoursePublishStatus(CourseQueryCommond courseQueryCommond);
	
	
	/**
	 * <p>标题: updateMCourseCategory</p>
	 * <p>描述: 修改课程分类</p>
	 * @param courseQueryCommond
	 * @throws Exception 
	 */
	public void updateMCourseCategory(CourseQueryCommond courseQueryCommond) throws Exception;
	
	/**
	 * <p>标题: addExamRecord</p>
	 * <p>描述: 新增正在考试记录</p>
	 * @param examRecordBean
	 * @throws Exception
	 */
	void addExamRecord(ExamRecordBean examRecordBean) throws Exception;
	
	/**
	 * Takes a RuleQueryCommond from the shared rule module rather than a course command, returns
	 * nothing and may throw Exception. Any outcome therefore reaches the caller only through
	 * changes to the argument object or through side effects of the implementation.
	 */
	void targetPass(RuleQueryCommond outCommond) throws Exception;
}
