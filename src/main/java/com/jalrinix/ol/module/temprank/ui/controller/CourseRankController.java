/*
 * Serves /module/courserank/findList. Spring binds the request parameters into the query command,
 * and the service fetches the matching rows. The rows are put back on that same command, which is
 * exposed to the view under the model name resultList, next to a ResultState.
 */
package com.jalrinix.ol.module.temprank.ui.controller;

import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.ol.module.temprank.service.ICourseRankService;
import com.jalrinix.ol.module.temprank.ui.commond.CourseRankQueryCommond;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
@RequestMapping("/module/courserank")
public class CourseRankController{
	@Autowired
	@Qualifier("com.jalrinix.ol.module.temprank.service.impl.CourseRankServiceImpl")
	private ICourseRankService courseRankService;
	
	@RequestMapping(value = "/findList")
	public String findList(@ModelAttribute("resultList")CourseRankQueryCommond queryCommond,HttpServletRequest request,HttpServletResponse response,@ModelAttribute("resultState")ResultState resultState) throws Exception{
		List<?> resultList = courseRankService.findList(queryCommond);
		// The list is stored on the command rather than returned, so it reaches the view through
		// the resultList model attribute that the command is bound to.
		queryCommond.setResultList(resultList);
		// The state code is set only after the query returns, so an exception from the service
		// leaves it unset.
		resultState.setState(100);
		return "";
	}
}
