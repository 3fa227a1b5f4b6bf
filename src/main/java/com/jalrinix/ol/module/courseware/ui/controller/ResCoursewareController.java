/*
 * Spring MVC controller at /module/rescourseware whose own handler reports upload readiness for
 * one source resource. It reads the upload state from IResCoursewareService and gets both FTP
 * configs and target paths from ResCoursewareFactoryService. It tests each server by connecting
 * and disconnecting one FtpServiceImpl, first the course server and then the media server. The
 * results go into a single "data" map on the Model.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.commons.ftp.FtpServerConfig;
import com.jalrinix.commons.ftp.IFtpService;
import com.jalrinix.commons.ftp.StateCode;
import com.jalrinix.commons.ftp.impl.FtpServiceImpl;
import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.courseware.domain.ResCoursewareEntity;
import com.jalrinix.ol.module.courseware.service.IResCoursewareService;
import com.jalrinix.ol.module.courseware.service.impl.ResCoursewareFactoryService;
import com.jalrinix.ol.module.courseware.ui.commond.ResCoursewareQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResCoursewareValidCommond;

import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("resCoursewareController")
@RequestMapping("/module/rescourseware")
public class ResCoursewareController extends AbstractBaseController<ResCoursewareValidCommond,ResCoursewareQueryCommond> {

	/**
	 * Returned by getModulePath as this module's URL prefix.
	 */
	public static final String MODULE_PATH = "/module/rescourseware";
	@Autowired 
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ResCoursewareServiceImpl")
	private IResCoursewareService resCoursewareService;
	
	@Autowired 
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ResCoursewareFactoryService")
	private ResCoursewareFactoryService resCoursewareFactoryService;
	
	@Override
	public IBaseService getService() {
		return resCoursewareService;
	}

	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}

	/**
	 * FTP文件服务器配置
	 * @return
	 */
	@RequestMapping("preUploadInfo")
	public String preUploadInfo(Model model,HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState")ResultState resultState) throws Exception {
		String fromResourdeId = request.getParameter("fromResourdeId");
		String courseTypeString = request.getParameter("courseType");
		// courseType defaults to 0 when it is missing or empty, and it only affects the
		// course-side target path.
		Integer courseType = 0;
		if(courseTypeString != null && !"".equals(courseTypeString)){
			courseType = Integer.parseInt(courseTypeString);
		}
		//判断是否可以上传课程资源
		Integer	uploadState = resCoursewareService.isUploadComplete(fromResourdeId);
		
		FtpServerConfig courseFtpServerConfig = resCoursewareFactoryService.getCourseFtpServerConfig();
		//上传目录各种资源信息
		Map<String,String> ftpUploadParam = resCoursewareFactoryService.getFtpUploadParam(fromResourdeId, courseType, "GT006", "KJ");
		//测试ftp服务是否可以连接
		IFtpService ftpService = new FtpServiceImpl();
		StateCode connect = ftpService.connect(courseFtpServerConfig);
		ftpService.disconnect();
		
		Map<String,Object> map = new HashMap<String,Object>();
		
		map.put("ftpServer", courseFtpServerConfig.getHost());
		// Any result other than StateCode.SUCCESS is reported as Constants.NO.
		if(StateCode.SUCCESS == connect){
			map.put("connectState", Constants.YES);
		}else{
			map.put("connectState", Constants.NO);
		}
		map.put("location", ftpUploadParam.get("targetPath"));
		
		//判断文件是否已经上传完成
		if(ResCoursewareEntity.UPLOAD_STATE_COURSE.equals(uploadState) || ResCoursewareEntity.UPLOAD_STATE_ALL.equals(uploadState)){
			map.put("uploadState", true);
		}else{
			map.put("uploadState", false);
		}
		
		
		// The media path always uses Course.VIDEO_COURSE, regardless of the requested courseType.
		Map<String,String> ftpMediaUploadParam = resCoursewareFactoryService.getFtpUploadParam(fromResourdeId, Course.VIDEO_COURSE, "GT006", "KJ");
		FtpServerConfig mediaFtpServerConfig = resCoursewareFactoryService.getMediaFtpServerConfig();
		map.put("mediaFtpServer", mediaFtpServerConfig.getHost());
		// The same service instance is reused for the media probe after the earlier disconnect.
		StateCode  mediaConnect= ftpService.connect(mediaFtpServerConfig);
		ftpService.disconnect();
		
		if(StateCode.SUCCESS == mediaConnect){
			map.put("mediaConnectState", Constants.YES);
		}else{
			map.put("mediaConnectState", Constants.NO);
		}
		map.put("mediaLocation", ftpMediaUploadParam.get("targetPath"));
		// The media upload counts as done for UPLOAD_STATE_VIDEO or UPLOAD_STATE_ALL, so
		// UPLOAD_STATE_ALL sets both flags to true.
		if(ResCoursewareEntity.UPLOAD_STATE_VIDEO.equals(uploadState) || ResCoursewareEntity.UPLOAD_STATE_ALL.equals(uploadState)){
			map.put("mediaUploadState", true);
		}else{
			map.put("mediaUploadState", false);
		}
		
		// Both servers' hosts, connection states, target locations and upload flags go out in this
		// one "data" attribute.
		model.addAttribute("data", map);
		resultState.setState(100);
		return "";
	}
	
}
