/*
 * Spring MVC controller under /module/studyarchives that queries study-archive data through the
 * injected service and either hands it to a view or streams it as an .xls download. View handlers
 * bind the query object as model attribute "resultList", call the service, adjust numbers
 * (milliseconds to hours, scores to two decimals), then store the list back on that same object so
 * the view reads the results from it. Export handlers run the same query with the limit
 * overwritten to -1, wrap the list in an export object inside an ExportSheet that names a format
 * config, and write the workbook through ExcelIO to the response stream. Where searchCensusType
 * picks the service method, an unmatched value leaves the result list empty.
 */
package com.jalrinix.ol.module.studyarchives.ui.controller;

import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.ol.module.statisticsforol.domain.ExportSheet;
import com.jalrinix.ol.module.statisticsforol.domain.OLCensusExport;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusQueryCommond;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusValidCommond;
import com.jalrinix.ol.module.studyarchives.domain.StudyArchivesExport;
import com.jalrinix.ol.module.studyarchives.domain.StudyHoursBeanExport;
import com.jalrinix.ol.module.studyarchives.service.IStudyArchivesService;
import com.jalrinix.ol.module.studyarchives.ui.commond.StudyArchivesValidCommond;
import com.jalrinix.ol.module.util.NumberUtil;
import com.jalrinix.utils.excelutil.ExcelIO;
import com.jalrinix.utils.excelutil.ExcelIOFactory;
import com.jalrinix.utils.excelutil.export.bo.Sheet;
import com.jalrinix.webservice.training.trainingclass.querybean.QueryStudyHoursBean;
import com.jalrinix.webservice.training.trainingclass.querybean.StudyHoursBean;

import java.io.OutputStream;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("com.jalrinix.module.statisticsfortraining.studyarchives.ui.controller.StudyArchives")
@RequestMapping("/module/studyarchives")
public class StudyArchivesController {
	
	/** 管理端基础路径 */
	public static final String MODULE_PATH = "/module/studyarchives";
	
