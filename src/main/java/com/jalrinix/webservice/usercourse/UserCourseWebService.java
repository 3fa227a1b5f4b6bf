/*
 * Exposes JAX-WS operations that add or remove links between users and courses. Each call looks up
 * the course-link service bean by name, splits both comma-separated id lists and passes the arrays
 * on unchanged.
 */
package com.jalrinix.webservice.usercourse;

import com.jalrinix.ol.module.usercourse.service.IUserCourseLinkService;
import com.jalrinix.utils.utils.SpringBeanUtil;

import javax.jws.WebMethod;
import javax.jws.WebService;

@WebService
public class UserCourseWebService {

    @WebMethod
    public String saveUserCourse(String userIds , String courseIds) {
      IUserCourseLinkService userCourseLinkService = (IUserCourseLinkService)SpringBeanUtil.getBean("com.jalrinix.ol.module.usercourse.service.impl.UserCourseLinkServiceImpl");
      // A null argument throws NullPointerException here; an empty string yields a one-element
      // array holding an empty id.
      String[] userIdArr = userIds.split(",");
      String[] courseIdArr = courseIds.split(",");
      userCourseLinkService.saveUserCourse(userIdArr, courseIdArr);
      // The reply is "true" whenever the service returns; any exception the service throws
      // propagates to the caller instead.
      return "true";
    }
   
    @WebMethod
    public String deleteUserCourse(String userIds , String courseIds) {
      IUserCourseLinkService userCourseLinkService = (IUserCourseLinkService)SpringBeanUtil.getBean("com.jalrinix.ol.module.usercourse.service.impl.UserCourseLinkServiceImpl");
      String[] userIdArr = userIds.split(",");
      String[] courseIdArr = courseIds.split(",");
      userCourseLinkService.deleteUserCourse(userIdArr, courseIdArr);
      return "true";
    }
}
