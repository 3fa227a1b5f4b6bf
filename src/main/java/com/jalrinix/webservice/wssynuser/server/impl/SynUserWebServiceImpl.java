package com.jalrinix.webservice.wssynuser.server.impl;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebResult;
import javax.jws.WebService;
import javax.xml.bind.annotation.XmlSeeAlso;
import javax.xml.ws.Action;
import javax.xml.ws.FaultAction;
import javax.xml.ws.RequestWrapper;
import javax.xml.ws.ResponseWrapper;

/**
 * 同步用户服务接口
 * 
 */
@WebService(name = "SynUserWebServiceImpl", targetNamespace = "http://impl.server.wssynuser.webservice.jalrinix.com/")
@XmlSeeAlso({ ObjectFactory.class })
public interface SynUserWebServiceImpl {

	/**
	 * 获取要同步的数据
	 * 
	 * @param arg0
	 * @return returns
	 *         com.jalrinix.webservice.wssynuser.server.impl.SynUserConditionWrap
	 * @throws Exception_Exception
	 */
	@WebMethod
	@WebResult(targetNamespace = "")
	@RequestWrapper(localName = "getSynUserInfo", targetNamespace = "http://impl.server.wssynuser.webservice.jalrinix.com/", className = "com.jalrinix.webservice.wssynuser.server.impl.GetSynUserInfo")
	@ResponseWrapper(localName = "getSynUserInfoResponse", targetNamespace = "http://impl.server.wssynuser.webservice.jalrinix.com/", className = "com.jalrinix.webservice.wssynuser.server.impl.GetSynUserInfoResponse")
	@Action(input = "http://impl.server.wssynuser.webservice.jalrinix.com/SynUserWebServiceImpl/getSynUserInfoRequest", output = "http://impl.server.wssynuser.webservice.jalrinix.com/SynUserWebServiceImpl/getSynUserInfoResponse", fault = { @FaultAction(className = Exception_Exception.class, value = "http://impl.server.wssynuser.webservice.jalrinix.com/SynUserWebServiceImpl/getSynUserInfo/Fault/Exception") })
	public SynUserConditionWrap getSynUserInfo(
			@WebParam(name = "arg0", targetNamespace = "") SynUserConditionWrap arg0)
			throws Exception_Exception;

	/**
	 * 添加同步用户的系统
	 * 
	 * @param arg0
	 * @throws Exception_Exception
	 */
	@WebMethod
	@RequestWrapper(localName = "addSynUserSystem", targetNamespace = "http://impl.server.wssynuser.webservice.jalrinix.com/", className = "com.jalrinix.webservice.wssynuser.server.impl.AddSynUserSystem")
	@ResponseWrapper(localName = "addSynUserSystemResponse", targetNamespace = "http://impl.server.wssynuser.webservice.jalrinix.com/", className = "com.jalrinix.webservice.wssynuser.server.impl.AddSynUserSystemResponse")
	@Action(input = "http://impl.server.wssynuser.webservice.jalrinix.com/SynUserWebServiceImpl/addSynUserSystemRequest", output = "http://impl.server.wssynuser.webservice.jalrinix.com/SynUserWebServiceImpl/addSynUserSystemResponse", fault = { @FaultAction(className = Exception_Exception.class, value = "http://impl.server.wssynuser.webservice.jalrinix.com/SynUserWebServiceImpl/addSynUserSystem/Fault/Exception") })
	public void addSynUserSystem(
			@WebParam(name = "arg0", targetNamespace = "") SynUserConditionWrap arg0)
			throws Exception_Exception;

}
