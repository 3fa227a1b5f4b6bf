/*
 * Serves learning-rank web calls by dispatching on the method name to one of two lookups. The
 * default path takes JSON parameters and returns the course group ranking. The score path takes
 * XML parameters and returns one user's course-group study data for a date. Both results are sent
 * back as JSON.
 */
package com.jalrinix.webservice.unitews.service.impl;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.ol.module.coursegroup.service.ICourseGroupService;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupQueryCommond;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupRank;
import com.jalrinix.ol.module.coursegroup.ui.commond.CourseGroupScoreRank;
import com.jalrinix.ol.module.usertargetlink.service.IUserTargetLinkService;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetCourseGroupBean;
import com.jalrinix.ol.module.util.XmlParseUtils;
import com.jalrinix.utils.DateUtil;
import com.jalrinix.webservice.unitews.service.IUniteService;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * 区域学习排行服务接口实现类
 *
 */
@Service("com.jalrinix.webservice.unitews.service.impl.CourseGroupRankServiceImpl")
public class CourseGroupRankServiceImpl implements IUniteService {

	
	@Autowired
	@Qualifier("com.jalrinix.module.coursegroup.service.impl.CourseGroupServiceImpl")
	private ICourseGroupService courseGroupService;
	@Autowired
	@Qualifier("com.jalrinix.ol.module.usertargetlink.service.impl.UserTargetLinkServiceImpl")
	private IUserTargetLinkService userTargetLinkService;
	
	@Override
	public String execute(String methodName, String paramStr) throws Exception {
		// Only the exact name "findCourseGroupScoreRank" goes to the per-user target lookup; any
		// other name, including null, gets the group ranking.
		if("findCourseGroupScoreRank".equals(methodName)){
			return getCourseGroupScoreInTarget(paramStr);
		}else{//默认使用单位排行方法
			return getCourseGroupRankList(paramStr);
		}
	}

	public String getCourseGroupRankList(String paramStr){
		CourseGroupQueryCommond queryCommond = JsonMapperUtils.jsonToBean(paramStr, CourseGroupQueryCommond.class);
		// If parsing produces no command, an empty one is used so the ranking query still runs
		// without filters.
		if(queryCommond==null){
			queryCommond = new CourseGroupQueryCommond();
		}
		List<CourseGroupRank> list = courseGroupService.findCourseGroupRank(queryCommond);
		return JsonMapperUtils.beanToJson(list);
	}
	
	public String getCourseGroupScoreRankList(String paramStr) throws Exception{
		// Unlike the JSON methods, this one reads its parameters from an XML string as a
		// name-to-value map.
		Map<String,String> paraMap = XmlParseUtils.parseParaXml(paramStr);
		String searchYear = paraMap.get("searchYear");
		String searchCourseGroupIds = paraMap.get("searchCourseGroupIds");
		String searchCourseGroupCodes = paraMap.get("searchCourseGroupCodes");
		String[] searchCourseGroupIdArr = null;
		String[] searchCourseGroupCodeArr = null;
		// A missing or empty year defaults to the current year, formatted as four digits.
		if(searchYear==null || "".equals(searchYear)){
			searchYear = DateUtil.getDateString(new Date(), "yyyy");
		}
		// Ids and codes are comma-separated lists; for example "a,b" becomes {"a","b"}. If either
		// is absent, its array stays null when passed to the service.
		if(searchCourseGroupIds!=null && !"".equals(searchCourseGroupIds)){
			searchCourseGroupIdArr = searchCourseGroupIds.split(",");
		}
		if(searchCourseGroupCodes!=null && !"".equals(searchCourseGroupCodes)){
			searchCourseGroupCodeArr = searchCourseGroupCodes.split(",");
		}
		List<CourseGroupScoreRank> list = courseGroupService.findCourseGroupScoreRank(searchYear,searchCourseGroupIdArr,searchCourseGroupCodeArr);
		return JsonMapperUtils.beanToJson(list);
	}
	
	public String getCourseGroupScoreInTarget(String paramStr) throws Exception{
		Map<String,String> paraMap = XmlParseUtils.parseParaXml(paramStr);
		// searchDate must use yyyy-MM-dd; if it is absent or empty, the current moment is used.
		String searchDate = paraMap.get("searchDate");
		String searchUserId = paraMap.get("searchUserId");
		Date date = new Date();
		if(searchDate!=null && !"".equals(searchDate)){
			date = DateUtil.getDateByString(searchDate,"yyyy-MM-dd");
		}
		// searchUserId is passed as is, even when the XML leaves it out.
		List<UserTargetCourseGroupBean> userTargetStudyList = userTargetLinkService.findUserTargetStudyList(searchUserId,date);
		return JsonMapperUtils.beanToJson(userTargetStudyList);
	}
}
