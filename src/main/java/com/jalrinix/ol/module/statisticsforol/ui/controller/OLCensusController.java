/*
 * Spring MVC controller for online study statistics, mounted under MODULE_PATH. Each query
 * endpoint fetches rows from censusService (or a course count from categoryService), stores them
 * on the bound command object and returns a view name. Each export endpoint runs the same query,
 * wraps the rows in an export object and writes an .xls file to the response through ExcelIO. The
 * two census-by-type endpoints add a "合计" total row computed here. getTreeDataJSON builds a
 * course-category tree filter from request parameters and the session platform code, then writes
 * the tree as JSON or JSONP.
 */
package com.jalrinix.ol.module.statisticsforol.ui.controller;

import com.jalrinix.components.tree.service.ITreeService;
import com.jalrinix.components.tree.ui.commond.ITreeNodeCommond;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.ol.module.coursecategory.service.ICourseCategoryService;
import com.jalrinix.ol.module.coursecategory.ui.commond.CourseCategoryTreeQueryCommond;
import com.jalrinix.ol.module.courserank.bean.CourseRankResultBean;
import com.jalrinix.ol.module.statisticsforol.domain.CourseRankResultBeanExport;
import com.jalrinix.ol.module.statisticsforol.domain.ExportSheet;
import com.jalrinix.ol.module.statisticsforol.domain.OLCensusExport;
import com.jalrinix.ol.module.statisticsforol.service.IOLCensusService;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusQueryCommond;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusValidCommond;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCourseRankQueryCommond;
import com.jalrinix.ol.module.util.NumberUtil;
import com.jalrinix.utils.JSONUtils;
import com.jalrinix.utils.excelutil.ExcelIO;
import com.jalrinix.utils.excelutil.ExcelIOFactory;
import com.jalrinix.utils.excelutil.export.bo.Sheet;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 线上统计信息
 */
 
@Controller("OLCensusController")
@RequestMapping(OLCensusController.MODULE_PATH)
public class OLCensusController {
	public static final String MODULE_PATH = "/module/olcensus";

	/**
	 * Accepts only a dotted chain of JavaScript identifiers: "cb_1" and "ns.done" match, while
	 * "cb()" or "a b" do not. A callback that fails the check is dropped and the plain JSON form
	 * is written instead.
	 */
	private static final Pattern CALLBACK_NAME_PATTERN = Pattern.compile("^[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*$");



	/**
	 * Injected by bean name; the qualifier string must equal the id under which the service
	 * implementation is registered.
	 */
	@Autowired
	@Qualifier("com.jalrinix.ol.module.statisticsforol.service.impl.OLCensusServiceImpl")
	private IOLCensusService censusService;

