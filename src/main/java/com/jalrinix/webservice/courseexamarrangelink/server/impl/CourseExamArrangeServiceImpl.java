/*
 * Exposes course and exam arrangement links as a JAX-WS endpoint named courseExam and forwards
 * each operation to the injected ICourseExamLinkService. Link wrappers received over SOAP become
 * CourseExamLink objects through toCourseExamLink. Condition wrappers become
 * CourseExamArrangeCondition objects through Spring BeanUtils property copying. The two
 * String-returning operations check their plain parameters first and report problems as message
 * strings instead of exceptions. The other operations let exceptions from the service pass
 * straight back to the caller.
 */
package com.jalrinix.webservice.courseexamarrangelink.server.impl;

import com.jalrinix.ol.module.courseexamarrange.domain.CourseExamLink;
import com.jalrinix.ol.module.courseexamarrange.service.ICourseExamLinkService;
import com.jalrinix.ol.module.courseexamarrange.ui.commond.CourseExamArrangeCondition;
import com.jalrinix.webservice.courseexamarrangelink.bean.CourseExamArrangeBeanWrap;
import com.jalrinix.webservice.courseexamarrangelink.bean.CourseExamLinkWrap;
import com.jalrinix.webservice.courseexamarrangelink.condition.CourseExamArrangeConditionWrap;

import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.springframework.beans.BeanUtils;

@WebService(name = "courseExam")
public class CourseExamArrangeServiceImpl{
	/**
	 * The bean is looked up by this exact name, so renaming the implementation bean breaks the
	 * wiring of this endpoint.
	 */
	@Resource(name = "com.jalrinix.ol.module.courseexamarrange.service.impl.CourseExamLinkServiceImpl")
	private ICourseExamLinkService service;

	public void addCourseExamArrange(@WebParam(name = "courseExamArrangeWrap") CourseExamArrangeBeanWrap courseExamArrangeWrap) throws Exception{
		service.addCourseExamArrange(toCourseExamLink(courseExamArrangeWrap));
	}
	
	public void deleteCourseExamArrange(@WebParam(name = "courseExamArrangeWrap") CourseExamArrangeBeanWrap courseExamArrangeWrap) throws Exception{
		service.deleteCourseExamArrange(toCourseExamLink(courseExamArrangeWrap));
	}
	
	/**
	 * isPublish is copied by name; the wrapper's identifier, courseID and examArrangeID are set as
	 * linkId, courseId and examArrangeId, as addCourseExam does.
	 */
	private static CourseExamLink toCourseExamLink(CourseExamArrangeBeanWrap courseExamArrangeWrap){
		CourseExamLink courseExamArrange = new CourseExamLink();
		// The copy runs first and the three renamed fields are set after it, so the explicit
		// values win over any value copied under a matching name.
		BeanUtils.copyProperties(courseExamArrangeWrap, courseExamArrange);
		courseExamArrange.setLinkId(courseExamArrangeWrap.getIdentifier());
		courseExamArrange.setCourseId(courseExamArrangeWrap.getCourseID());
		courseExamArrange.setExamArrangeId(courseExamArrangeWrap.getExamArrangeID());
		return courseExamArrange;
	}
	
	/**
	 * BeanUtils skips wrapper properties that have no same-named counterpart on
	 * CourseExamArrangeCondition, so such a filter never reaches the query. The service's list is
	 * returned unchanged.
	 */
	public List<CourseExamLinkWrap> getCourseExamArrangeByCourseID(@WebParam(name = "conditionWrap") CourseExamArrangeConditionWrap conditionWrap) throws Exception{
		CourseExamArrangeCondition condition = new CourseExamArrangeCondition();
		BeanUtils.copyProperties(conditionWrap, condition);
		List<CourseExamLinkWrap> result = service.getCourseExamArrangeByCourseID(condition);
		return result;
	}

	public void  updateCourseExamArrange (@WebParam(name = "courseExamArrangeWrap") CourseExamArrangeBeanWrap courseExamArrangeWrap) throws Exception{
		service.updateCourseExamArrange(toCourseExamLink(courseExamArrangeWrap));
		
	}
	
	/**
	 * The publish update is driven entirely by the copied condition, so the same name-matching
	 * rule decides which filters and which publish value reach the service.
	 */
	public void updateCourseExamArrangeIsPublish(@WebParam(name = "conditionWrap") CourseExamArrangeConditionWrap conditionWrap) throws Exception{
		CourseExamArrangeCondition condition = new CourseExamArrangeCondition();
		BeanUtils.copyProperties(conditionWrap, condition);
		service.updateCourseExamArrangeIsPublish(condition);
		
	}
	
	/**
	 * 添加课程与考试安排关联关系
	 * @param courseID 课程ID
	 * @param examArrangeID 考试安排ID
	 * @return
	 * @throws Exception
	 */
	public String addCourseExam(@WebParam(name="courseID") String courseID,
			@WebParam(name="examArrangeID")String examArrangeID) throws Exception{
		// The checks run in order and the first failure wins. If both IDs are empty, only the
		// course ID message is returned. A null and an empty string are rejected alike.
		String result = "";
		if(courseID==null||"".equals(courseID)){
			result = "课程ID为空！";
		}
		else if(examArrangeID==null||"".equals(examArrangeID)){
			result = "考试安排ID为空！";
		}
		else{
			// Only the two IDs and the unpublished flag are set here, and no link ID is assigned.
			// Every link created through this operation therefore starts unpublished.
			CourseExamLink courseExamArrange = new CourseExamLink();
			courseExamArrange.setExamArrangeId(examArrangeID);
			courseExamArrange.setCourseId(courseID);
			courseExamArrange.setIsPublish(CourseExamLink.IS_PUBLISH_N);
			service.addCourseExamArrange(courseExamArrange);
			// "success" is returned only after the service call completes. An exception from the
			// service escapes instead of becoming a message string.
			result = "success";
		}
		return result;
	}
	
	/**
	 * 通过课程ID更新考试安排发布状态
	 * @param courseID 课程ID
	 * @param publishState 发布状态
	 * @return
	 * @throws Exception
	 */
	public String updateExamArrangePublishState(@WebParam(name="courseID") String courseID,
			@WebParam(name="publishState")Integer publishState) throws Exception{
		String result ="";
		if(courseID==null||"".equals(courseID)){
			result = "课程ID为空！";
		}
		else if(publishState==null||publishState.intValue() == 0){
			result = "发布状态为空！";
		}
		else{
			// This call uses the service's single-record lookup that takes a course ID string, not
			// the condition-list query. Only the one link it returns is changed, and all its other
			// fields are written back as loaded.
			CourseExamLink courseExam = service.getCourseExamArrangeByCourseID(courseID);
			// When the lookup returns null, the caller gets a not-found message instead of an
			// exception.
			if(courseExam!=null){
				courseExam.setIsPublish(publishState);
				service.updateCourseExamArrange(courseExam);
				result = "success";
			}
			else{
				result = "未找到课程考试安排！";
			}
		}
		return result;
	}
}
