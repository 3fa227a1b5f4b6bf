/*
 * JAXB registry for the common service types. JAXB uses it to create Execute, ExecuteResponse and
 * ResultInfo and to map the execute and executeResponse element names.
 */
package com.jalrinix.webservice.training.server.impl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    /**
     * Qualified names of the two top-level elements; they match the wrapper local names and
     * namespace declared on CommonWebService.
     */
    private final static QName executeResponseQName = new QName("http://server.common.webservice.jalrinix.com/", "executeResponse");
    private final static QName executeQName = new QName("http://server.common.webservice.jalrinix.com/", "execute");

    public ResultInfo createResultInfo() {
        return new ResultInfo();
    }

    public Execute createExecute() {
        return new Execute();
    }

    public ExecuteResponse createExecuteResponse() {
        return new ExecuteResponse();
    }

    @XmlElementDecl(namespace = "http://server.common.webservice.jalrinix.com/", name = "executeResponse")
    public JAXBElement<ExecuteResponse> createExecuteResponse(ExecuteResponse value) {
        // A null scope declares a global element, so the value is marshalled under executeResponse
        // in the service namespace.
        return new JAXBElement<ExecuteResponse>(executeResponseQName, ExecuteResponse.class, null, value);
    }

    @XmlElementDecl(namespace = "http://server.common.webservice.jalrinix.com/", name = "execute")
    public JAXBElement<Execute> createExecute(Execute value) {
        return new JAXBElement<Execute>(executeQName, Execute.class, null, value);
    }

}