	/**
	 * Used only by findCoursePublishCount to count published courses in a category.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.coursecategory.service.impl.CourseCategoryServiceImpl")
	private ICourseCategoryService categoryService;

	/**
	 * 统计各学院（单位）完成情况入口
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("findOlCensusByCensusType")
	public String findOlCensusByCensusType(@ModelAttribute("resultList") OLCensusQueryCommond queryCommond) throws Exception{
		// If the service returns null, the total row is skipped and null becomes the result list.
		List<OLCensusValidCommond> list = censusService.findOlCensusByCensusType(queryCommond);
		if(list!=null){
			OLCensusValidCommond olcommond = new OLCensusValidCommond();
			olcommond.setCensusType("合计");
			olcommond.setCensusTypeCode("");
			// The "合计" row sums the hour and student columns; its average hours is the summed
			// hours over the summed students.
			Double totalHours = 0.0;
			// Each getter result is unboxed while summing, so every row must carry non-null hours
			// and student counts.
			Integer totalFinishNums = 0,totalUnFinishNums = 0,totalStudents = 0;
			for(OLCensusValidCommond commond:list){
				totalHours+=commond.getTotalHours();
				totalStudents+=commond.getTotalStudent();
				totalFinishNums+=commond.getFinishStudent();
				totalUnFinishNums+=commond.getUnFinishStudent();
			}
			// Example: rows with hours 10.5 and 4.5 and students 3 and 2 give total 15.0 and
			// average 15.0/5 = 3.0, each rounded to 2 places. With zero students the average is
			// 0.0 instead of a NaN from 0/0.
			olcommond.setTotalHours(NumberUtil.formatDouble(totalHours,2));
			olcommond.setAvgHours(NumberUtil.formatDouble(totalStudents==0?0.0:totalHours/totalStudents,2));
			olcommond.setFinishStudent(totalFinishNums);
			olcommond.setUnFinishStudent(totalUnFinishNums);
			// Appended last so it shows as the final row; the list from the service is modified in
			// place.
			list.add(olcommond);
		}
		// The command object is itself the model attribute "resultList", so the view reads the
		// rows through it.
		queryCommond.setResultList(list);
		return "findOlCensusByCensusType";
	}
	
	/**
	 * 统计完成情况中学院（单位）查看明细信息入口
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("findUserStudyInfoByDutyLevelCode")
	public String findUserStudyInfoByDutyLevelCode(@ModelAttribute("resultList") OLCensusQueryCommond queryCommond) throws Exception{
		// Uses whatever paging the request bound; the matching export sets the limit to -1 first.
		List<OLCensusValidCommond> list = censusService.findUserStudyInfoByDutyLevelCode(queryCommond); 
		queryCommond.setResultList(list);
		return "findUserStudyInfoByDutyLevelCode";
	}


	@RequestMapping("/getCatagoryTreeByJson")
	@ResponseBody
	public String getTreeDataJSON(
			CourseCategoryTreeQueryCommond baseTreeCommond,HttpServletRequest request, HttpServletResponse response) throws Exception {
		
		String courseGroupId = request.getParameter("courseGroupId");
		// Every value of the repeated existedIds parameter is collected into one array of ids for
		// the filter.
		String[] existedIds = request.getParameterValues("existedIds");
		//将不需要得数据过滤掉放到 commond
		baseTreeCommond.setSearchCourseGroupId(courseGroupId);
		baseTreeCommond.setExceptCourseIds(existedIds);
		String categoryCodePrefix = request.getParameter("categoryCodePrefix");
		// The category and system filters are set only when a non-empty prefix is sent. The
		// category code is the prefix followed by the session's platform code, e.g. "AB" plus "P1"
		// gives "ABP1".
		if(categoryCodePrefix!=null&&!"".equals(categoryCodePrefix)){
			String currentPlatFormCode = (String) request.getSession().getAttribute(SessionConstant.CURRENT_PLATFORM_CODE);
			String searchCategoryCode = categoryCodePrefix+currentPlatFormCode;
			baseTreeCommond.setSearchCategoryCode(searchCategoryCode);
			baseTreeCommond.setSearchSystemCode(currentPlatFormCode);
		}
		
		// The tree service is looked up by bean name on every call instead of being injected.
		ITreeService treeService = (ITreeService)SpringBeanUtil.getBean("courseCategoryTreeWithoutCount");
		
		
		if(treeService != null){
			List<ITreeNodeCommond> list = treeService.findTreeNodeList(baseTreeCommond);

			// A callback is used only if it is non-empty and matches CALLBACK_NAME_PATTERN.
			String jsonpcallback = request.getParameter("callback");
			String callbak = "";
			if (PropertyUtil.objectNotEmpty(jsonpcallback) && CALLBACK_NAME_PATTERN.matcher(jsonpcallback).matches()) {
				callbak = jsonpcallback;
			}
			// An empty or null list still yields a valid body: "[]", or "cb([])" with a callback.
			if (PropertyUtil.objectNotEmpty(list)) {
				if (PropertyUtil.objectNotEmpty(callbak)) {
					// The JSON is wrapped as callback(json) and written straight to the output
					// stream as UTF-8 bytes.
					response.getOutputStream().write((callbak+"("+JSONUtils.objToJson(list)+")").getBytes("UTF-8"));
				} else {
					response.getOutputStream().write(JSONUtils.objToJson(list).getBytes("UTF-8"));
				}
			} else {
				if (PropertyUtil.objectNotEmpty(callbak)) {
					response.getOutputStream().write((callbak+"([])").getBytes("UTF-8"));
				} else {
					response.getOutputStream().write("[]".getBytes("UTF-8"));
				}
			}
			// The body has already been written directly, so null is returned and nothing more is
			// added.
			return null;
		}else{
			// Reached only when the named tree bean lookup returns null.
			throw new RuntimeException("bean not found:"+baseTreeCommond.getServiceBean());
		}
	}
	
	/**
	 * 所有课程选课情况查询入口
	 * @param queryBean
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("findSelectCourseRankList")
	public String findSelectCourseRankList(@ModelAttribute("resultList") OLCourseRankQueryCommond queryBean) throws Exception{
		// Same service call as exportSelectCourseRankList, with the bound paging left as it is.
		List<CourseRankResultBean> list = censusService.findSelectCourseRankList(queryBean);		
		queryBean.setResultList(list);
		return "findSelectCourseRankList";
	}
	
	
	/**
	 * 选课情况中学院（单位）发布在线课程总数量查询
	 * @param queryBean
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("findCoursePublishCount")
	public String findCoursePublishCount(Model mode,@ModelAttribute("resultList") OLCourseRankQueryCommond queryBean) throws Exception{
		// Only the category id narrows the count; the other five filter arguments are null.
		int bigInt = categoryService.findCourseCount(queryBean.getSearchCateId(), null, null, null, null,null);
		OLCensusValidCommond commond = new OLCensusValidCommond();
		commond.setTotalCourseNums(bigInt);
		List<OLCensusValidCommond> list1 = new ArrayList<OLCensusValidCommond>();
		// The count is wrapped in a one-element list so the view reads it from the same result
		// list as the other pages.
		list1.add(commond);
		queryBean.setResultList(list1);
		return "findCoursePublishCount";
	}

	/**
	 * 完成人员情况查询入口
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("findFinshOrUnFinishStudentInfo")
	public String findFinshOrUnFinishStudentInfo(@ModelAttribute("resultList") OLCensusQueryCommond queryCommond) throws Exception{
		// Rows for finished or unfinished users, depending on the bound search type.
		List<OLCensusValidCommond> list = censusService.findFinshOrUnFinishStudentInfo(queryCommond);
		queryCommond.setResultList(list);
		return "findFinshOrUnFinishStudentInfo";
	}
	
	/**
	 * 统计各学院（单位）完成情况导出Excel
	 * @param queryCommond
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("exportOlCensusByCensusType")
	public void exportOlCensusByCensusType(@ModelAttribute("resultList") OLCensusQueryCommond queryCommond,HttpServletRequest request,HttpServletResponse response) throws Exception{
		// Repeats the total-row logic of findOlCensusByCensusType; change both together so the
		// screen and the file agree.
		List<OLCensusValidCommond> list = censusService.findOlCensusByCensusType(queryCommond);
		if(list!=null){
			OLCensusValidCommond olcommond = new OLCensusValidCommond();
			olcommond.setCensusType("合计");
			olcommond.setCensusTypeCode("");
			Double totalHours = 0.0;
			Integer totalFinishNums = 0,totalUnFinishNums = 0,totalStudents = 0;
			for(OLCensusValidCommond commond:list){
				totalHours+=commond.getTotalHours();
				totalStudents+=commond.getTotalStudent();
				totalFinishNums+=commond.getFinishStudent();
				totalUnFinishNums+=commond.getUnFinishStudent();
			}
			olcommond.setTotalHours(NumberUtil.formatDouble(totalHours,2));
			olcommond.setAvgHours(NumberUtil.formatDouble(totalStudents==0?0.0:totalHours/totalStudents,2));
			olcommond.setFinishStudent(totalFinishNums);
			olcommond.setUnFinishStudent(totalUnFinishNums);
			list.add(olcommond);
		}
		OLCensusExport oLCensusExport = new OLCensusExport();
		oLCensusExport.setList(list);
		ExportSheet sheet = new ExportSheet();
		sheet.setExportObject(oLCensusExport);
		// The format name picks the column layout config used to render the export object.
		sheet.setExprotFormatName("exportOlCensusByCensusTypeConfig");
		sheet.setSheetName("考试完成情况");
		Sheet[] sheetArray = {sheet};
		ExcelIO excelio = ExcelIOFactory.getExcelIO();
		String title = "考试完成情况";
		// The header and the stream must be set before anything is written to the response.
		response.setContentType("application/msexcel;charset=ISO8859-1");
		// The Chinese title is URL-encoded so it can be carried in the header, with ".xls"
		// appended.
		response.setHeader("Content-disposition", "attachment; filename="+URLEncoder.encode(title, "UTF-8")+".xls");
		OutputStream out = response.getOutputStream();
		// Writes the workbook to the response stream with the "resumeExportStyle" style.
		excelio.exportExcel(out, "resumeExportStyle", sheetArray, false);
	}
	
	/**
	 * 统计完成情况中学院（单位）查看明细信息导出Excel
	 * @param queryCommond
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("exportUserStudyInfoByDutyLevelCode")
	public void exportUserStudyInfoByDutyLevelCode(@ModelAttribute("resultList") OLCensusQueryCommond queryCommond,HttpServletRequest request,HttpServletResponse response) throws Exception{
		// The limit is set to -1 before querying, unlike the on-screen endpoint, which keeps the
		// bound value.
		queryCommond.setLimit(-1);
		List<OLCensusValidCommond> list = censusService.findUserStudyInfoByDutyLevelCode(queryCommond); 
		OLCensusExport oLCensusExport = new OLCensusExport();
		oLCensusExport.setList(list);
		ExportSheet sheet = new ExportSheet();
		sheet.setExportObject(oLCensusExport);
		sheet.setExprotFormatName("exportUserStudyInfoByDutyLevelCodeConfig");
		sheet.setSheetName("学时详细信息");
		Sheet[] sheetArray = {sheet};
		ExcelIO excelio = ExcelIOFactory.getExcelIO();
		String title = "学时详细信息";
		response.setContentType("application/msexcel;charset=ISO8859-1");
		response.setHeader("Content-disposition", "attachment; filename="+URLEncoder.encode(title, "UTF-8")+".xls");
		OutputStream out = response.getOutputStream();
		excelio.exportExcel(out, "resumeExportStyle", sheetArray, false);
	}

	/**
	 * 完成人员情况查询导出Excel
	 * @param queryCommond
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("exportFinshOrUnFinishStudentInfo")
	public void exportFinshOrUnFinishStudentInfo(@ModelAttribute("resultList") OLCensusQueryCommond queryCommond,HttpServletRequest request,HttpServletResponse response) throws Exception{
		// Same -1 limit as the other detail export, set before the query runs.
		queryCommond.setLimit(-1);
		List<OLCensusValidCommond> list = censusService.findFinshOrUnFinishStudentInfo(queryCommond);
		OLCensusExport oLCensusExport = new OLCensusExport();
		oLCensusExport.setList(list);
		ExportSheet sheet = new ExportSheet();
		sheet.setExportObject(oLCensusExport);
		sheet.setExprotFormatName("exportFinshOrUnFinishStudentInfoConfig");
		String title = "";
		// A search type of 1 names the sheet and file for finished users; any other value names
		// them for unfinished users.
		if(1==queryCommond.getSearchUserNumsType()){
			sheet.setSheetName("完成人员情况");
			title = "完成人员情况";
		}else{
			sheet.setSheetName("未完成人员情况");
			title = "未完成人员情况";
		}
		Sheet[] sheetArray = {sheet};
		ExcelIO excelio = ExcelIOFactory.getExcelIO();
		response.setContentType("application/msexcel;charset=ISO8859-1");
		response.setHeader("Content-disposition", "attachment; filename="+URLEncoder.encode(title, "UTF-8")+".xls");
		OutputStream out = response.getOutputStream();
		excelio.exportExcel(out, "resumeExportStyle", sheetArray, false);
	}
	
	/**
	 * 所有课程选课情况导出Excel
	 * @param queryBean
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("exportSelectCourseRankList")
	public void exportSelectCourseRankList(@ModelAttribute("resultList") OLCourseRankQueryCommond queryBean,HttpServletRequest request,HttpServletResponse response) throws Exception{
		// Unlike the detail exports, the bound limit is passed through unchanged.
		List<CourseRankResultBean> list = censusService.findSelectCourseRankList(queryBean);	
		CourseRankResultBeanExport courseRankResultBeanExport = new CourseRankResultBeanExport();
		courseRankResultBeanExport.setList(list);
		ExportSheet sheet = new ExportSheet();
		sheet.setExportObject(courseRankResultBeanExport);
		sheet.setExprotFormatName("exportSelectCourseRankListConfig");
		sheet.setSheetName("选课情况");
		Sheet[] sheetArray = {sheet};
		ExcelIO excelio = ExcelIOFactory.getExcelIO();
		String title = "选课情况";
		response.setContentType("application/msexcel;charset=ISO8859-1");
		response.setHeader("Content-disposition", "attachment; filename="+URLEncoder.encode(title, "UTF-8")+".xls");
		OutputStream out = response.getOutputStream();
		excelio.exportExcel(out, "resumeExportStyle", sheetArray, false);
		
	}

	@RequestMapping("test")
	public String test(@ModelAttribute("resultList") OLCensusQueryCommond queryCommond){
		// Delegates to censusService.test and renders the "test" view with the rows.
		List<OLCensusValidCommond> list = censusService.test(queryCommond);
		queryCommond.setResultList(list);
		return "test";
	}
}
