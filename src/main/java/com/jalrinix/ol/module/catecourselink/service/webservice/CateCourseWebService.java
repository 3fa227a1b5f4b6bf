/*
 * Exposes two SOAP operations that take and return JSON strings. The list query maps the JSON onto
 * a CateCourseBeanQueryCommond, passes it to the service and serializes that same object back. The
 * lookup by id serializes the CateCourseBean the service returns. Both fetch the service from the
 * Spring context by name on every call.
 */
package com.jalrinix.ol.module.catecourselink.service.webservice;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.catecourselink.service.ICateCourseLinkService;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseBean;
import com.jalrinix.ol.module.catecourselink.ui.commond.CateCourseBeanQueryCommond;
import com.jalrinix.utils.utils.SpringBeanUtil;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**   
 * 课程展示WebService服务
 */
@WebService
public class CateCourseWebService {
	
	/**
	 * 课程分页查询
	 * @param queryJson 查询条件对象json格式
	 * @return 带查询结果的查询条件对象json格式
	 */
     @WebMethod
	 public String findCateCourseList(@WebParam(name="queryJson") String queryJson){
    	 CateCourseBeanQueryCommond queryCommond=JsonMapperUtils.jsonToBean(queryJson, CateCourseBeanQueryCommond.class);
		 // The key is the implementation's fully qualified class name, and it must match that
		 // class's registered bean name.
		 ICateCourseLinkService cateCourseLinkService= (ICateCourseLinkService)SpringBeanUtil.getBean("com.jalrinix.ol.module.catecourselink.service.impl.CateCourseLinkServiceImpl");
		 // Any return value is dropped, so the reply carries only what the service writes onto
		 // queryCommond.
		 cateCourseLinkService.findCateCourseList(queryCommond);
		 return JsonMapperUtils.beanToJson(queryCommond);
	 }
     /**
      * 根据课程主键查询课程
      * @param courseId 课程主键id
      * @return json格式的对象数据
      */
     
     @WebMethod
     public String findCourseById(@WebParam(name="courseId") String courseId ){  
		 ICateCourseLinkService cateCourseLinkService= (ICateCourseLinkService)SpringBeanUtil.getBean("com.jalrinix.ol.module.catecourselink.service.impl.CateCourseLinkServiceImpl");
		 CateCourseBean courseBean =cateCourseLinkService.findCourseById(courseId);
		 return JsonMapperUtils.beanToJson(courseBean);
     }
}
