/*
 * Declares the service contract for per-course, per-student objective records: one call reads them
 * into an ObjectiveStatus, the other writes reported statuses and scores back.
 */
package com.jalrinix.relay.aicc.jscorestatus.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.relay.aicc.domain.ObjectiveStatus;
import com.jalrinix.relay.aicc.domain.ReqData;
import com.jalrinix.relay.aicc.webservice.condition.CourseDataWrap;

import java.text.ParseException;

public interface IAiccJScoreStatusService extends IBaseService{

		ObjectiveStatus objStatusData(CourseDataWrap coursDataWrap) throws ParseException;
	 	public void updateScoreStatus(CourseDataWrap courseDataWrap,ReqData reqData) throws Exception;
	 
}
