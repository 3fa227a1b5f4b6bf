/*
 * Serves study-archive lookups over HTTP under /module/studyarchives, reading parameters from the
 * request and placing the service result in the model as resultList. It uses the same named
 * service implementation as the SOAP endpoint. Unlike that endpoint, it passes group data as a
 * List or a single-element array rather than splitting a comma-separated string.
 */
package com.jalrinix.ol.module.tempstudyarchives.ui.controller;

import com.jalrinix.ol.module.tempstudyarchives.service.IStudyArchivesService;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/module/studyarchives")
public class StudyArchivesController {

	/**
	 * The qualifier names the same bean that the web service fetches through
	 * SpringBeanUtil.getBean.
	 */
	@Autowired()
	@Qualifier("com.jalrinix.ol.module.tempstudyarchives.service.impl.StudyArchivesServiceImpl")
	private IStudyArchivesService studyArchivesService;
	
	@RequestMapping("findList")
	public String findList(Model model, HttpServletRequest request){
		String userId = request.getParameter("userId");
		// 分组code
		List<String> groupCodeList =  new ArrayList<String>();
		// The group codes are fixed here rather than read from the request, so every call queries
		// the same two groups.
		groupCodeList.add("TEST001");
		groupCodeList.add("LIMK001");
		// This path calls findList with a List, whereas the SOAP path calls findTargetList with an
		// array.
		List<?> list = studyArchivesService.findList(userId, groupCodeList);
		model.addAttribute("resultList", list);
		return "";
	};
	
	@RequestMapping("findCourseList")
	public String findCourseList(Model model, HttpServletRequest request){
		String groupId = request.getParameter("groupId");
		String year = request.getParameter("year");
		String userId = request.getParameter("userId");
		 
		// A single groupId is wrapped in an array without splitting, so "G1,G2" is passed as one
		// element.
		List<?> list = studyArchivesService.findCourseList(new String[]{groupId}, year, userId);
		
		model.addAttribute("resultList", list);
		return "";
	};
	
}
