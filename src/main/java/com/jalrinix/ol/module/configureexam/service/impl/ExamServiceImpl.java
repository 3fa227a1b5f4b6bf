/*
 * Implements the exam service by forwarding question imports to the exam web service client. It
 * keeps no persistence of its own, so both base-service hooks return null.
 */
package com.jalrinix.ol.module.configureexam.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.configureexam.service.IExamService;
import com.jalrinix.webservice.examwebservice.client.ExamWebserviceClient;
import com.jalrinix.webservice.examwebservice.server.impl.ImportQuestionConditionWrap;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.configureexam.service.impl.ExamServiceImpl")
public class ExamServiceImpl extends AbstractBaseService implements
		IExamService {


	/**
	 * Injected by the client's bean name rather than by type.
	 */
	@Resource(name = "com.jalrinix.webservice.examwebservice.client.ExamWebserviceClient") 
	private ExamWebserviceClient examclient; 

	@Override
	public IDaoSupport getDaoSupport() {
		// Returns null because this service reaches data only through the web service client,
		// never through a DAO.
		return null;
	}

	@Override
	public <C extends ICommond> C toCommond(IBaseEntity entity) {
		return null;
	}

	/**
	 * <p>方法描述: 通过考试接口导入excle试题到题库</p>
	 * @see com.jalrinix.ol.module.configureexam.service.IExamService#importQuestion(byte[], java.lang.String, java.lang.String)
	 */
	@Override
	public List<String> importQuestion(byte[] bytes, String paperResourceID,
			String userID) throws Exception {
		ImportQuestionConditionWrap wrap= new ImportQuestionConditionWrap();
		wrap.setBytes(bytes);
		// The paper resource ID is sent as the wrap's course resource ID; ExamController passes
		// its searchCourseResourceID parameter here.
		wrap.setCourseResourceID(paperResourceID);
		wrap.setUserID(userID);
		// The client's list is returned unchanged; ExamController treats each string as a message
		// line and treats null as no messages.
		List<String> list=examclient.importQuestion(wrap);
		return list;
	}
}
