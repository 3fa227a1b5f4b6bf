/*
 * Returns study information for the users in one or more themed classes. It reads class ids from
 * an XML parameter string, loads the records through the shell info DAO and serializes them back
 * to XML.
 */
package com.jalrinix.webservice.unitews.service.impl;

import com.jalrinix.ol.module.shellinfo.dao.IShellInfoDao;
import com.jalrinix.ol.module.util.XmlParseUtils;
import com.jalrinix.webservice.unitews.querybean.ClassUserStudyQueryBean;
import com.jalrinix.webservice.unitews.service.IUniteService;

import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.webservice.unitews.service.impl.ThematiClassStudyInfoServiceImpl")
public class ThematiClassStudyInfoServiceImpl implements IUniteService {

	@Autowired
	@Qualifier("com.jalrinix.ol.module.shellinfo.dao.impl.ShellInfoDaoImpl")
	private IShellInfoDao shellInfoDao;
	
	@Override
	/**
	 * 传递参数说明：
	 * 	classIds          必填  主题班级id(如果多个班级，传字符串数组)
	 */
	public String execute(String methodName, String paramStr) throws Exception {
	    // The method name is never read, so every call returns the same kind of answer.
	    Map<String,String> paraMap = XmlParseUtils.parseParaXml(paramStr);
		String classIdsStr = paraMap.get("classIds");
		// classIds must be present in the XML, because split is called on it directly; a value
		// such as "c1,c2" queries two classes in one DAO call.
		String[] classIds = classIdsStr.split(",");
		String rtnXml = XmlParseUtils.createXmlForEntity(getClassUserStudyList(classIds));
		return rtnXml;
	}

	/**
	 * 批量获取班级学员学习信息,一个培训班内所有学员学习信息
	 * @param classIds
	 * @return
	 */
	private List<ClassUserStudyQueryBean> getClassUserStudyList(String[] classIds) throws Exception{
		return shellInfoDao.getClassUserStudyList(classIds);
	}
}
