/*
 * Calls remote operations on the thematic-class study-score service through the shared ntschool
 * client. Each public method serializes its query bean to JSON, passes it through getResult with
 * an operation name, and returns either the raw string or a bean parsed from the JSON reply. All
 * calls go to the same fixed remote target class, so only the method name distinguishes
 * operations.
 */
package com.jalrinix.webservice.ntschool.ntschoolclass.service.impl;

import com.jalrinix.commons.utils.JsonMapperUtils;
import com.jalrinix.webservice.ntschool.client.NtschoolCommonWebserviceClient;
import com.jalrinix.webservice.ntschool.ntschoolclass.bean.ClassStudyScoreBean;
import com.jalrinix.webservice.training.trainingclass.querybean.QueryStudyHoursBean;
import com.jalrinix.webservice.training.trainingclass.querybean.StudyHoursListBean;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

/**
 * @description 主题班系统远程调用
 */
@Service("com.jalrinix.webservice.ntschool.ntschoolclass.service.impl.ThematicClassStudyScoreServiceImpl")
public class ThematicClassStudyScoreServiceImpl {
	@Autowired
	@Qualifier("com.jalrinix.webservice.ntschool.client.NtschoolCommonWebserviceClient")
	private NtschoolCommonWebserviceClient webserviceClient;

	public String getResult(String methodName, String params) throws Exception {
		return webserviceClient
				.execute(methodName,
						"com.jalrinix.module.webservice.common.service.impl.ThematicClassStudyScoreServiceImpl",
						params);
	}

	/**
	 * @description 从客户端调服务端方法，获取传递的参数类，并返回;
	 * @param scoreBean
	 * @return
	 * @throws Exception
	 */
	public String getClassScoreByYearAndUserid(ClassStudyScoreBean scoreBean)
			throws Exception {
		// The bean is turned into JSON before the call because the remote side accepts only a
		// string parameter.
		String param = JsonMapperUtils.beanToJson(scoreBean);
		try {
			// Passes null as the method name, unlike viewClassStudyArchivesInfo, which names its
			// remote operation.
			String resultStr = getResult(null, param);
			return resultStr;
		} catch (Exception e) {
			throw e;
		}
	}

	/**
	 * 从客户端调用服务端查询主题班的学时提交信息
	 */
	public StudyHoursListBean viewClassStudyArchivesInfo(
			QueryStudyHoursBean queryBean) throws Exception {
		String params = JsonMapperUtils.beanToJson(queryBean);
		try {
			String resultStr = getResult("viewClassStudyArchivesInfo", params);
			// The JSON reply is mapped back into StudyHoursListBean, so its fields must match the
			// remote response.
			return JsonMapperUtils.jsonToBean(resultStr,
					StudyHoursListBean.class);
		} catch (Exception e) {
			throw e;
		}
	}

}
