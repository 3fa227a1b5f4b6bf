/*
 * Exposes one SOAP operation that looks up mobile learning records and returns them as wrapper
 * beans. On each call it fetches the course service from the Spring context by bean name. It
 * copies the class ids, user id, page and limit from the incoming QueryBean into a query command.
 * It then converts each returned LearningRecordBean into a LearningRecordBeanWrap, in the order
 * the service returned them.
 */
package com.jalrinix.webservice.mobilestudy;

import com.jalrinix.ol.module.mobilestudy.mobilecourse.domain.LearningRecordBean;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.service.IMobileCourseService;
import com.jalrinix.ol.module.mobilestudy.mobilecourse.ui.commond.MobileCourseQueryCommond;
import com.jalrinix.utils.utils.SpringBeanUtil;
import com.jalrinix.webservice.mobilestudy.bean.LearningRecordBeanWrap;
import com.jalrinix.webservice.mobilestudy.bean.QueryBean;

import java.util.ArrayList;
import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.springframework.beans.BeanUtils;

@WebService(name = "mobileStudyWebService")
public class MobileStudyWebService {
	@WebMethod
	public List<LearningRecordBeanWrap> findMobileClassRecords(@WebParam(name="queryBean")QueryBean queryBean) throws Exception{
		IMobileCourseService mobileCourseService = (IMobileCourseService) SpringBeanUtil.getBean("com.jalrinix.ol.module.mobilestudy.mobilecourse.service.impl.MobileCourseServiceImpl");
		List<LearningRecordBeanWrap> wrapList = new ArrayList<LearningRecordBeanWrap>();
		MobileCourseQueryCommond queryCommond = new MobileCourseQueryCommond();
		queryCommond.setSearchClassIDs(queryBean.getSearchClassIDs());
		queryCommond.setSearchUserId(queryBean.getSearchUserId());
		queryCommond.setPage(queryBean.getPage());
		queryCommond.setLimit(queryBean.getLimit());
		List<LearningRecordBean> resultList = mobileCourseService.getMobileLearningRecord(queryCommond);
		for(LearningRecordBean bean:resultList){
			LearningRecordBeanWrap wrap = new LearningRecordBeanWrap();
			// playBreakpoint and exitTime are left out of the bulk property copy and set by hand
			// afterwards. playBreakpoint is turned into a string with toString, and exitTime is
			// passed across as is.
			BeanUtils.copyProperties(bean, wrap, new String[]{"playBreakpoint","exitTime"});
			wrap.setPlayBreakpoint(bean.getPlayBreakpoint().toString());
			wrap.setExitTime(bean.getExitTime());
			wrapList.add(wrap);
		}
		return wrapList;
	}
}
