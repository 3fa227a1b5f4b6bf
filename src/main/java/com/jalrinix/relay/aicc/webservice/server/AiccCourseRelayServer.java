/*
 * Exposes AICC relay operations as SOAP web service methods, each handing its request data
 * straight to one service. makeGetParamRespData and makePutParamRespData go to aiccCsPrefService,
 * makeExitAURespData goes to shellInfoService, and makeGetParamRespDataAdd passes separate
 * arguments to aiccService. Every method catches any Exception, prints and logs it, and returns
 * null, so a failure reaches the client as an empty result rather than a fault.
 */
package com.jalrinix.relay.aicc.webservice.server;

import com.jalrinix.ol.module.shellinfo.service.IShellInfoService;
import com.jalrinix.relay.aicc.cspref.service.IAiccCsPrefService;
import com.jalrinix.relay.aicc.domain.RespData;
import com.jalrinix.relay.aicc.service.IAiccService;
import com.jalrinix.relay.aicc.service.impl.AiccServiceImpl;
import com.jalrinix.relay.aicc.webservice.condition.CourseDataWrap;
import com.jalrinix.relay.scorm.webservice.server.ScormCourseServer;

import javax.annotation.Resource;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@WebService
public class AiccCourseRelayServer {

	private IAiccService aiccService ;

	private Log log = LogFactory.getLog(ScormCourseServer.class);
	
	@Resource(name = "com.jalrinix.relay.aicc.cspref.service.impl.AiccCsPrefServiceImpl")

	private IAiccCsPrefService aiccCsPrefService;
	
	@Resource(name ="com.jalrinix.ol.module.shellinfo.service.impl.ShellInfoServiceImpl")
	private IShellInfoService shellInfoService;

	{
		// The instance initializer builds aiccService directly on each construction, while the two
		// @Resource fields depend on container injection. If those fields are not injected, the
		// calls on them throw a NullPointerException inside the try, and the method returns null.
		aiccService = new AiccServiceImpl();
	}

	public RespData makeGetParamRespData(@WebParam(name="aiccData")CourseDataWrap courseDataWrap){
		RespData result = null;
		try {
			result = aiccCsPrefService.paramRespData(courseDataWrap);
		} catch(Exception e){
			e.printStackTrace();
			// The log message names this class and the method, then gives the exception message in
			// brackets. Passing e as well also records the stack trace.
			log.error(new StringBuilder().append("异常发生在[").append(AiccCourseRelayServer.class).append("]类方法[").append("makeGetParamRespData").append("],异常信息[").append(e.getMessage()).append("]").toString(),e);
		}
		return result ;
	}
	
	public RespData makePutParamRespData(@WebParam(name="aiccData")CourseDataWrap courseDataWrap){
		RespData result = null;
		try {
			result = aiccCsPrefService.putParamRespData(courseDataWrap);
		} catch(Exception e){
			e.printStackTrace();
			log.error(new StringBuilder().append("异常发生在[").append(AiccCourseRelayServer.class).append("]类方法[").append("makePutParamRespData").append("],异常信息[").append(e.getMessage()).append("]").toString(),e);
		}
		return result ;
	}
	
	public RespData  makeExitAURespData(@WebParam(name="aiccData") CourseDataWrap courseDataWrap){
		RespData result = null;
		try {
			result = shellInfoService.exitAURespData(courseDataWrap);
		} catch(Exception e){
			e.printStackTrace();
			log.error(new StringBuilder().append("异常发生在[").append(AiccCourseRelayServer.class).append("]类方法[").append("makeExitAURespData").append("],异常信息[").append(e.getMessage()).append("]").toString(),e);
		}
		return result ;
	}
	
	public RespData makeGetParamRespDataAdd(String userId,String courseId, String aiccSessionId, String classID, Integer studySource){
		RespData result = null;
		try {
			result = aiccService.makeGetParamRespData( userId, courseId, aiccSessionId, classID, studySource);
		} catch(Exception e){
			e.printStackTrace();
			log.error(new StringBuilder().append("异常发生在[").append(AiccCourseRelayServer.class).append("]类方法[").append("makeGetParamRespDataAdd").append("],异常信息[").append(e.getMessage()).append("]").toString(),e);
		}
		return result ;
	}

}
