/*
 * Exposes three SOAP operations over the study-archives service, each returning its result as a
 * JSON string. Every call fetches the service from the Spring context by bean name, delegates to
 * it, and serializes what comes back with JsonMapperUtils. Comma-separated group parameters are
 * split into arrays before delegation. When no groups are given, findList returns an empty string
 * while findCourseList serializes an empty list, so callers see different shapes for the same kind
 * of missing input.
 */
package com.jalrinix.ol.module.tempstudyarchives.service.webservice;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.tempstudyarchives.service.IStudyArchivesService;
import com.jalrinix.ol.module.tempstudyarchives.ui.commond.CourseScoreCommond;
import com.jalrinix.ol.module.tempstudyarchives.ui.commond.UserCommond;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

@WebService
public class StudyArchivesWebService {

	/**
	 * 
	 * @param userId 用户ID
	 * @param groupCodes 分组code 以逗号分隔
	 * @return
	 */
	@WebMethod    
    public String findList(@WebParam(name = "userId")String userId, @WebParam(name = "groupCodes")String groupCodes){    	
		
    	// Without group codes the service is not called at all, and the caller gets an empty
    	// string rather than JSON.
    	if(PropertyUtil.objectNotEmpty(groupCodes)){
    		// 分组code
    		String[] value = groupCodes.split(",");
    		// The bean is looked up on every request by the same name the controller qualifies its
    		// injection with, so both entry points share one implementation.
    		IStudyArchivesService studyArchivesService = (IStudyArchivesService)SpringBeanUtil.getBean("com.jalrinix.ol.module.tempstudyarchives.service.impl.StudyArchivesServiceImpl");
    		List<?> list = studyArchivesService.findTargetList(userId, value);
    		String beanToJson = JsonMapperUtils.beanToJson(list);
    		return beanToJson;
    	}else{
    		return "";
    	}
    };
	
    /**
     * 
     * @param groupId 组id 以逗号分隔
     * @param year 
     * @param userId 用户Id
     * @return
     */
	@WebMethod
    public String findCourseList(@WebParam(name = "groupIds")String groupId, @WebParam(name = "year")String year, @WebParam(name = "userId")String userId){
		IStudyArchivesService studyArchivesService = (IStudyArchivesService)SpringBeanUtil.getBean("com.jalrinix.ol.module.tempstudyarchives.service.impl.StudyArchivesServiceImpl");
		List<CourseScoreCommond> list = new ArrayList<CourseScoreCommond>();
		// The list starts empty so that a missing groupIds value still produces serialized output.
		if(PropertyUtil.objectNotEmpty(groupId)){
			// 多个分组
			String[] groupIds = groupId.split(",");
			// The cast is unchecked, so the element type is not verified here.
			list = (List<CourseScoreCommond>) studyArchivesService.findCourseList(groupIds, year, userId);
		}
    	
		String beanToJson = JsonMapperUtils.beanToJson(list);
		return beanToJson;
    };

    @WebMethod
    public String findUserInfo(@WebParam(name = "userId")String userId){
    	IStudyArchivesService studyArchivesService = (IStudyArchivesService)SpringBeanUtil.getBean("com.jalrinix.ol.module.tempstudyarchives.service.impl.StudyArchivesServiceImpl");
		// The user object is serialized as returned, with no empty check.
		UserCommond findUser = studyArchivesService.findUser(userId);
		return JsonMapperUtils.beanToJson(findUser);
    	
    }
}
