/*
 * Exposes five SOAP operations that take a ScormCourseDataWrap and pass it straight to a course
 * service. Course info and core data go to the item-info and core services, while the enter and
 * finish calls go to the shell-info service. Every operation catches any Exception, prints and
 * logs it, and then answers normally, so a failing service call does not reach the client as an
 * exception.
 */
package com.jalrinix.relay.scorm.webservice.server;

import com.jalrinix.ol.module.courseware.service.IScormCmiCoreService;
import com.jalrinix.ol.module.courseware.service.IScormCmiIteminfoService;
import com.jalrinix.ol.module.shellinfo.service.IShellInfoService;
import com.jalrinix.relay.scorm.domain.SCOData;
import com.jalrinix.relay.scorm.domain.ScormCourseInfo;
import com.jalrinix.relay.scorm.webservice.condition.ScormCourseDataWrap;
import com.jalrinix.utils.utils.SpringBeanUtil;

import javax.annotation.Resource;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

@WebService 
public class ScormCourseServer{
	
	private Log log = LogFactory.getLog(ScormCourseServer.class);
	
	@Resource(name="com.jalrinix.ol.module.courseware.service.impl.ScormCmiIteminfoServiceImpl")
	private IScormCmiIteminfoService scormCmiIteminfoService;
	
	@Resource(name ="com.jalrinix.ol.module.shellinfo.service.impl.ShellInfoServiceImpl")
	private IShellInfoService shellInfoService;
	
	private IScormCmiCoreService scormCmiCoreService = (IScormCmiCoreService)SpringBeanUtil.getBean("com.jalrinix.ol.module.courseware.service.impl.ScormCmiCoreServiceImpl");
	
	public ScormCourseInfo getScormCourseInfo(@WebParam(name = "sormCourseDataWrap") ScormCourseDataWrap sormCourseDataWrap){
		// Starts as an empty ScormCourseInfo so that, when the service throws, the caller gets
		// this blank object rather than null.
		ScormCourseInfo scorm = new ScormCourseInfo();
		try {
			scorm = scormCmiIteminfoService.scormCourseLeftTree(sormCourseDataWrap);
		} catch (Exception e) {
			e.printStackTrace();
			log.error("异常发生在["+ScormCourseServer.class+"]类方法[getScormCourseLeftTreeList]"
					+",异常信息["+e.getMessage()+"]",e);
		}
		return scorm;
	}
	
	public void saveOrUpdateEnterTimeInfoAdd(@WebParam(name = "sormCourseDataWrap") ScormCourseDataWrap sormCourseDataWrap){
		try {
			shellInfoService.scormEnterData(sormCourseDataWrap);
		} catch (Exception e) {
			e.printStackTrace();
			log.error("异常发生在[" + ScormCourseServer.class + "]类方法[saveOrUpdateEnterTimeInfoAdd],异常信息[" + e.getMessage() + "]", e);
		}
	}

	/**
	 * 获取课程数据
	 * @param sormCourseDataWrap
	 */
	public SCOData initCourseData(@WebParam(name = "sormCourseDataWrap") ScormCourseDataWrap sormCourseDataWrap){
		
		try {
			return scormCmiCoreService.initCourseData(sormCourseDataWrap);
		} catch (Exception e) {
			e.printStackTrace();
			// 异常处理
			log.error("异常发生在[" + ScormCourseServer.class + "]类方法[initCourseData],异常信息[" + e.getMessage() + "]", e);
			// On failure an empty SCOData is returned, which matches the blank fallback in
			// getScormCourseInfo.
			return new SCOData();
		}
		
	}

	/**
	 * 更新课程的实时数据
	 * @param sormCourseDataWrap
	 */
	public void updateCourseProcessData(@WebParam(name = "sormCourseDataWrap") ScormCourseDataWrap sormCourseDataWrap){

		// A failure is logged and swallowed, so the void reply is sent just as it would be after a
		// successful update.
		try {
			 scormCmiCoreService.updateCourseProcessData(sormCourseDataWrap);
		} catch (Exception e) {
			e.printStackTrace();
			// 异常处理
			log.error("异常发生在[" + ScormCourseServer.class + "]类方法[updateCourseProcessData],异常信息[" + e.getMessage() + "]", e);
		}
	}
	
	public void updateCourseDataForFinsh(@WebParam(name = "sormCourseDataWrap") ScormCourseDataWrap sormCourseDataWrap){
		try {
			shellInfoService.scormExitData(sormCourseDataWrap);
		} catch (Exception e) {
			e.printStackTrace();
			log.error("异常发生在[" + ScormCourseServer.class + "]类方法[updateCourseDataForFinsh],异常信息[" + e.getMessage() + "]", e);
		}
	}
}
