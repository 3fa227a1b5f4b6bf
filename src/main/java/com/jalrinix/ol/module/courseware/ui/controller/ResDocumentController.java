/*
 * Handles course documents in three ways: it toggles a course's download flag, chooses which
 * document page to show and what that page may offer, and streams a document file to the browser.
 * viewDoc and viewDocByCourse resolve course-ware records through the course/course-ware link
 * service and fill the Spring Model with resultList, allowDownload, resourceId, title and
 * courseUrl. viewDoc passes its chosen resource type to viewDocByCourse through a request
 * attribute, then reads the list back from the same Model. downloadDoc repeats viewDoc's download
 * check before opening a URL built from the course-URL system parameter and the stored location.
 */
package com.jalrinix.ol.module.courseware.ui.controller;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.core.ui.controller.AbstractBaseController;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.module.systemparameter.service.ISystemParameterCacheService;
import com.jalrinix.ol.module.Constants;
import com.jalrinix.ol.module.course.service.ICourseService;
import com.jalrinix.ol.module.course.ui.commond.CourseValidCommond;
import com.jalrinix.ol.module.coursecoursewarelink.service.ICourseCourseWareLinkService;
import com.jalrinix.ol.module.coursecoursewarelink.ui.commond.CourseCourseWareLinkQueryCommond;
import com.jalrinix.ol.module.coursecoursewarelink.ui.commond.CourseCourseWareLinkValidCommond;
import com.jalrinix.ol.module.courseware.service.ICourseWareService;
import com.jalrinix.ol.module.courseware.service.IResDocumentService;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.CourseWareValidCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResDocumentQueryCommond;
import com.jalrinix.ol.module.courseware.ui.commond.ResDocumentValidCommond;
import com.jalrinix.utils.utils.DynamicGetUrl;
import com.jalrinix.utils.utils.PropertyUtil;

import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@Controller("ResDocumentController")
@RequestMapping("/module/resdocument")
public class ResDocumentController extends AbstractBaseController<ResDocumentValidCommond, ResDocumentQueryCommond>  {

	public static final String MODULE_PATH = "/module/resdocument";

	/**
	 * getService returns this, so the base controller works against the document service.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.courseware.service.impl.ResDocumentServiceImpl")
	private IResDocumentService resDocumentService;

	/**
	 * Used only by isAllowDownload, to load and save the course whose download flag is toggled.
	 */
	@Resource(name = "com.jalrinix.module.course.service.impl.CourseServiceImpl")
	private ICourseService courseService;
	
