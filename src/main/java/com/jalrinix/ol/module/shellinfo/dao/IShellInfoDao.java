/*
 * Declares the data-access contract for study records, built on IDaoSupport. Queries take a query
 * command, a query bean or id arrays and return a single Long or Double, per-course
 * CourseStudyPercent rows, or class and user study beans. updateShellInfo is the only method that
 * writes. Each call stands alone, with no shared state or required call order in the contract.
 */
package com.jalrinix.ol.module.shellinfo.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.shellinfo.ui.commond.CourseStudyPercent;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoQueryCommond;
import com.jalrinix.ol.module.shellinfo.ui.commond.ShellInfoValidCommond;
import com.jalrinix.webservice.learningfiles.bean.LearningFilesBean;
import com.jalrinix.webservice.learningfiles.bean.QueryBean;
import com.jalrinix.webservice.themticclassstudy.bean.ClassUserCourseStudyQueryBean;
import com.jalrinix.webservice.themticclassstudy.bean.ThemticClassStudyQueryBean;
import com.jalrinix.webservice.unitews.querybean.ClassUserStudyQueryBean;

import java.text.ParseException;
import java.util.List;

public interface IShellInfoDao extends IDaoSupport {
	/**
	 * Returns a single Long and declares ParseException, so callers must handle text-parsing
	 * failures arising from the query command.
	 */
	public Long findDetails(ShellInfoQueryCommond shellInfoQueryCommond)throws ParseException;
	public List<?> findCourseGroupStudyInfo(ShellInfoQueryCommond shellInfoQueryCommond);
	/**
	 * This method and findUserStudyTime take the same pair of id arrays and return the same
	 * CourseStudyPercent row type.
	 */
	public List<CourseStudyPercent> findCourseStudyPercent(String[] scoIds, String[] courseIds);
	public List<CourseStudyPercent> findUserStudyTime(String[] scoIds, String[] courseIds);
	public void updateShellInfo(ShellInfoValidCommond shellInfoValidCommond);
	/**
	 * Takes a list of query beans and returns a list of the same bean type, and declares a broad
	 * Exception.
	 */
	public List<ThemticClassStudyQueryBean> getThemticClassStudyList(List<ThemticClassStudyQueryBean> classIdList)throws Exception;
	public ClassUserCourseStudyQueryBean getClassUserCourseStudyInfo(ClassUserCourseStudyQueryBean queryBean);
	public List<LearningFilesBean> findTimeAndScore(QueryBean queryBean);
	public List<ClassUserStudyQueryBean> getClassUserStudyList(String[] classIds);
	/**
	 * Takes the same query command as findDetails but returns a Double and declares no checked
	 * exception.
	 */
	public Double findDetailsSum(ShellInfoQueryCommond shellInfoQueryCommond);
}
