/*
 * Declares data access for online training statistics. Each method takes a query command holding
 * the filters and returns a list of rows: census result rows, course rank beans or untyped lists.
 * Four of the seven methods declare Exception, so their callers must catch it or pass it on.
 */
package com.jalrinix.ol.module.statisticsforol.dao;

import com.jalrinix.ol.module.courserank.bean.CourseRankResultBean;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusQueryCommond;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCensusValidCommond;
import com.jalrinix.ol.module.statisticsforol.ui.commond.OLCourseRankQueryCommond;

import java.util.List;

/**
 * The two List<?> methods give no element type, so callers must cast rows to whatever the
 * implementing query actually produces.
 */
public interface IOLCensusDao {
	
	//获取培训信息
	public List<OLCensusValidCommond> findOlCensusByCensusType(OLCensusQueryCommond olCensusQueryCommond)throws Exception;
	
	//获取根据职位分类查询学时
	public List<?> getStudyLengthByDutyLevelCodeAndYear(OLCensusQueryCommond olCensusQueryCommond)throws Exception;
	
	//获取人员参与信息
	public List<OLCensusValidCommond> findUserStudyInfoByDutyLevelCode(OLCensusQueryCommond olCensusQueryCommond) throws Exception;

	//网络课程选课排行
	public List<CourseRankResultBean> findSelectCourseRankList(OLCourseRankQueryCommond olQueryCommond);
	//网络课程在线发布信息
	public List<?> findCoursePublishCount(OLCourseRankQueryCommond olQueryCommond) throws Exception;
	
	/****
	 * Title: getStudentPassOrUnPassNumsByLevelCode
	 * Description:人员完成通过情况统计Dao方法
	 * 
	 * @param olCensusQueryCommond
	 * @return List<OLCensusValidCommond>
	 */
	public List<OLCensusValidCommond> getStudentPassOrUnPassNumsByLevelCode(OLCensusQueryCommond olCensusQueryCommond)throws Exception;
	
	public List<OLCensusValidCommond> test(OLCensusQueryCommond olCensusQueryCommond);
	
	/**
	 * Takes the same census query command as the other census methods, but unlike most of them
	 * declares no checked exception.
	 */
	public List<OLCensusValidCommond> getStudentStudyArchives(OLCensusQueryCommond olCensusQueryCommond);

}