	/**
	 * The qualifier selects one specific implementation bean by name; every handler below gets its
	 * data only through this service.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.statisticsfortraining.studyarchives.service.impl.StudyArchivesServiceImpl")
	private IStudyArchivesService studyService;
	
	
	/**
	 * 查询学习档案（状况）
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("findStudentStudyArchives")
	public String findStudentStudyArchives(@ModelAttribute("resultList")OLCensusQueryCommond queryCommond) throws Exception {
		// The list is put back on the bound command because that command is the "resultList" model
		// attribute, so the view reaches the results through it.
		List<OLCensusValidCommond> list=this.studyService.findStudentStudyArchives(queryCommond);
		queryCommond.setResultList(list);
		return "findStudentStudyArchives";
	}
	
	/**
	 * 查询学习档案
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("viewStudentStudyArchives")
	public String viewStudentStudyArchives(@ModelAttribute("resultList")QueryStudyHoursBean queryCommond) throws Exception {
		// Returns the same view name as findStudentStudyArchives, so both result types are
		// rendered by one template.
		List<StudyArchivesValidCommond> list=this.studyService.viewStudentStudyArchives(queryCommond);
		queryCommond.setResultList(list);
		return "findStudentStudyArchives";
	}
	
	/**
	 * 查看培训班， 课程的学时信息
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("viewStudyHoursByClassType")
	public String viewStudyHoursByClassType(@ModelAttribute("resultList")QueryStudyHoursBean queryCommond) throws Exception {
		// Starts as an empty list so a null or unmatched searchCensusType yields no rows instead
		// of null; the literal-first equals also avoids a NullPointerException when the type is
		// null.
		List<StudyHoursBean> list = new  ArrayList<StudyHoursBean>();
		if("training".equals(queryCommond.getSearchCensusType())){
			list = studyService.viewTrainingStudyArchivesInfo(queryCommond);
		}else if("ntschool".equals(queryCommond.getSearchCensusType())){
			list = studyService.viewOnlineStudyArchivesInfo(queryCommond);
		}
		
		// 将毫秒转化为小时的形式
		if(null != list && list.size() > 0){
			for (StudyHoursBean studyHoursBean : list) {
				Double studyHours = studyHoursBean.getStudyHours();
				// 1000 * 60 * 60 = 3,600,000 ms per hour, and Double divided by int is
				// floating-point division, so 5,400,000 ms becomes 1.5 hours; a null value becomes
				// 0 rather than staying empty.
				studyHoursBean.setStudyHours(studyHours == null ? 0d : NumberUtil.formatDouble(studyHours / (1000 * 60 * 60), 2));
			}
		}
			// The beans were changed in place above, so the view sees hours, not milliseconds.
			queryCommond.setResultList(list);
		return "viewStudyArchivesInfoByClassType";
	}
	
	/**
	 * 查看培训班， 课程的成绩信息
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("viewStudyScoreByScoreType")
	public String viewStudyScoreByScoreType(@ModelAttribute("resultList")QueryStudyHoursBean queryCommond) throws Exception {
		// "course" and "class" select the service query here, unlike the "training"/"ntschool"
		// switch used for hours.
		List<StudyHoursBean> list = new  ArrayList<StudyHoursBean>();
		if("course".equals(queryCommond.getSearchCensusType())){
			list = studyService.viewCourseStudyArchivesInfo(queryCommond);
		}else if("class".equals(queryCommond.getSearchCensusType())){
			list = studyService.viewClassStudyArchivesInfo(queryCommond);
		}
		
		//处理小数点后两位
		if(null != list && list.size() > 0){
			for (StudyHoursBean studyHoursBean : list) {
				Double studyScore = studyHoursBean.getStudyScore();
				// Null scores are shown as 0 and others go through NumberUtil.formatDouble with 2
				// decimal places.
				studyHoursBean.setStudyScore(studyScore == null ? 0d : NumberUtil.formatDouble(studyScore, 2));
			}
		}
			queryCommond.setResultList(list);
		return "viewStudyScoreByScoreType";
	}

	/**
	 * 查看全部学员课程或培训班列表成绩总和
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	@RequestMapping("viewStudyScoreSumByScoreType")
	public String viewStudyScoreSumByScoreType(Model model,QueryStudyHoursBean queryCommond,@ModelAttribute("resultState") ResultState resultState) throws Exception {
		// Unlike the other view handlers the query is not bound as "resultList"; the result leaves
		// through resultState only.
		List<StudyHoursBean> list = new  ArrayList<StudyHoursBean>();
		if("course".equals(queryCommond.getSearchCensusType())){
			list = studyService.viewCourseStudyArchivesInfo(queryCommond);
		}else if("class".equals(queryCommond.getSearchCensusType())){
			list = studyService.viewClassStudyArchivesInfo(queryCommond);
		}

		// Sums the raw, unrounded scores and skips nulls, e.g. 80.5, null and 70 give 150.5; an
		// empty or unmatched list leaves 0.
		Double count = 0d;
		if(null != list && list.size() > 0){
			for (StudyHoursBean studyHoursBean : list) {
				Double studyScore = studyHoursBean.getStudyScore();
				if (studyScore != null) {
					count+=studyScore;
				}
			}
		}
		// The state is set to 100 in every case, including when nothing was found.
		resultState.setState(100);
		// Concatenation uses Double.toString, so the message reads like "150.5", or "0.0" when
		// there were no scores.
		resultState.setMessage(count+"");
		return "viewStudyScoreSumByScoreType";
	}
	
	/**
	 * 导出学员学习情况信息
	 * @param queryCommond
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("exportStudentStudyArchives")
	public void exportStudentStudyArchives(
			@ModelAttribute("resultList")OLCensusQueryCommond queryCommond,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		// Overwrites whatever limit the request bound before the query runs, so the export does
		// not use the request's paging value.
		queryCommond.setLimit(-1);
		List<OLCensusValidCommond> list=this.studyService.findStudentStudyArchives(queryCommond);
		OLCensusExport oLCensusExport=new OLCensusExport();
		oLCensusExport.setList(list);
		ExportSheet exportSheet=new ExportSheet();
		exportSheet.setExportObject(oLCensusExport);
		// The format name is the key of the column layout config the Excel utility applies to this
		// sheet.
		exportSheet.setExprotFormatName("exportStudentStudyArchivesConfig");
		exportSheet.setSheetName("学员学习情况");
		Sheet[] sheet = {exportSheet };
		ExcelIO excelIO=ExcelIOFactory.getExcelIO();
		// 文件名称
		String title = "学员学习情况";
		// The content type sends the .xls MIME type with an ISO8859-1 charset.
		response.setContentType("application/msexcel;charset=ISO8859-1");
		// The title is URL-encoded as UTF-8 so the Chinese characters travel as percent-escapes in
		// the header; the ".xls" suffix is appended after encoding.
		response.setHeader("Content-disposition","attachment; filename=" + URLEncoder.encode(title, "UTF-8") + ".xls");
		OutputStream os = response.getOutputStream();
		// Writes the single sheet straight to the response stream with the "resumeExportStyle"
		// style; nothing is returned because the response body is the file.
		excelIO.exportExcel(os, "resumeExportStyle", sheet, false);
	}


	/**
	 * 导出学习档案
	 * @param queryCommond
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("exportViewStudentStudyArchives")
	public void exportViewStudentStudyArchives(
			@ModelAttribute("resultList")QueryStudyHoursBean queryCommond,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		queryCommond.setLimit(-1);
		// Same service call as viewStudentStudyArchives, so the exported rows match what that page
		// lists.
		List<StudyArchivesValidCommond> list=this.studyService.viewStudentStudyArchives(queryCommond);
		StudyArchivesExport studyArchivesExport=new StudyArchivesExport();
		studyArchivesExport.setList(list);
		ExportSheet exportSheet=new ExportSheet();
		exportSheet.setExportObject(studyArchivesExport);
		exportSheet.setExprotFormatName("exportViewStudentStudyArchivesConfig");
		exportSheet.setSheetName("学习档案");
		Sheet[] sheet = {exportSheet };
		ExcelIO excelIO=ExcelIOFactory.getExcelIO();
		// 文件名称
		String title = "学习档案";
		response.setContentType("application/msexcel;charset=ISO8859-1");
		response.setHeader("Content-disposition","attachment; filename=" + URLEncoder.encode(title, "UTF-8") + ".xls");
		OutputStream os = response.getOutputStream();
		excelIO.exportExcel(os, "resumeExportStyle", sheet, false);
	}
	/**
	 * 导出培训项目，课程的学时信息
	 * @param queryCommond
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("exportViewStudyHoursByClassType")
	public void exportViewStudyHoursByClassType(
			@ModelAttribute("resultList")QueryStudyHoursBean queryCommond,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		// As in the other exports, the limit is overwritten before querying.
		queryCommond.setLimit(-1);
		List<StudyHoursBean> list = new  ArrayList<StudyHoursBean>();
		if("training".equals(queryCommond.getSearchCensusType())){
			list = studyService.viewTrainingStudyArchivesInfo(queryCommond);
		}else if("ntschool".equals(queryCommond.getSearchCensusType())){
			list = studyService.viewOnlineStudyArchivesInfo(queryCommond);
		}
		
		// 将毫秒转化为小时的形式
		if(null != list && list.size() > 0){
			for (StudyHoursBean studyHoursBean : list) {
				Double studyHours = studyHoursBean.getStudyHours();
				// Same millisecond-to-hour conversion as viewStudyHoursByClassType, so exported
				// hours match the screen, e.g. 7,200,000 ms exports as 2.0.
				studyHoursBean.setStudyHours(studyHours == null ? 0d : NumberUtil.formatDouble(studyHours / (1000 * 60 * 60), 2));
			}
		}
		
		StudyHoursBeanExport studyHoursBeanExport=new StudyHoursBeanExport();
		studyHoursBeanExport.setList(list);
		ExportSheet exportSheet=new ExportSheet();
		exportSheet.setExportObject(studyHoursBeanExport);
		// For any type other than "training" or "ntschool" the title stays empty, so the download
		// is named just ".xls" and no format name or sheet name is set on the sheet.
		String title = "";
		// The type is checked a second time here to pick the layout config and sheet title that
		// match the rows loaded above.
		if("training".equals(queryCommond.getSearchCensusType())){
			exportSheet.setExprotFormatName("exportTrainingStudyHoursByClassTypeConfig");
			exportSheet.setSheetName("培训项目详细信息");
			title = "培训项目详细信息";
		}else if("ntschool".equals(queryCommond.getSearchCensusType())){
			exportSheet.setExprotFormatName("exportNtschoolStudyHoursByClassTypeConfig");
			exportSheet.setSheetName("课程详细信息");
			title = "课程详细信息";
		}
		Sheet[] sheet = {exportSheet };
		ExcelIO excelIO=ExcelIOFactory.getExcelIO();
		response.setContentType("application/msexcel;charset=ISO8859-1");
		response.setHeader("Content-disposition","attachment; filename=" + URLEncoder.encode(title, "UTF-8") + ".xls");
		OutputStream os = response.getOutputStream();
		excelIO.exportExcel(os, "resumeExportStyle", sheet, false);
	}
	
	
	/**
	 * 导出培训班，课程的成绩信息
	 * @param queryCommond
	 * @param request
	 * @param response
	 * @throws Exception
	 */
	@RequestMapping("exportViewStudyScoreByScoreType")
	public void exportViewStudyScoreByScoreType(
			@ModelAttribute("resultList")QueryStudyHoursBean queryCommond,
			HttpServletRequest request, HttpServletResponse response) throws Exception {
		// The limit is overwritten here too, and searchCensusType again chooses between the course
		// and class queries.
		queryCommond.setLimit(-1);
		List<StudyHoursBean> list = new  ArrayList<StudyHoursBean>();
		if("course".equals(queryCommond.getSearchCensusType())){
			list = studyService.viewCourseStudyArchivesInfo(queryCommond);
		}else if("class".equals(queryCommond.getSearchCensusType())){
			list = studyService.viewClassStudyArchivesInfo(queryCommond);
		}
		
		//处理小数点后两位
		if(null != list && list.size() > 0){
			for (StudyHoursBean studyHoursBean : list) {
				Double studyScore = studyHoursBean.getStudyScore();
				// Rounding matches viewStudyScoreByScoreType, with null scores exported as 0.
				studyHoursBean.setStudyScore(studyScore == null ? 0d : NumberUtil.formatDouble(studyScore, 2));
			}
		}
		
		StudyHoursBeanExport studyHoursBeanExport=new StudyHoursBeanExport();
		studyHoursBeanExport.setList(list);
		ExportSheet exportSheet=new ExportSheet();
		exportSheet.setExportObject(studyHoursBeanExport);
		// If the type is neither "course" nor "class" the list is empty, the title stays empty and
		// no format name is set, the same as in the hours export.
		String title = "";
		// "course" maps to the course score layout and "class" to the training-class layout,
		// mirroring the query switch above.
		if("course".equals(queryCommond.getSearchCensusType())){
			exportSheet.setExprotFormatName("exportCourseStudyScoreByScoreTypeConfig");
			exportSheet.setSheetName("课程详细信息");
			title = "课程详细信息";
		}else if("class".equals(queryCommond.getSearchCensusType())){
			exportSheet.setExprotFormatName("exportClassStudyScoreByScoreTypeConfig");
			exportSheet.setSheetName("培训班详细信息");
			title = "培训班详细信息";
		}
		Sheet[] sheet = {exportSheet };
		ExcelIO excelIO=ExcelIOFactory.getExcelIO();
		response.setContentType("application/msexcel;charset=ISO8859-1");
		response.setHeader("Content-disposition","attachment; filename=" + URLEncoder.encode(title, "UTF-8") + ".xls");
		OutputStream os = response.getOutputStream();
		excelIO.exportExcel(os, "resumeExportStyle", sheet, false);
	}
	
	

}
