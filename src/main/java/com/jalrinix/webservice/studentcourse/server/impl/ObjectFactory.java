/*
 * Acts as the JAXB registry for the student course score web service. It creates the request bean,
 * response bean and fault bean, and wraps each in a JAXBElement under the element names of the
 * service namespace. The three QName constants pair one to one with the three @XmlElementDecl
 * methods, and the service interface lists this class in @XmlSeeAlso so JAXB knows these element
 * mappings when marshalling calls.
 */
package com.jalrinix.webservice.studentcourse.server.impl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * 此对象包含用于 com.jalrinix.webservice.studentcourse.server.impl 包中派生的 Java 内容类的工厂方法。
 * JAXB 程序会将支持程序在 XML 模式中引用的方式以此 Java 内容树表示。
 * 使用此类中的方法，可以通过 Java 技术将新实例编程为表示 XML 内容的组件。
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Namespace and local names must match the service schema exactly, or messages will not bind
     * to these classes.
     */
    private final static QName _FindStudentCourseScoreResponse_QNAME = new QName("http://server.studentcourse.webservice.jalrinix.com/", "findStudentCourseScoreResponse");
    private final static QName _Exception_QNAME = new QName("http://server.studentcourse.webservice.jalrinix.com/", "Exception");
    private final static QName _FindStudentCourseScore_QNAME = new QName("http://server.studentcourse.webservice.jalrinix.com/", "findStudentCourseScore");

    /**
     * 创建 ObjectFactory 的新实例。
     * 
     */
    public ObjectFactory() {
    }

    /**
     * 创建 Exception 类型的新实例。
     * 
     */
    public Exception createException() {
        // Exception here is this package's JAXB fault bean with a message field, not
        // java.lang.Exception, because the same-package class shadows the name.
        return new Exception();
    }

    /**
     * 创建 FindStudentCourseScore 类型的新实例。
     * 
     */
    public FindStudentCourseScore createFindStudentCourseScore() {
        return new FindStudentCourseScore();
    }

    /**
     * 创建 FindStudentCourseScoreResponse 类型的新实例。
     * 
     */
    public FindStudentCourseScoreResponse createFindStudentCourseScoreResponse() {
        return new FindStudentCourseScoreResponse();
    }

    /**
     * 创建 JAXBElement 实例，以表示此模式派生类的全局元素。
     * 
     */
    @XmlElementDecl(namespace = "http://server.studentcourse.webservice.jalrinix.com/", name = "findStudentCourseScoreResponse")
    public JAXBElement<FindStudentCourseScoreResponse> createFindStudentCourseScoreResponse(FindStudentCourseScoreResponse value) {
        // Wraps the response bean with its element name and declared type so it can be marshalled
        // as a root element.
        return new JAXBElement<FindStudentCourseScoreResponse>(_FindStudentCourseScoreResponse_QNAME, FindStudentCourseScoreResponse.class, null, value);
    }

    /**
     * 创建 JAXBElement 实例，以表示此模式派生类的全局元素。
     * 
     */
    @XmlElementDecl(namespace = "http://server.studentcourse.webservice.jalrinix.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    /**
     * 创建 JAXBElement 实例，以表示此模式派生类的全局元素。
     * 
     */
    @XmlElementDecl(namespace = "http://server.studentcourse.webservice.jalrinix.com/", name = "findStudentCourseScore")
    public JAXBElement<FindStudentCourseScore> createFindStudentCourseScore(FindStudentCourseScore value) {
        // Wraps a request bean carrying paramJsonStr as the findStudentCourseScore element sent to
        // the service.
        return new JAXBElement<FindStudentCourseScore>(_FindStudentCourseScore_QNAME, FindStudentCourseScore.class, null, value);
    }

}
