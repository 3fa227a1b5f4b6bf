/*
 * Declares the service contract that records course session entry and exit and answers study
 * queries, built on IBaseService. Session calls come in two forms, CourseDataWrap from the AICC
 * relay and ScormCourseDataWrap from the SCORM relay. Only the CourseDataWrap exit calls return a
 * RespData; enter calls return nothing.
 */
package com.jalrinix.ol.module.shellinfo.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.shellinfo.ui.commond.CourseStudyPercent;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;
import com.jalrinix.relay.aicc.domain.RespData;
import com.jalrinix.relay.aicc.webservice.condition.CourseDataWrap;
import com.jalrinix.relay.scorm.webservice.condition.ScormCourseDataWrap;
import com.jalrinix.webservice.learningfiles.bean.QueryBean;

import java.math.BigInteger;
import java.util.List;
import java.util.Map;

public interface IShellInfoService extends IBaseService{
	/**
	 * exitAURespData and exitData share the same parameter, return type and throws clause.
	 */
	public RespData exitAURespData(CourseDataWrap courseDataWrap) throws Exception;
	
	public void enterAURespData(CourseDataWrap courseDataWrap) throws Exception;

	public Long findDetails(ShellInfoQueryCommond shellInfoQueryCommond)throws Exception;

	/**
	 * Returns results keyed by String with BigInteger values, rather than a list.
	 */
	public Map<String, BigInteger> findCourseGroupStudyInfo(ShellInfoQueryCommond shellInfoQueryCommond);

	public List<CourseStudyPercent> findCourseStudyPercent(String[] scoIds, String[] courseIds);

	public List<CourseStudyPercent> findUserStudyTime(String[] scoIds, String[] courseIds);

	public RespData exitData(CourseDataWrap courseDataWrap) throws Exception;

	public void scormEnterData(ScormCourseDataWrap scormCourseDataWrap)throws Exception;
	public void scormExitData(ScormCourseDataWrap scormCourseDataWrap)throws Exception;

	/**
	 * findLearningFiles and findLearningilesDetail both take and return a QueryBean, so results
	 * come back in the same bean type as the query.
	 */
	public QueryBean findLearningFiles(QueryBean queryBean);

	public QueryBean findLearningilesDetail(QueryBean queryBean);
	

}
