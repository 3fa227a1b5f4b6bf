/*
 * Service contract for per-session AICC high scores: addHighScore makes sure a row exists for a
 * student, course and session, and updateCsHighScore raises that row's stored best score.
 */
package com.jalrinix.relay.aicc.cshighscore.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.relay.aicc.domain.ReqData;
import com.jalrinix.relay.aicc.webservice.condition.CourseDataWrap;

import java.text.ParseException;

/**
 * 
 * 模块:aiccchscore表，保存学习者在某个课程session里的最高分数和学习状态Service接口
 */
public interface IAiccCsHighScoreService extends IBaseService {
	public void addHighScore(CourseDataWrap courseDataWrap) throws ParseException;
	 /**
	 * 修改某个AU的最高成绩
	 */
	public void updateCsHighScore(CourseDataWrap courseDataWrap, ReqData reqData) throws Exception;
}
