/*
 * Exposes two SOAP operations that turn AppraiseBeanWrap requests into the appraise module's
 * command objects and hand them to the injected IAppraiseService. Fields are moved by Spring's
 * BeanUtils.copyProperties, which matches properties by name, and the two type codes that arrive
 * as strings are converted to Integer by hand.
 */
package com.jalrinix.webservice.appraisewebservice.server.impl;

import com.jalrinix.ol.module.appraise.domain.AppraiseQueryBean;
import com.jalrinix.ol.module.appraise.service.IAppraiseService;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseQueryCommond;
import com.jalrinix.ol.module.appraise.ui.commond.AppraiseValidCommond;
import com.jalrinix.utils.utils.PropertyUtil;
import com.jalrinix.webservice.appraisewebservice.bean.AppraiseBeanQueryWrap;
import com.jalrinix.webservice.appraisewebservice.bean.AppraiseBeanWrap;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.jws.WebParam;
import javax.jws.WebService;

import org.springframework.beans.BeanUtils;

@WebService(name = "AppraiseWebService")
public class AppraiseWebService {

	@Resource(name = "com.jalrinix.ol.module.appraise.service.impl.AppraiseServiceImpl")
    private IAppraiseService service;

	public AppraiseBeanWrap getScoreByUserId(@WebParam(name = "wrap") AppraiseBeanWrap wrap) throws Exception
			{
		AppraiseQueryCommond qCommond = new AppraiseQueryCommond();
		BeanUtils.copyProperties(wrap, qCommond);
		// Skipped when the type is absent, leaving the command's own value; text like "x" makes
		// Integer.valueOf throw NumberFormatException, which reaches the caller.
		if(PropertyUtil.objectNotEmpty(wrap.getSearchCommontType())){
			qCommond.setSearchCommontType(Integer.valueOf(wrap.getSearchCommontType()));
		}
		// The service returns the command that carries the rows and havaValueSate, so qCommond is
		// replaced before they are read.
		qCommond = service.getScoreByUserId(qCommond);
		List<AppraiseQueryBean> list = qCommond.getResultList();
		List<AppraiseBeanQueryWrap> result = new ArrayList<AppraiseBeanQueryWrap>();
		if (list != null && list.size()>0){
			for(int i = 0; i<list.size();i++){
				AppraiseQueryBean bean = list.get(i);
				AppraiseBeanQueryWrap qwrap = new AppraiseBeanQueryWrap();
				BeanUtils.copyProperties(bean, qwrap);
				result.add(qwrap);
			}
		}
		wrap.setResult(result);
		wrap.setHavaValueSate(qCommond.getHavaValueSate());
		// The request object itself is returned, so every input field is echoed back beside the
		// results.
		return wrap;
	}

	public void saveAppraise(@WebParam(name = "wrap")  AppraiseBeanWrap wrap) throws Exception {
		AppraiseValidCommond vCommond = new AppraiseValidCommond();
		BeanUtils.copyProperties(wrap, vCommond);
		if(PropertyUtil.objectNotEmpty(wrap.getCommontTypeCode())){
			vCommond.setCommontType(Integer.valueOf(wrap.getCommontTypeCode()));
		}
		service.addAppraise(vCommond);
	}
}
