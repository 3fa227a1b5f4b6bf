package com.jalrinix.module.webservice.courseware;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.jalrinix.module.webservice.courseware package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    private final static QName _HandleCoursewareResponse_QNAME = new QName("http://courseware.webservice.module.jalrinix.com/", "handleCoursewareResponse");
    private final static QName _HandleCourseware_QNAME = new QName("http://courseware.webservice.module.jalrinix.com/", "handleCourseware");

    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.jalrinix.module.webservice.courseware
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link HandleCourseware }
     * 
     */
    public HandleCourseware createHandleCourseware() {
        return new HandleCourseware();
    }

    /**
     * Create an instance of {@link HandleCoursewareResponse }
     * 
     */
    public HandleCoursewareResponse createHandleCoursewareResponse() {
        return new HandleCoursewareResponse();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HandleCoursewareResponse }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://courseware.webservice.module.jalrinix.com/", name = "handleCoursewareResponse")
    public JAXBElement<HandleCoursewareResponse> createHandleCoursewareResponse(HandleCoursewareResponse value) {
        return new JAXBElement<HandleCoursewareResponse>(_HandleCoursewareResponse_QNAME, HandleCoursewareResponse.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link HandleCourseware }{@code >}}
     * 
     */
    @XmlElementDecl(namespace = "http://courseware.webservice.module.jalrinix.com/", name = "handleCourseware")
    public JAXBElement<HandleCourseware> createHandleCourseware(HandleCourseware value) {
        return new JAXBElement<HandleCourseware>(_HandleCourseware_QNAME, HandleCourseware.class, null, value);
    }

}
