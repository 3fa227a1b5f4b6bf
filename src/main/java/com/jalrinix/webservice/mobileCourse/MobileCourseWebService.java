/*
 * Exposes two SOAP operations that save course data sent as a CourseBean. Each call fetches its
 * services from the Spring context, copies the incoming bean into a CourseValidCommond, sets the
 * comment and auto-approval flags on that command, and passes it to the mobile course service.
 * Adding reads both flags from system parameters and falls back to Constants.YES when a parameter
 * is null or not an integer. Updating reuses the flags stored on the existing course, and only the
 * add path copies the command back into the returned bean.
 */
package com.jalrinix.webservice.mobileCourse;

import com.jalrinix.module.systemparameter.service.ISystemParameterCacheService;
import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.course.service.ICourseService;
import com.jalrinix.ol.module.course.ui.commond.CourseValidCommond;
import com.jalrinix.ol.module.mobilecourse.service.IMCourseService;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.utils.utils.SpringBeanUtil;
import com.jalrinix.webservice.mobileCourse.bean.CourseBean;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * <p>课程导入发布webService</p>
 */
@WebService(name = "mobileCourseWebService")
public class MobileCourseWebService {
	
	/**
	 * 课程导入接口
	 * 
	 * @param course
	 * @return
	 *CourseBean 
	 * @throws Exception 
	 */
	@WebMethod
    public CourseBean addMcourse(
            @WebParam(name = "courseBean") CourseBean course) throws Exception {
		String courseID = "";//发布课程的标识
		//获取课程发布服务接口
		IMCourseService courseService = (IMCourseService) SpringBeanUtil
	               .getBean("com.jalrinix.ol.module.mobilecourse.service.impl.MCourseServiceImpl");
		//获取系统参数服务接口
		ISystemParameterCacheService systemParameterCacheService = (ISystemParameterCacheService) SpringBeanUtil
                .getBean("com.jalrinix.module.systemparameter.service.impl.SystemParameterCacheServiceImpl");
		// When this check fails, nothing is saved and the argument is returned untouched.
		if(PropertyUtil.objectNotEmpty(course)){
			CourseValidCommond course_i = new CourseValidCommond();
			// The course service takes a CourseValidCommond, so matching properties are first
			// copied from the web bean into a new command.
			BeanUtils.copyProperties(course,course_i);
			// Both flags are read from system parameters on every call; a null result is handled
			// below.
			String courseAutoPass = systemParameterCacheService.getSystemParameter("SysPara_Course_Auto_Pass");
	        String courseAllowComment = systemParameterCacheService.getSystemParameter("SysPara_Course_Allow_Comment");
	        if (courseAutoPass != null) {
	        	try {
					// For example "0" sets the flag to 0, while a non-numeric value such as "abc"
					// makes parseInt throw and the catch falls back to YES.
					course_i.setIsAutoPass(Integer.parseInt(courseAutoPass));
				} catch (Exception e) {
					course_i.setIsAutoPass(Constants.YES); //默认推送自动通过.
				} 
	        } else {
	        	// A null parameter gets the same default as a malformed one.
	        	course_i.setIsAutoPass(Constants.YES);
	        }
	        if (courseAllowComment != null) {
	        	try {
	        		// Same parsing and fallback rule as the auto-pass flag.
	        		course_i.setIsAllowComment(Integer.parseInt(courseAllowComment));
				} catch (Exception e) {
					course_i.setIsAllowComment(Constants.YES); //默认推送允许评论.
				} 
			} else {
				course_i.setIsAllowComment(Constants.YES);
			}
			// The command, not the web bean, is what gets saved, so only properties carried over
			// by the copy reach the service.
			courseService.addMCourseInfo(course_i);
			courseID = course_i.getCourseId();
			// The arguments are in the reverse order of the earlier copy, so values set on the
			// command, including both flags, show up in the response.
			BeanUtils.copyProperties(course_i,course);
		}	
        return course;
    }
	
	/**
	 * 课程更新接口
	 * 
	 * @param course
	 * @return
	 *CourseBean 
	 * @throws Exception 
	 */
	@WebMethod
    public CourseBean updateMcourse(
            @WebParam(name = "courseBean") CourseBean course) throws Exception {
		String courseID = "";//发布课程的标识
		//获取课程发布服务接口
		IMCourseService courseService = (IMCourseService) SpringBeanUtil
	               .getBean("com.jalrinix.ol.module.mobilecourse.service.impl.MCourseServiceImpl");
		//获取课程服务接口
		ICourseService cService = (ICourseService) SpringBeanUtil
	               .getBean("com.jalrinix.module.course.service.impl.CourseServiceImpl");
		// Without a course id, the method returns the bean without calling either service.
		if(PropertyUtil.objectNotEmpty(course.getCourseId())){
			CourseValidCommond course_i = new CourseValidCommond();
			BeanUtils.copyProperties(course,course_i);
			
			// 评论与自动审核设置沿用已有课程的值
			CourseValidCommond cvalidc = (CourseValidCommond) cService.find(course_i.getCourseId());
			course_i.setIsAllowComment(cvalidc.getIsAllowComment());
			course_i.setIsAutoPass(cvalidc.getIsAutoPass());
			
			courseService.updateMCourseInfo(course_i);
			courseID = course_i.getCourseId();
		}
        // Unlike addMcourse, nothing is copied back from the command, so the response is the
        // request bean as received.
        return course;
    }
	
}