	/**
	 * Loads single course-ware records by id and lists those matching a query; viewDoc,
	 * viewDocByCourse and downloadDoc all depend on it.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.courseware.service.impl.CourseWareServiceImpl")
	private ICourseWareService courseWareService;

	/**
	 * Link records tie a course to course-ware; the first match of each query supplies the
	 * allowDownload value and, in viewDocByCourse, the resource id to search from.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.coursecoursewarelink.service.impl.CourseCourseWareLinkServiceImpl")
	private ICourseCourseWareLinkService courseCourseWareLinkService;

	/**
	 * 系统参数的cache
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.systemparameter.service.impl.SystemParameterCacheServiceImpl")
	private ISystemParameterCacheService systemParameterCacheService;
	
	/**
	 * Source of the base-data map that getBaseCodeByText uses to turn a stored format code into
	 * the format value placed on each listed record.
	 */
	@Autowired  
	@Qualifier("com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
	private BaseDataCacheUtil baseDataCacheUtil;
	
	
	@Override
	public IBaseService getService() {
		return resDocumentService;
	}

	@Override
	public String getModulePath() {
		return MODULE_PATH;
	}

	/**
	 * Flips the course's allowDownload between Constants.YES and Constants.NO and reports the new
	 * state in resultState's message; an empty flag counts as NO, so its first toggle sets YES.
	 * When the course id matches nothing, the message stays NO and nothing is saved. Returns an
	 * empty view name.
	 */
	@RequestMapping(value = "/isAllowDownload")
	public String isAllowDownload(@RequestParam(value="courseId") String courseId,@ModelAttribute("resultState") ResultState resultState) {
		CourseValidCommond course = (CourseValidCommond) courseService.find(courseId);
		// Default reply, overwritten only on the branch that switches downloading on.
		resultState.setMessage(Constants.NO + "");
		if(course != null){
			// A missing flag is normalised to NO so the YES comparison below always has a value to
			// test.
			if(!PropertyUtil.objectNotEmpty(course.getAllowDownload())){
				course.setAllowDownload(Constants.NO);
			}
			if(Constants.YES.equals(course.getAllowDownload())){
				course.setAllowDownload(Constants.NO);
			}else{
				course.setAllowDownload(Constants.YES);
				resultState.setMessage(Constants.YES + "");
			}
			// Persists the toggled flag; reached only when the course was found.
			courseService.update(course);
		}
		return "";
	}

	/**
	 * With resourceId, that one record is shown; otherwise, with courseId, viewDocByCourse gathers
	 * the course's "GJWXZL" documents, and the list page is returned if more than one comes back.
	 * With neither parameter, or an unknown resourceId, the view page is returned without document
	 * attributes.
	 */
	@RequestMapping(value = "/viewDoc")
	public String viewDoc(Model model,HttpServletRequest request,HttpServletResponse response,@ModelAttribute("resultState")ResultState resultState) throws Exception {
		String resourceId = request.getParameter("resourceId");
		String courseId = request.getParameter("courseId");
		// Computed through DynamicGetUrl with the current request, unlike downloadDoc, which uses
		// the raw parameter.
		String courseUrl = DynamicGetUrl.getUrl(systemParameterCacheService.getSystemParameter("SysPara_CourseURL"), request);
		CourseCourseWareLinkQueryCommond linkQueryCommond = new CourseCourseWareLinkQueryCommond();
		if(PropertyUtil.objectNotEmpty(resourceId)){// 资源ID不为空的情况下，直接查出文档资源
			Integer allowDownload = Constants.NO;
			CourseWareValidCommond courseWare = (CourseWareValidCommond) courseWareService.find(resourceId);
			if(courseWare == null){
				return "/portal/project/courseDocShow/courseDocView";
			}
			// The link table is searched by the record's fromResourceId, not by resourceId itself.
			String fromResourceId = courseWare.getFromResourceId();
			linkQueryCommond.setSearchCourseWareId(fromResourceId);
			List<CourseCourseWareLinkValidCommond> courseCourseWareList = courseCourseWareLinkService.findList(linkQueryCommond);
			if(PropertyUtil.objectNotEmpty(courseCourseWareList)){
				CourseCourseWareLinkValidCommond linkCommond = courseCourseWareList.get(0);
				// allowDownload stays NO unless a link exists and the record's type is "GJWXZL";
				// only then is the first link's flag used, matching the check in downloadDoc.
				if("GJWXZL".equals(courseWare.getResourceType())){
					allowDownload = linkCommond.getAllowDownload();
				}else{
					allowDownload = Constants.NO;
				}
			}
			model.addAttribute("courseUrl", courseUrl);
			model.addAttribute("allowDownload", allowDownload);
			model.addAttribute("resourceId", resourceId);
			model.addAttribute("title", courseWare.getTitle());
		}else if(PropertyUtil.objectNotEmpty(courseId)){// 课程ID不为空的情况下，查询该课程下所有的参考资料
			// viewDocByCourse reads this attribute as its resource type; without it, that method
			// falls back to "KJ".
			request.setAttribute("resourceType", "GJWXZL");
			viewDocByCourse(model, request, response,resultState);
			// viewDocByCourse left its resultList in this same Model, so it is read back here.
			Map<String, Object> asMap = model.asMap();
			List<?> courseWareList = (List<?>)asMap.get("resultList");
			// Example: three matching documents go to the list page; one or none fall through to
			// the view page, which shows the first document viewDocByCourse placed in the model.
			if(PropertyUtil.objectNotEmpty(courseWareList) && courseWareList.size() > 1){
				return "/portal/project/courseDocShow/courseDocList";
			}
		}
		return "/portal/project/courseDocShow/courseDocView";
	}

	/**
	 * Lists the course's course-ware of sub-type "GT007" and of the type in the request attribute
	 * "resourceType" ("KJ" when absent, as on a direct request), and takes the first as the
	 * default document. Only the first link record of the course is used to find the records.
	 */
	@RequestMapping(value = "/viewDocByCourse")
	public String viewDocByCourse(Model model,HttpServletRequest request,HttpServletResponse response,@ModelAttribute("resultState")ResultState resultState) throws Exception {
		String courseId = request.getParameter("courseId");
		Object resourceType = request.getAttribute("resourceType");
		if(resourceType == null){
			resourceType = "KJ";
		}
		String courseUrl = DynamicGetUrl.getUrl(systemParameterCacheService.getSystemParameter("SysPara_CourseURL"), request);
		CourseCourseWareLinkQueryCommond linkQueryCommond = new CourseCourseWareLinkQueryCommond();
		linkQueryCommond.setSearchCourseId(courseId);
		List<CourseCourseWareLinkValidCommond> courseCourseWareList = courseCourseWareLinkService.findList(linkQueryCommond);
		if(PropertyUtil.objectNotEmpty(courseCourseWareList)){ // 根据课程ID查出中间表记录
			CourseCourseWareLinkValidCommond linkCommond = courseCourseWareList.get(0);
			String fromResourceId = linkCommond.getResourceId(); // 返回资源ID，可通过此ID去从物理资源里面取出具体的文件路径
			CourseWareQueryCommond courseWareQueryCommond = new CourseWareQueryCommond();
			courseWareQueryCommond.setSearchFromResourceId(fromResourceId);
			courseWareQueryCommond.setSearchResSubType("GT007");
			courseWareQueryCommond.setSearchResourceType(resourceType.toString());
			List<CourseWareValidCommond> courseWareList = courseWareService.findAllList(courseWareQueryCommond);
			// Each record's format code is replaced in place by its base-data name before the list
			// reaches the model.
			for(CourseWareValidCommond courseWareCommond:courseWareList){
				String format = getBaseCodeByText(courseWareCommond.getFormat());
				courseWareCommond.setFormat(format);
			}
			// Set whenever a link exists, even if the list is empty; viewDoc reads this key.
			model.addAttribute("resultList", courseWareList);
			if(PropertyUtil.objectNotEmpty(courseWareList)){// 以第一条记录作为默认展示的文档
				CourseWareValidCommond  courseWare = courseWareList.get(0);
				// Only "GJWXZL" lists take the link's download flag; every other type is shown as
				// not downloadable.
				if("GJWXZL".equals(resourceType)){
					model.addAttribute("allowDownload", linkCommond.getAllowDownload());
				}else{
					model.addAttribute("allowDownload", Constants.NO);
				}
				model.addAttribute("resourceId", courseWare.getResourceId());
				model.addAttribute("title", courseWare.getTitle());
			}
		}
		// Added on every path, including when no link record matches the course.
		model.addAttribute("courseUrl",courseUrl);
		return "/portal/project/courseDocShow/courseDocView";
	}
	/**
	 * Streams one course-ware file as an attachment: a missing record gets 404, and a record
	 * failing the download check gets 403 before any file is opened.
	 */
	@RequestMapping(value = "/downloadDoc")
	public void downloadDoc(HttpServletRequest request,HttpServletResponse response,@ModelAttribute("resultState")ResultState resultState) throws Exception {
		// Used raw as the URL prefix, so new URL below only succeeds if it forms an absolute URL
		// with the location.
		String courseURL = systemParameterCacheService.getSystemParameter("SysPara_CourseURL");
		String resourceId = request.getParameter("resourceId");
		CourseWareValidCommond courseWare = (CourseWareValidCommond) courseWareService.find(resourceId);
		if(courseWare == null){
			response.sendError(HttpServletResponse.SC_NOT_FOUND);
			return;
		}
		CourseCourseWareLinkQueryCommond linkQueryCommond = new CourseCourseWareLinkQueryCommond();
		linkQueryCommond.setSearchCourseWareId(courseWare.getFromResourceId());
		List<CourseCourseWareLinkValidCommond> courseCourseWareList = courseCourseWareLinkService.findList(linkQueryCommond);
		// As in viewDoc: only reference documents of a course that allows downloading are served.
		if(!"GJWXZL".equals(courseWare.getResourceType()) || !PropertyUtil.objectNotEmpty(courseCourseWareList)
				|| !Constants.YES.equals(courseCourseWareList.get(0).getAllowDownload())){
			response.sendError(HttpServletResponse.SC_FORBIDDEN);
			return;
		}
		String location = courseWare.getLocation();
		// The extension is the location's text from its last dot, e.g. location "docs/intro.pdf"
		// with title "Intro" gives "Intro.pdf"; a location with no dot makes lastIndexOf return -1
		// and substring throw.
		int lastIndexOf = location.lastIndexOf(".");
		String end = location.substring(lastIndexOf, location.length());
		String fileName = courseWare.getTitle()+end;
		// URLEncoder produces form encoding, so below '+' (from spaces) becomes %20 and the
		// unencoded '*' becomes %2A for the filename* parameter: "My Doc*.pdf" ends as
		// "My%20Doc%2A.pdf".
		fileName = URLEncoder.encode(fileName, "utf-8");
		URL url=new URL(courseURL + location);//存储文件的数据库中的相对路径
		// Opened before the try, so the finally block only ever closes a stream that was really
		// opened.
		InputStream inputStream=url.openStream();
		try {
			// The header must be added before the body is written, since copying commits the
			// response.
			response.addHeader("Content-Disposition", "attachment;filename*=UTF-8''"+fileName.replace("+", "%20").replace("*", "%2A"));
			ServletOutputStream outputStream=response.getOutputStream();
			IOUtils.copy(inputStream, outputStream);
			outputStream.close();
		} finally {
			inputStream.close();
		}
	}

	/**
	 * Looks the code up in the cached base-data map and returns its data name; codes absent from
	 * the map give "application/octet-stream".
	 */
	private String getBaseCodeByText(String code) throws Exception {
		Map<String, BaseData> baseDataMap = baseDataCacheUtil.getBaseData();
		BaseData baseData = baseDataMap.get(code);
		if(baseData!= null){
			return baseData.getDataName();
		}
		return "application/octet-stream";
	}
}
