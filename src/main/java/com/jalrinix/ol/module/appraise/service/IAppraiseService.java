/*
 * Declares the appraisal operations: averaged scores keyed by source, a user's stored scores or a
 * blank option template, saving appraisals either as one set or split across several lecturers,
 * collecting a course's lecturers, and per-lecturer appraisal listings.
 */
package com.jalrinix.ol.module.appraise.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseQueryCommond;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseValidCommond;

import java.util.Map;

public interface IAppraiseService extends IBaseService {
	/**
	 * 根据目标ID获取包含多种评价类型的综合评分
	 * */
	public Map<String,Double> getAvgScoreByTypeCode(AppraiseQueryCommond qCommond) throws Exception;
	
	/**
	 * 根据用户ID获取，评价评分集合及加载评价项列表。
	 * return qCommond.resultList 评价或评价列表。
	 * */
	public AppraiseQueryCommond getScoreByUserId(AppraiseQueryCommond qCommond)throws Exception;
	/**
	 * 添加讲师评价，评价项按讲师人数平均分配
	 * @param vCommond
	 * @throws Exception
	 */
	public void addTeacherAppraise(AppraiseValidCommond vCommond) throws Exception;
	
	/**
	 * 添加评价
	 * @param vCommond
	 * @throws Exception
	 */
	public void addAppraise(AppraiseValidCommond vCommond) throws Exception;
	
	/**
	 * 获取课程的评价准备信息
	 * @param vCommond
	 * @return
	 */
	public AppraiseValidCommond preAppraise(AppraiseValidCommond vCommond) throws Exception;
	
	/**
	 * 查寻分课程讲师评价信息
	 * @param qCommond
	 * @return
	 */
	public AppraiseQueryCommond findContributorAppraise(AppraiseQueryCommond qCommond) throws Exception;
	
	/**
	 * Returns one averaged score for the query's criteria. The shown implementation passes the
	 * query straight to the data layer.
	 */
	public  double findTeacherAvg(AppraiseQueryCommond qCommond) throws Exception;
}
