/*
 * Declares the mobile-course operations: creating a course for the mobile terminal, updating its
 * details, and reading, adding or updating its assessment rule. findMCourseRule takes a course ID
 * and returns the same rule command type that addMCourseRule and updateMCourseRule accept.
 */
package com.jalrinix.ol.module.mobilecourse.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.course.ui.commond.CourseRuleValidCommond;
import com.jalrinix.ol.module.course.ui.commond.CourseValidCommond;

public interface IMCourseService extends IBaseService{
    public boolean addMCourseInfo(CourseValidCommond validCommond)throws Exception;
    /**
     * 查询课程考核规则
     * @param enityId 实体id： 课程ID:courseId  考试安排ID:examArrangeId
     * @return
     * @throws Exception
     */
    public CourseRuleValidCommond findMCourseRule(String enityId) throws Exception;
    
    public void updateMCourseInfo(CourseValidCommond validCommond) throws Exception;
    
    public void addMCourseRule(CourseRuleValidCommond validCommond)throws Exception;
    
    public void updateMCourseRule(CourseRuleValidCommond validCommond) throws Exception;
}
