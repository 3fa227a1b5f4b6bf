/*
 * Fetches training scores and study-hours data from a remote training service. Each public method
 * serializes its query bean to JSON and sends it through the injected
 * TrainingCommonWebserviceClient with a fixed remote method name and the shared BEANID. A
 * non-empty JSON reply is then parsed into the return type. An empty reply, or one that fails to
 * parse, yields a freshly constructed, unfilled bean rather than null. Failures while serializing
 * or during the remote call propagate to the caller.
 */
package com.jalrinix.webservice.training.trainingclass.service.impl;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.training.client.TrainingCommonWebserviceClient;
import com.jalrinix.webservice.training.trainingclass.querybean.QueryStudyHoursBean;
import com.jalrinix.webservice.training.trainingclass.querybean.StudyHoursBean;
import com.jalrinix.webservice.training.trainingclass.querybean.StudyHoursListBean;
import com.jalrinix.webservice.training.trainingclass.querybean.TrainingClassScoreQueryBean;
import com.jalrinix.webservice.training.trainingclass.querybean.TrainingScoreBean;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.webservice.training.trainingclass.service.impl.TrainingScoreServiceImpl")
public class TrainingScoreServiceImpl  {
	
	/**
	 * Remote bean id sent with every call in this class; only the method name differs between the
	 * three methods.
	 */
	private static final String BEANID = "com.jalrinix.webservice.common.service.impl.TrainingStudyHoursServiceImpl";
	@Autowired
	@Qualifier("com.jalrinix.webservice.training.client.TrainingCommonWebserviceClient")
	private TrainingCommonWebserviceClient trainingClient;

	/**
	 * 根据用户Id和课程ID获得成绩表
	 * @param queryBean 查询条件
	 * @return TrainingScoreBean
	 */
	public TrainingScoreBean getTrainingScoreByUserId(TrainingClassScoreQueryBean queryBean) throws Exception
	{
		String methodName = "getTotalStudyHoursByUserId";
		String params = JsonMapperUtils.beanToJson(queryBean);
		TrainingScoreBean scoreBean = new TrainingScoreBean();
		// Any exception thrown by the remote call is not caught here and leaves the method before
		// the reply check.
		String resultStr = trainingClient.execute(methodName, BEANID, params);
		if(PropertyUtil.objectNotEmpty(resultStr))
		{
			try {
				scoreBean =  JsonMapperUtils.jsonToBean(resultStr,TrainingScoreBean.class);
			} catch (Exception e) {
				// A parse error is only printed, so the caller still receives the empty bean
				// created above and cannot tell it from an empty reply.
				e.printStackTrace();
			}
		} 
		return scoreBean;
	}
	

	/**
	 * Same request-and-parse flow as the method above, but the fallback bean is created only after
	 * the remote call returns, so a failing call builds nothing.
	 */
	public StudyHoursBean getTrainingStudyHours(QueryStudyHoursBean queryBean) throws Exception{
		String methodName = "getTotalStudyHoursByUserIdAndYear";
		String params = JsonMapperUtils.beanToJson(queryBean);
		String resultStr = trainingClient.execute(methodName, BEANID, params);
		StudyHoursBean scoreBean = new StudyHoursBean();
		if(PropertyUtil.objectNotEmpty(resultStr))
		{
			try {
				scoreBean =  JsonMapperUtils.jsonToBean(resultStr,StudyHoursBean.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return scoreBean;
	}
	
	public StudyHoursListBean getClassStudyInfo(QueryStudyHoursBean queryBean) throws Exception{
		String methodName = "getClassStudyInfo";
		String params = JsonMapperUtils.beanToJson(queryBean);
		String resultStr = trainingClient.execute(methodName, BEANID, params);
		StudyHoursListBean scoreBean = new StudyHoursListBean();
		if(PropertyUtil.objectNotEmpty(resultStr))
		{
			try {
				scoreBean =  JsonMapperUtils.jsonToBean(resultStr,StudyHoursListBean.class);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		return scoreBean;
	}

}
