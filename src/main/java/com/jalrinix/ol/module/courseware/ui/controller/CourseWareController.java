/*
 * Spring MVC controller under /module/courseware for courseware records. It parses an uploaded
 * AICC zip or a SCORM manifest through ICourseWareService and sends the outcome as JSON or JSONP
 * through the shared toJson writer. It also updates order and title, lists, deletes and saves
 * records, and sets the request attributes an upload page reads. List, delete and save return the
 * view named by ResultState.toPage when one is set; otherwise list returns its default view, and
 * delete and save forward to findList. checkIsComplete puts courseware and document flags on the
 * Model for one source resource.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.courseware.domain.CourseImportBean;
import com.jalrinix.ol.module.courseware.domain.CourseWare;
import com.jalrinix.ol.module.courseware.domain.JsonBean;
import com.jalrinix.ol.module.courseware.domain.ResCoursewareEntity;
import com.jalrinix.ol.module.courseware.service.ICourseWareService;
import com.jalrinix.ol.module.courseware.service.IResCoursewareService;
import com.jalrinix.ol.module.courseware.service.impl.ResCoursewareFactoryService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResCoursewareValidCommond;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.JSONUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang.StringEscapeUtils;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.validation.BindingResult;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller("courseWareController")
@RequestMapping("/module/courseware")
public class CourseWareController extends AbstractBaseController<CourseWareValidCommond,CourseWareQueryCommond>{


	/**
	 * Returned by getModulePath so the base controller knows this module's URL prefix.
	 */
	public static final String MODULE_PATH = "/module/courseware";
	/**
	 * Injected by bean name, so a bean with exactly this name must exist in the context.
	 */
	@Resource(name="com.jalrinix.module.courseware.service.impl.CourseWareServiceImpl")
	private ICourseWareService courseWareService;
	@Resource(name="com.jalrinix.ol.module.courseware.service.impl.ResCoursewareServiceImpl")
	private IResCoursewareService resCoursewareService;
	/**
	 * Holds the base-data map that findList uses to turn format codes into display names.
	 */
	@Resource(name="com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
	private BaseDataCacheUtil baseDataCacheUtil;
	@Resource(name="com.jalrinix.ol.module.courseware.service.impl.ResCoursewareFactoryService")
	private ResCoursewareFactoryService resCoursewareFactoryService;
	
	
	/**
	 * Hands the courseware service to the base class as its service.
	 */
	@Override
	public IBaseService getService() {
		return courseWareService;
	}

	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}
	@RequestMapping(value="/ResolveAiccCourse")
	public void resolveAiccCourse(@ModelAttribute("result")CourseWareValidCommond validCommond,HttpServletRequest request,
			HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState) throws Exception{
		// The parse target is the web application's real root path with CourseWare.AICC_ZIPPATH
		// appended, stored on the command for the service to use.
		String zipPath = request.getSession().getServletContext().getRealPath("/")+ CourseWare.AICC_ZIPPATH;
		validCommond.setAiccZipPath(zipPath);
		CourseImportBean bean=new CourseImportBean();
		JsonBean jsonBean=new JsonBean();
		// Parsing runs only when a zip is present; otherwise the reply is a failure with state 200
		// and the service is never called.
		if(PropertyUtil.objectNotEmpty(validCommond.getAiccZip())){
			// The service returns the command it works on, so it is reassigned before title,
			// description and file path are read from it.
			validCommond=courseWareService.resolveAiccCourse(validCommond);
			// The uploaded file fields are cleared once parsing is done; only title, description
			// and path are copied into the response bean.
			validCommond.setAiccZip(null);
			validCommond.setScormXml(null);
			bean.setTitle(validCommond.getTitle());
			bean.setDescription(validCommond.getDescription());
			bean.setFilePath(validCommond.getFilePath());
			jsonBean.setData(bean);
			// An empty service message means success (state 100); any non-empty message is sent as
			// a failure with that text (state 200) in both JsonBean and ResultState.
			if(!PropertyUtil.objectNotEmpty(validCommond.getMessage())){
				jsonBean.setMsg("ZIP包解析成功");
				jsonBean.setSuccess(true);
				resultState.setMessage("ZIP包解析成功");
				resultState.setState(100);
			}else{
				jsonBean.setMsg(validCommond.getMessage());
				jsonBean.setSuccess(false);
				resultState.setMessage(validCommond.getMessage());
				resultState.setState(200);
			}
		}else{
			jsonBean.setMsg("课件文件不存在");
			jsonBean.setSuccess(false);
			resultState.setMessage("课件文件不存在");
			resultState.setState(200);
		}
		// Every branch ends here, so the client always gets a JSON or JSONP body.
		toJson(jsonBean, request, response);
	}
	
	@RequestMapping(value="/ResolveScormCourse")
	public void resolveScormCourse(@ModelAttribute("result")CourseWareValidCommond validCommond,HttpServletRequest request,
			HttpServletResponse response,@ModelAttribute("resultState") ResultState resultState) throws Exception{
		// Same flow as the AICC handler, but the target path is CourseWare.SCO_XMLPATH and the
		// input is the manifest file.
		String scormPath = request.getSession().getServletContext().getRealPath("/")+ CourseWare.SCO_XMLPATH;
		validCommond.setScormXmlPath(scormPath);
		CourseImportBean bean=new CourseImportBean();
		JsonBean jsonBean=new JsonBean();
		if(PropertyUtil.objectNotEmpty(validCommond.getScormXml())){
			validCommond=courseWareService.resolveScormCourse(validCommond);
			// The file handler is also cleared here, and the bean carries the SCO list instead of
			// a description.
			validCommond.setFileHandler(null);
			validCommond.setAiccZip(null);
			validCommond.setScormXml(null);
			bean.setTitle(validCommond.getTitle());
			bean.setScoList(validCommond.getScoList());
			bean.setFilePath(validCommond.getFilePath());
			jsonBean.setData(bean);
			if(!PropertyUtil.objectNotEmpty(validCommond.getMessage())){
				jsonBean.setMsg("imsmanifest.xml文件解析成功");
				jsonBean.setSuccess(true);
				resultState.setMessage("imsmanifest.xml文件解析成功");
				resultState.setState(100);
			}else{
				jsonBean.setMsg(validCommond.getMessage());
				jsonBean.setSuccess(false);
				resultState.setMessage(validCommond.getMessage());
				resultState.setState(200);
			}
		}else{
			jsonBean.setMsg("imsmanifest.xml文件不存在");
			jsonBean.setSuccess(false);
			resultState.setMessage("imsmanifest.xml文件不存在");
			resultState.setState(200);
		}
		toJson(jsonBean, request, response);
	}
	
	/**
	 * Writes the object as UTF-8 JSON, wrapped as callback(json) when a usable "callback"
	 * parameter is present.
	 */
	private void toJson(Object object,HttpServletRequest request,HttpServletResponse response)
			throws Exception {
			String jsonpcallback=request.getParameter("callback");
			String callbak="";
			// A callback is used only if it matches a dotted identifier path such as "cb" or
			// "app.handlers.done"; a value like "cb()" fails the match and bare JSON is sent
			// instead.
			if(PropertyUtil.objectNotEmpty(jsonpcallback) && jsonpcallback.matches("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*")){
				// Names that pass the pattern hold only ASCII letters, digits, underscore, dollar
				// and dots, so escaping leaves them unchanged.
				callbak=StringEscapeUtils.escapeHtml(jsonpcallback);
			}
				response.setContentType("text/html");
				// A null object is written as an empty array, as "[]" or "cb([])".
				if(object != null){
					if(PropertyUtil.objectNotEmpty(callbak)){
						response.getOutputStream().write((callbak+"("+JSONUtils.objToJson(object)+")").getBytes("UTF-8"));
					}else{
						response.getOutputStream().write(JSONUtils.objToJson(object).getBytes("UTF-8"));
					}
				}else{
					if(PropertyUtil.objectNotEmpty(callbak)){
						response.getOutputStream().write((callbak+"([])").getBytes("UTF-8"));
					}else{
						response.getOutputStream().write("[]".getBytes("UTF-8"));
					}
				}
			
	}
	
	
	/**
	 * 修改SeqNum
	 */
	@RequestMapping("/updateSeqNum")
	public String updateSeqNum(@RequestParam(value="resourceId")String resourceId,@RequestParam(value="seqNum")Integer seqNum,
			@ModelAttribute("resultState")ResultState resultState) throws Exception {
		// Both parameters are required; a seqNum that cannot be parsed as an integer fails binding
		// before this line runs.
		courseWareService.updateSeqNum(resourceId, seqNum);
		resultState.setState(100);
		resultState.setMessage("修改成功");
		return "";
	}
	
	/**
	 * 修改Title
	 */
	@RequestMapping("/updateTitle")
	public String updateTitle(@RequestParam(value="resourceId")String resourceId,@RequestParam(value="title")String title,
			@ModelAttribute("resultState")ResultState resultState) {
		courseWareService.updateTitle(resourceId, title);
		resultState.setState(100);
		resultState.setMessage("修改成功");
		return "";
	}
	
	@RequestMapping(value="/previewCourseWare")
	public String previewCourseWare(@ModelAttribute("result")CourseWareValidCommond  courseWareValidCommond,@ModelAttribute("resultState") ResultState resultState) throws Exception{
		CourseWareQueryCommond queryCommond=new CourseWareQueryCommond();
		// The lookup uses only the bound resourceId; other bound fields do not take part in it.
		queryCommond.setSearchResourceId(courseWareValidCommond.getResourceId());
  		CourseWareValidCommond courseWare=courseWareService.previewCourseWare(queryCommond);
  		// The loaded courseware and the bound "result" command are passed to
  		// BeanUtils.copyProperties, so the view receives the loaded values through the model
  		// attribute.
  		BeanUtils.copyProperties(courseWare, courseWareValidCommond);
		return "";
	}
	
	@Override
	@RequestMapping("/findList")
	public String findList(CourseWareQueryCommond queryCommond,HttpServletRequest request,HttpServletResponse response,ResultState resultState) throws Exception{
		//将终端重新赋值成CourseWare.TERMINAL_OL
		queryCommond.setSearchTerminal(CourseWare.TERMINAL_OL);
		// The terminal has already been forced to OL, so a terminal sent by the client never
		// reaches the query.
		List<CourseWareValidCommond> resultList =  courseWareService.findList(queryCommond);
		//将列表的文件类型的英文转成中文
		for(CourseWareValidCommond courseWare :resultList){
			// After this loop, format holds display text rather than the code; an unknown code
			// becomes "".
			String fileMimeType = getDataText(courseWare.getFormat());
			courseWare.setFormat(fileMimeType);
		}
		queryCommond.setResultList(resultList);
		resultState.setState(100);
		// A toPage set on the ResultState replaces the default view, which is the page base path
		// followed by "/list".
		if(resultState != null && resultState.getToPage() != null){
			return resultState.getToPage();
		}else{
			return getPageBasePath()+"/list";
		}
	}
	
	/**
	 * Maps a code to its base-data name through the cached map, returning "" when no entry exists;
	 * it is called once per listed row.
	 */
	private String getDataText(String code) throws Exception
	{
		Map<String ,BaseData> baseDataMap = baseDataCacheUtil.getBaseData();
		BaseData baseData = baseDataMap.get(code);
		if(PropertyUtil.objectNotEmpty(baseData))
		{
			return baseData.getDataName();
		}
		return "";
	}
	
	@Override
	@RequestMapping("/deleteByID")
	public String delete(HttpServletRequest request, HttpServletResponse response, @ModelAttribute("resultState")ResultState resultState) throws Exception {
		// Ids come from repeated "ids" parameters, and all of them are deleted in one service
		// call.
		String[] ids = request.getParameterValues("ids");
		CourseWareQueryCommond queryCommond = new CourseWareQueryCommond();
		queryCommond.setSearchResourceIds(ids);
		courseWareService.deleteCourseWareByIds(queryCommond);
		if(resultState.getToPage() != null){
		    return resultState.getToPage();
		}else{
		    // With no toPage set, the request is forwarded to this module's findList, so the reply
		    // is the refreshed list.
		    return "forward:"+getModulePath(request)+"/findList"+getRequestType(request);
		}
	}
	
	/**
	 * 保存课件
	 * @param commond
	 * @param bindingResult
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@Override
	@RequestMapping("/save")
	public String save(@ModelAttribute("result") CourseWareValidCommond commond,BindingResult bindingResult, HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState")ResultState resultState) throws Exception {
		try{
			// A courseWareType equal to Course.MOBILE_COURSE forces the mobile terminal; any other
			// type keeps the submitted terminal.
			if(PropertyUtil.objectNotEmpty(commond.getCourseWareType())&&Course.MOBILE_COURSE.equals(commond.getCourseWareType())){
				commond.setTerminal(CourseWare.TERMINAL_MOBILE);
			}
			
			// An empty terminal at this point defaults to OL. For example, a non-mobile type with
			// no terminal is saved as OL, while a mobile type is always saved as mobile.
			if(!PropertyUtil.objectNotEmpty(commond.getTerminal()))
			{
				commond.setTerminal(CourseWare.TERMINAL_OL);
			}
			
			courseWareService.addCourseWare(commond);
			
		}catch(Exception e){
			System.out.println(e.getMessage());
			e.printStackTrace();
			// The exception is rethrown after logging, so state 100 is set only when the add
			// succeeds.
			throw e;
		}
		resultState.setState(100);
		if(resultState.getToPage() != null){
			return resultState.getToPage();
		}else{
			return "forward:"+getModulePath(request)+"/findList"+getRequestType(request);
		}
	}
	
	/**
	 * 课件上传
	 * @param request
	 * @param response
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("/preUploadComponent")
	public String preUploadComponent( HttpServletRequest request, HttpServletResponse response,
			@ModelAttribute("resultState")ResultState resultState) throws Exception {
		// The parameter is read under the spelling "fromResourdeId" but exposed to the page as
		// "fromResourceId".
		String fromResourdeId = request.getParameter("fromResourdeId");
		String resourceType = request.getParameter("resourceType");
		String resSubType = request.getParameter("resSubType");
		String courseTypeString = request.getParameter("courseType");
		// courseType defaults to 0 when it is missing or empty; a non-numeric value throws
		// NumberFormatException.
		Integer courseType = 0;
		if(courseTypeString != null && !"".equals(courseTypeString)){
			courseType = Integer.parseInt(courseTypeString);
		}
		// The factory supplies the target path and the allowed file extension that the upload page
		// receives.
		Map<String,String> ftpUploadParam = resCoursewareFactoryService.getFtpUploadParam(fromResourdeId, courseType, resSubType, resourceType);
		request.setAttribute("fromResourceId", fromResourdeId);
		request.setAttribute("resourceType", resourceType);
		request.setAttribute("resSubType", resSubType);
		request.setAttribute("courseType", courseType);
		request.setAttribute("targetPath", ftpUploadParam.get("targetPath"));
		request.setAttribute("fileExtension", ftpUploadParam.get("fileExtension"));
		//课件上传
		if("GT004".equals(resSubType) || "GT003".equals(resSubType)) {
			request.setAttribute("certificationParams", "code=SysPara_MediaFtpServerConfig");
		}else{
			request.setAttribute("certificationParams", "code=SysPara_CourseFtpServerConfig");
		}
		request.setAttribute("needRename","true");
		request.setAttribute("deleteFile", "false");
		//视频课件上传到媒体FTP，不对文件进行随机重命名
		if("GT006".equals(resSubType)&&Course.VIDEO_COURSE.equals(courseType)){
			request.setAttribute("needRename","false");
			request.setAttribute("deleteFile", "true");
			request.setAttribute("certificationParams", "code=SysPara_MediaFtpServerConfig");
		}
		return "uploadcomponent/resourceUpload";
	}
	
	@RequestMapping("/checkIsComplete")
	public String checkIsComplete(Model model,CourseWareQueryCommond queryCommond,
			HttpServletRequest request,@ModelAttribute("resultState")ResultState resultState) {
		// The request parameter replaces any bound searchFromResourceId before the lookup.
		String sarchFromResourceId = request.getParameter("fromResourdeId");
		queryCommond.setSearchFromResourceId(sarchFromResourceId);
		
		ResCoursewareValidCommond resCoursewareValidCommond = (ResCoursewareValidCommond)resCoursewareService.find(queryCommond.getSearchFromResourceId());
		// When a record exists for the source, courses count as complete only when its upload
		// state is UPLOAD_STATE_ALL.
		if(resCoursewareValidCommond != null){
			//说明课件模块已经创建完成
			if(ResCoursewareEntity.UPLOAD_STATE_ALL.equals(resCoursewareValidCommond.getUploadState())){
				model.addAttribute("courseIsComplete", Constants.YES);
			}else{
				model.addAttribute("courseIsComplete", Constants.NO);
			}
		}else{	
			//检索出课程资源数量
			queryCommond.setSearchResourceType("KJ");
			queryCommond.setSearchTerminal(CourseWare.TERMINAL_OL);
			List<?> courseList = courseWareService.findAllList(queryCommond);
			if(courseList != null && courseList.size()>0){
				model.addAttribute("courseIsComplete", Constants.YES);
			}else{
				model.addAttribute("courseIsComplete", Constants.NO);
			}
		}
		
		// The same query object is reused with type "GJWXZL" and no subtype, so a terminal set in
		// the fallback branch still applies here.
		queryCommond.setSearchResourceType("GJWXZL");
		queryCommond.setSearchResSubType(null);
		List<?> docList = courseWareService.findAllList(queryCommond);
		if(docList != null && docList.size()>0){
			model.addAttribute("docIsComplete", Constants.YES);
		}else{
			model.addAttribute("docIsComplete", Constants.NO);
		}
		resultState.setState(100);
		return "";
	}
}
