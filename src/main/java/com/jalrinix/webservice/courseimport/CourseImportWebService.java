package com.jalrinix.webservice.courseimport;

import com.jalrinix.ol.module.courseware.service.ICourseWareService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.webservice.courseimport.bean.CourseImportWrap;

import java.io.IOException;

import javax.annotation.Resource;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.springframework.beans.BeanUtils;

@WebService
public class CourseImportWebService {
	
	/** 课件服务类 **/
	@Resource(name = "com.jalrinix.module.courseware.service.impl.CourseWareServiceImpl")
	private ICourseWareService courseWareService;
	
	/**
	 * Both operations hand back the same wrapper they received. They rely on the service to write
	 * results such as scoList or message into the copied command, and none of that is copied back
	 * here.
	 */
	public CourseImportWrap resolveAiccCourse(@WebParam(name = "courseImportWrap") CourseImportWrap courseImportWrap) throws Exception{
		CourseWareValidCommond commond =new CourseWareValidCommond();
		// Spring copies only the properties whose names and types match on both classes. A null
		// wrapper makes this call throw.
		BeanUtils.copyProperties(courseImportWrap, commond);
		courseWareService.resolveAiccCourse(commond);
		return courseImportWrap;
	}
	
	/**
	 * Unlike the AICC operation, this one declares only IOException, so the fault it advertises is
	 * IOExceptionBean.
	 */
	public CourseImportWrap resolveScormCourse(@WebParam(name = "courseImportWrap") CourseImportWrap courseImportWrap) throws IOException{
		CourseWareValidCommond commond =new CourseWareValidCommond();
		BeanUtils.copyProperties(courseImportWrap, commond);
		courseWareService.resolveScormCourse(commond);
		return courseImportWrap;
	}
}
