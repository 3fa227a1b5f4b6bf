/*
 * JAXB-mapped result of a unified web service call, read and written field by field. Because
 * access is FIELD, the field names become the XML element names. The propOrder list must name
 * every field, so renaming a field means changing propOrder too.
 */
package com.jalrinix.webservice.unitews.entity;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * 统一调用WebService的执行结果：success为"true"/"false"，成功时resultStr为返回数据，失败时errorMsg为原因
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "resultInfo", propOrder = { "errorMsg", "resultStr", "success" })
public class ResultInfo {

	private String errorMsg;
	private String resultStr;
	// A string rather than a boolean, so besides the two texts it can also be null when never set.
	private String success;

	public String getErrorMsg() {
		return errorMsg;
	}

	public void setErrorMsg(String errorMsg) {
		this.errorMsg = errorMsg;
	}

	public String getResultStr() {
		return resultStr;
	}

	public void setResultStr(String resultStr) {
		this.resultStr = resultStr;
	}

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}
}
