/*
 * Declares the appraisal persistence contract: per-object average scores, per-user score lookup
 * joined with option names, saving a new appraisal, and a single average score, with every filter
 * taken from an AppraiseQueryCommond.
 */
package com.jalrinix.ol.module.appraise.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.appraise.domain.Appraise;
import com.jalrinix.ol.module.appraise.domain.AppraiseQueryBean;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseQueryCommond;

import java.util.List;

public interface IAppraiseDao extends IDaoSupport {
	public List<AppraiseQueryBean> getAvgScoreByTypeCode(AppraiseQueryCommond qCommond) throws Exception;
	public List<AppraiseQueryBean> getScoreByUserId(AppraiseQueryCommond qCommond) throws Exception;
	
	/**
	 * 添加评论
	 * 
	 * @param ap
	 * @throws Exception
	 */
	public void addAppraise(Appraise ap) throws Exception;
	
	/**
	 * 查看老师的评分
	 * 
	 * @param qCommond
	 * @return
	 * @throws Exception
	 */
	public double findTeacherAvg(AppraiseQueryCommond qCommond)
			throws Exception;
}
