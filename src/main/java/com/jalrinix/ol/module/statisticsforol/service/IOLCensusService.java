/*
 * Declares the statistics service for online training. It groups census data by training type or
 * by duty level, ranks course selection, counts course publishing and reports whether students
 * finished. Each method takes a query command and returns rows, and every method except test
 * declares Exception.
 */
package com.jalrinix.ol.module.statisticsforol.service;

import com.jalrinix.ol.module.courserank.bean.CourseRankResultBean;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusQueryCommond;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusValidCommond;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCourseRankQueryCommond;

import java.util.List;

public interface IOLCensusService {
	/***
	 * Title: findOlCensusByCensusType
	 * Description:根据培训类型查询统计信息
	 * @param olCensusQueryCommond
	 * @return List<OLCensusValidCommond>
	 */
	public List<OLCensusValidCommond> findOlCensusByCensusType(OLCensusQueryCommond olCensusQueryCommond) throws Exception;
	
	/****
	 * Title: findUserStudyInfoByDutyLevelCode
	 * Description:根据职位分类查询人员参与信息
	 * 
	 * @param olCensusQueryCommond
	 * @return List<OLCensusValidCommond>
	 */
	public List<OLCensusValidCommond> findUserStudyInfoByDutyLevelCode(OLCensusQueryCommond olCensusQueryCommond) throws Exception;
	//选课排行
	public List<CourseRankResultBean>findSelectCourseRankList(OLCourseRankQueryCommond olCourseRankQueryCommond)throws Exception;
	/**
	 * Returns an untyped list, so callers must know which element type the implementation builds
	 * before they cast.
	 */
	public List<?> findCoursePublishCount(OLCourseRankQueryCommond olCourseRankQueryCommond)throws Exception;

	/****
	 * Title: findFinshOrUnFinishStudentInfo
	 * Description:查询学员完成情况信息
	 * 
	 * @param olCensusQueryCommond
	 * @return List<OLCensusValidCommond>
	 */
	public List<OLCensusValidCommond> findFinshOrUnFinishStudentInfo(OLCensusQueryCommond olCensusQueryCommond) throws Exception;
	/**
	 * Unlike every other method in this interface, it declares no checked exception.
	 */
	public List<OLCensusValidCommond> test(OLCensusQueryCommond olCensusQueryCommond);
}
