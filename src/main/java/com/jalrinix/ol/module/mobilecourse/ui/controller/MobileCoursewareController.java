/*
 * Serves the mobile courseware screens: it reports FTP media-server reachability and upload state
 * for a course, prepares the attributes for the upload component page, lists mobile courseware
 * with readable format names, and deletes courseware. FTP upload parameters such as target path
 * and file extension come from resCoursewareFactoryService, keyed by resource id, course type, sub
 * type and resource type. List and delete are chained: after a delete the request forwards to
 * findCourseWareList unless the ResultState names another page. The base controller's generic
 * operations use resCoursewareService.
 */
package com.jalrinix.ol.module.mobilecourse.ui.controller;

import com.jalrinix.commons.ftp.FtpServerConfig;
import com.jalrinix.commons.ftp.IFtpService;
import com.jalrinix.commons.ftp.StateCode;
import com.jalrinix.commons.ftp.impl.FtpServiceImpl;
import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.courseware.domain.CourseWare;
import com.jalrinix.ol.module.courseware.domain.ResCoursewareEntity;
import com.jalrinix.ol.module.courseware.service.ICourseWareService;
import com.jalrinix.ol.module.courseware.service.IResCoursewareService;
import com.jalrinix.ol.module.courseware.service.impl.ResCoursewareFactoryService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("mobileCoursewareController")
@RequestMapping(value = "/module/mobilecourseware")
public class MobileCoursewareController extends AbstractBaseController<CourseWareValidCommond, CourseWareQueryCommond>{
	public final static String MODULE_PATH = "/module/mobilecourseware";
	 
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ResCoursewareServiceImpl")
	private IResCoursewareService resCoursewareService; //课件资源服务
	
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ResCoursewareFactoryService")
	private ResCoursewareFactoryService resCoursewareFactoryService; //上传资源的工厂服务类
	
	@Resource(name="com.jalrinix.module.courseware.service.impl.CourseWareServiceImpl")
	private ICourseWareService courseWareService; //课件服务
	
