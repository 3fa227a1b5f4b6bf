/*
 * JAXB wrapper for the executeMethodName request, carrying the method name and the JSON parameter
 * as unqualified elements in that order. Field access means the annotated fields, not the getters,
 * define the XML.
 */
package com.jalrinix.ol.module.temprank.service.webservice.jaxws;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlRootElement(
        name = "executeMethodName",
        namespace = "http://webservice.service.temprank.module.ol.jalrinix.com/"
)
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(
        name = "executeMethodName",
        namespace = "http://webservice.service.temprank.module.ol.jalrinix.com/",
        propOrder = {"methodName",
        			 "param"
        			 }
)
public class ExecuteMethodName {

    // The empty namespace keeps the child elements unqualified while the root uses the service
    // namespace.
    @XmlElement(name = "methodName", namespace = "")
    private String methodName;
    
    @XmlElement(name = "param", namespace = "")
    private String param;

	public String getMethodName() {
		return methodName;
	}

	public void setMethodName(String methodName) {
		this.methodName = methodName;
	}

	public String getParam() {
		return param;
	}

	public void setParam(String param) {
		this.param = param;
	}
}
