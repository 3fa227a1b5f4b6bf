/*
 * Declares the service operations on course-to-exam links: add, update and delete, a publish-flag
 * change, lookups, and two queries that return CourseExamBean rows. The two
 * getCourseExamArrangeByCourseID overloads differ: the condition form returns a list of wrapper
 * beans, while the String form returns a single CourseExamLink.
 */
package com.jalrinix.ol.module.courseexamarrange.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.courseexamarrange.domain.CourseExamBean;
import com.jalrinix.ol.module.courseexamarrange.domain.CourseExamLink;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamArrangeCondition;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamLinkQueryCommond;
import com.jalrinix.webservice.courseexamarrangelink.bean.CourseExamLinkWrap;

import java.util.List;

public interface ICourseExamLinkService extends IBaseService{

    public void addCourseExamArrange(CourseExamLink courseExamLink) throws Exception;

    public void deleteCourseExamArrange(CourseExamLink courseExamLink) throws Exception;

    public List<CourseExamLinkWrap> getCourseExamArrangeByCourseID(CourseExamArrangeCondition  arrangeCondition) throws Exception;

    public void updateCourseExamArrange(CourseExamLink courseExamLink)throws Exception;

    /**
     * The implementation takes one ID from searchID or several from comma-separated searchIDs, and
     * sets each matching link's flag from isPublish.
     */
    public void updateCourseExamArrangeIsPublish(CourseExamArrangeCondition  arrangeCondition) throws Exception;

    public CourseExamLink getCourseExamArrangeByCourseID(String linkId) throws Exception;

    List<CourseExamBean> findNotExamCourse(CourseExamLinkQueryCommond queryCommond);

    List<CourseExamBean> findNotTimeCourse(CourseExamLinkQueryCommond queryCommond);
}