	@Resource(name="com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
	private BaseDataCacheUtil baseDataCacheUtil; //基础数据管理
	
	/**
	 * Generic handlers of the base controller act on courseWareService, whose commands this controller binds.
	 */
	public IBaseService getService() {
		return courseWareService;
	}
	
	
	/**
	 * Returns the same path as the class-level request mapping.
	 */
	public String getModulePath() {
		return MODULE_PATH;
	}
	/**
	 * 
	 * @Title: preMUploadInfo 
	 * @Description: (预上传课件) 
	 * @param model
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("preMUploadInfo")
	public String preMUploadInfo(Model model,HttpServletRequest request,HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState) throws Exception{
		// The course id is read under the parameter name "fromResourdeId"; if it is missing, null
		// is passed on.
		String fromResourdeId = request.getParameter("fromResourdeId"); //课程ID
		// The course type is fixed to Course.MOBILE_COURSE; it is turned into a string and parsed
		// back, so courseType ends up as that constant's value.
		String courseTypeString = Course.MOBILE_COURSE+""; //课程类型字符串
		//取得课程类型
		Integer courseType = 0;
		if(courseTypeString != null && !"".equals(courseTypeString)){
			courseType = Integer.parseInt(courseTypeString);
		}
		// 查询移动课程的上传情况
		Integer uploadState = resCoursewareService.isUploadComplete(fromResourdeId);
		
		Map<String,Object> map = new HashMap<String,Object>();
			IFtpService ftpService = new FtpServiceImpl();//ftp服务
			// Upload parameters are requested for sub type "GT006" and resource type "KJ"; only
			// their "targetPath" is returned, as mediaLocation.
			Map<String, String> ftpMediaUploadParam = resCoursewareFactoryService.getFtpUploadParam(fromResourdeId,courseType, "GT006", "KJ");
			FtpServerConfig mediaFtpServerConfig = resCoursewareFactoryService.getMediaFtpServerConfig();
			map.put("mediaFtpServer", mediaFtpServerConfig.getHost());
			// A live connection attempt, closed again at once, decides mediaConnectState: Constants.YES
			// only when connect returns StateCode.SUCCESS, otherwise Constants.NO.
			StateCode mediaConnect = ftpService.connect(mediaFtpServerConfig);
			ftpService.disconnect();
			if (StateCode.SUCCESS == mediaConnect) {
				map.put("mediaConnectState", Constants.YES);
			} else {
				map.put("mediaConnectState",  Constants.NO);
			}													
			map.put("mediaLocation", ftpMediaUploadParam.get("targetPath"));
			// mediaUploadState is true when the upload state is either the video-only value or the
			// all-complete value of ResCoursewareEntity.
			if (ResCoursewareEntity.UPLOAD_STATE_VIDEO.equals(uploadState)
					|| ResCoursewareEntity.UPLOAD_STATE_ALL.equals(uploadState)) {
				map.put("mediaUploadState", true);
			} else {
				map.put("mediaUploadState", false);
			}
			
		// All results go to the client in one "data" map.
		model.addAttribute("data",map);
		resultState.setState(100);
		return "";
	}
	
	/**
	 * 
	* @Function: MobileCoursewareController.java
	* @Description: 到课件注入页面
	* @param request
	* @param response
	* @param resultState
	* @return
	* @throws Exception
	 */
	@RequestMapping("/preMUploadComponent")
	public String preMUploadComponent(HttpServletRequest request,HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState) throws Exception{
		String fromResourdeId = request.getParameter("fromResourdeId"); //课件ID
		String resourceType = request.getParameter("resourceType"); //课件类型
		String resSubType = request.getParameter("resSubType"); //课程子类型
		String courseTypeString = request.getParameter("courseType"); //课程类型字符串
		//取得课程类型
		Integer courseType = 0;
		// Any non-empty courseType parameter forces the mobile course type and sub type "GT004",
		// overriding the resSubType parameter. Without it, courseType stays 0 and the requested
		// sub type is kept.
		if(courseTypeString != null && !"".equals(courseTypeString)){
			courseType = Course.MOBILE_COURSE;
			resSubType = "GT004";
		}
			Map<String,String> ftpUploadParam = resCoursewareFactoryService.getFtpUploadParam(fromResourdeId,courseType,resSubType,resourceType);//取得FTP上传参数
			request.setAttribute("fromResourceId", fromResourdeId); //课程ID
			request.setAttribute("resourceType", resourceType); //课件类型
			request.setAttribute("resSubType", resSubType); //课程子类型
			request.setAttribute("courseType", courseType); //课程类型
			request.setAttribute("targetPath", ftpUploadParam.get("targetPath")); //上传路径
			request.setAttribute("fileExtension", ftpUploadParam.get("fileExtension"));
			request.setAttribute("terminal", CourseWare.TERMINAL_MOBILE);
			// Sub types "GT004" and "GT003" log in with the media FTP server configuration; all
			// others use the course FTP server configuration.
			if ("GT004".equals(resSubType)|| "GT003".equals(resSubType)) {
				request.setAttribute("certificationParams", "code=SysPara_MediaFtpServerConfig");//视频使用配置好的媒体服务器登陆，其他文件使用默认课件服务器登陆
			} else {
				request.setAttribute("certificationParams", "code=SysPara_CourseFtpServerConfig");
			}
			request.setAttribute("needRename", "true");// 是否需要重命名上传到FTP上的文件
			request.setAttribute("deleteFile", "false");
			// For GT006 files of a video course there is no renaming, deleteFile is set to "true",
			// and login uses the media server. Because a non-empty courseType parameter forces
			// "GT004", this can only apply when that parameter is absent.
			if ("GT006".equals(resSubType)&& Course.VIDEO_COURSE.equals(courseType)) {//视频课程上传GT006类型文件时不重命名，并使用媒体服务器登陆
				request.setAttribute("needRename", "false");
				request.setAttribute("deleteFile", "true");
				request.setAttribute("certificationParams", "code=SysPara_MediaFtpServerConfig");
			}
		return "uploadcomponent/mobileresourceUpload";
	}
	/**
	 * 
	 * @Title: findCourseWareList 
	 * @Description: 查询移动课件列表（只显示GT004子类型的移动课件）
	 * @param queryCommond
	 * @param model
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/findCourseWareList")
	public String findCourseWareList(
			@ModelAttribute("result") CourseWareQueryCommond queryCommond,
			Model model,
			HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception{
		// The terminal and sub type are forced here, overriding whatever the client bound.
		queryCommond.setSearchTerminal(CourseWare.TERMINAL_MOBILE);//设置移动终端
		queryCommond.setSearchResSubType("GT004");//只查询GT004子类型的移动课件
		List<CourseWareValidCommond> resultList = courseWareService.findList(queryCommond);
		//取得格式名称
		for(CourseWareValidCommond courseWare : resultList){
			String fileMimeType = getDataText(courseWare.getFormat());
			courseWare.setFormat(fileMimeType);
		}
		queryCommond.setResultList(resultList);
		resultState.setState(100);
		// A target page in the ResultState takes precedence over the default list view.
		if(resultState.getToPage()!=null){
			return resultState.getToPage();
		}
		return getPageBasePath() + "/list";
	}
	/**
	 * 通过编码取得基础数据中文内容
	 * @param code
	 * @return
	 * @throws Exception
	 */
	private String getDataText(String code) throws Exception {
		// The base-data map is fetched from the cache on each call and looked up by code.
		Map<String, BaseData> baseDataMap =  baseDataCacheUtil.getBaseData();
		BaseData baseData =baseDataMap.get(code);
		if (PropertyUtil.objectNotEmpty(baseData)){
			return baseData.getDataName();
		}
		return "";
	}
	/**
	 * 
	 * @Title: deleteCourseWareByID 
	 * @Description: (删除课件) 
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/deleteCourseWareByID")
	public String deleteCourseWareByID(
			HttpServletRequest request,
			HttpServletResponse response,
			@ModelAttribute("resultState") ResultState resultState) throws Exception{
		// All "ids" values are deleted as one batch; if none are sent, ids is null.
		String[] ids = request.getParameterValues("ids");
		CourseWareQueryCommond queryCommond = new CourseWareQueryCommond();
		queryCommond.setSearchResourceIds(ids);
		courseWareService.deleteCourseWareByIds(queryCommond);
		if (resultState.getToPage() != null){
			return resultState.getToPage();
		}
		// Without a ToPage override, the request is forwarded to findCourseWareList under this
		// module path with the same request-type suffix, so the refreshed list is returned.
		return "forward:" + getModulePath(request) + "/findCourseWareList" + getRequestType(request);
	}
}
