/*
 * Exposes one SOAP operation that forwards a method name, bean id and request string to
 * UniteManager and wraps the outcome in a ResultInfo.
 */
package com.jalrinix.webservice.unitews.server;

import com.jalrinix.webservice.unitews.entity.ResultInfo;
import com.jalrinix.webservice.unitews.service.UniteManager;

import javax.jws.WebMethod;
import javax.jws.WebParam;
import javax.jws.WebService;

/**
 * 功能说明：统一调用WebService
 */
@WebService
public class UniteWebservice {

	/**
	 * 
	 * @param methodName
	 *            方法名，各参考其中的常量
	 * @param beanId
	 *            实体bean名称，各参考其中的常量
	 * @param paramXml
	 *            请求字符串数据
	 * @return 执行结果，成功时包含返回的字符串数据
	 */
	@WebMethod
	public ResultInfo excute(
			@WebParam(name="methodName")String methodName,
			@WebParam(name="beanId")String beanId,
			@WebParam(name="paramXml")String paramXml){
    	ResultInfo result =new ResultInfo();
    	String rtnStr="";
    	try{
    		// A new UniteManager is built on each request, so nothing is shared between calls.
    		UniteManager uniteManager=new UniteManager();
    		rtnStr=uniteManager.execute(methodName, beanId, paramXml);
    		result.setSuccess("true");
    		result.setResultStr(rtnStr);
    	}
    	catch(Exception e){
    		// Any exception becomes a "false" flag plus its message, which may be null; resultStr
    		// is not set on this path.
    		result.setSuccess("false");
    		result.setErrorMsg(e.getMessage());
    	}
		return result;
	}
	
	
}
