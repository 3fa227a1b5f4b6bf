package com.jalrinix.relay.aicc.cspref.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.relay.aicc.domain.RespData;
import com.jalrinix.relay.aicc.webservice.condition.CourseDataWrap;

/**
 * Serves the AICC GetParam and PutParam exchanges for one student and course pair.
 */
public interface IAiccCsPrefService extends IBaseService{

	/**
	 * 获取初始化数据
	 *
	 * @param coursDataWrap
	 * @return RespData 响应文档
	 */
	RespData paramRespData(CourseDataWrap coursDataWrap) throws Exception;

	/**
	 * 更新学习时长
	 *
	 * @param courseDataWrap
	 * @return RespData 更新响应文档
	 */
	RespData putParamRespData(CourseDataWrap courseDataWrap) throws Exception;
}
