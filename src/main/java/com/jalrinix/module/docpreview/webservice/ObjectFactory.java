/*
 * Registry JAXB uses to create the generateSWF request and response wrappers and to map them to
 * their element names in the service namespace. The plain factory methods make empty beans. The
 * JAXBElement methods wrap a given bean under its element name.
 */
package com.jalrinix.module.docpreview.webservice;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

@XmlRegistry
public class ObjectFactory {

    private final static QName _GenerateSWF_QNAME = new QName("http://webservice.docpreview.module.jalrinix.com/", "generateSWF");
    private final static QName _GenerateSWFResponse_QNAME = new QName("http://webservice.docpreview.module.jalrinix.com/", "generateSWFResponse");

    public ObjectFactory() {
    }

    public GenerateSWF createGenerateSWF() {
        return new GenerateSWF();
    }

    public GenerateSWFResponse createGenerateSWFResponse() {
        return new GenerateSWFResponse();
    }

    @XmlElementDecl(namespace = "http://webservice.docpreview.module.jalrinix.com/", name = "generateSWF")
    public JAXBElement<GenerateSWF> createGenerateSWF(GenerateSWF value) {
        // A null scope declares a global element, so the wrapper can stand as the root of a
        // message body.
        return new JAXBElement<GenerateSWF>(_GenerateSWF_QNAME, GenerateSWF.class, null, value);
    }

    @XmlElementDecl(namespace = "http://webservice.docpreview.module.jalrinix.com/", name = "generateSWFResponse")
    public JAXBElement<GenerateSWFResponse> createGenerateSWFResponse(GenerateSWFResponse value) {
        return new JAXBElement<GenerateSWFResponse>(_GenerateSWFResponse_QNAME, GenerateSWFResponse.class, null, value);
    }

}
