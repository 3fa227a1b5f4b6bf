/*
 * Sends student course score queries to a remote JAX-WS service and converts the JSON reply into
 * StudentCourseScoreInfo objects. getService builds a fresh port from a WSDL address on every
 * call, so each query also fetches the service description. findStudentCourseScoreInfo serializes
 * the query, calls the port, then maps each JSON object in the returned array.
 */
package com.jalrinix.webservice.studentcourse.client;

import com.jalrinix.module.systemparameter.service.ISystemParameterService;
import com.jalrinix.utils.JSONUtils;
import com.jalrinix.webservice.studentcourse.bean.StudentCourseScoreInfo;
import com.jalrinix.webservice.studentcourse.bean.StudentCourseScoreQueryCommond;
import com.jalrinix.webservice.studentcourse.server.impl.StudentCourseScoreWebService;
import com.jalrinix.webservice.studentcourse.server.impl.StudentCourseScoreWebServiceService;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Repository;

/**
 * 学生课程成绩查询客户端
 */
@Repository("com.jalrinix.webservice.studentcourse.client.StudentCourseScoreClient")
public class StudentCourseScoreClient {
	
	@Autowired
	@Qualifier("com.jalrinix.module.systemparameter.service.impl.SystemParameterServiceImpl")
	private ISystemParameterService systemParameterService;
	
	public StudentCourseScoreWebService getService() throws Exception{
		// The base address comes from a system parameter with the WSDL path appended; an unusable
		// result makes the URL constructor throw MalformedURLException.
		URL url = new URL(systemParameterService.getSystemParameter("SysPara_ExamApplicationUrl") +"/webservice/studentCourseScoreWebService?wsdl");
		StudentCourseScoreWebServiceService port = new StudentCourseScoreWebServiceService(url);
			
		return port.getStudentCourseScoreWebServicePort();
	}
	
	/**
	 * @Param queryCommond 查寻的参数对象
	 * @return 返回list<StudentCourseScore>对象，请注意该点
	 * @throws Exception
	 */
	public List<StudentCourseScoreInfo> findStudentCourseScoreInfo(StudentCourseScoreQueryCommond queryCommond) throws Exception{
		// A null query is replaced by an empty one so the remote call always receives a JSON
		// object.
		if(queryCommond==null) queryCommond = new StudentCourseScoreQueryCommond();
		
		String paramJsonStr = JSONUtils.objToJson(queryCommond);
		String resultInfo = getService().findStudentCourseScore(paramJsonStr);
		
		List<StudentCourseScoreInfo> list = new ArrayList<StudentCourseScoreInfo>();
		// A null or empty reply skips parsing; a non-empty reply must be a JSON array of objects.
		if(resultInfo != null && !"".equals(resultInfo)) {
			List<Map> mapList = (List<Map>)JSONUtils.jsonToObj(resultInfo, List.class);
			for(Map map : mapList) {
				StudentCourseScoreInfo scsi = new StudentCourseScoreInfo();
				scsi.setCourseId((String)map.get("courseId"));
				// Values are cast directly: courseId and studentId as String, maxScore as Double;
				// a missing key yields null.
				scsi.setMaxScore((Double)map.get("maxScore"));
				scsi.setStudentId((String)map.get("studentId"));
				list.add(scsi);
			}
			return list;
		}
		// Callers get null, not an empty list, when the service returns nothing.
		return null;
	}
}
