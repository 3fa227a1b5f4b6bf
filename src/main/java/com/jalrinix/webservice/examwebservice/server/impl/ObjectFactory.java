package com.jalrinix.webservice.examwebservice.server.impl;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java content interface and Java
 * element interface generated in the
 * com.jalrinix.webservice.examwebservice.server.impl package.
 * <p>
 * An ObjectFactory allows you to programatically construct new instances of the
 * Java representation for XML content. The Java representation of XML content
 * can consist of schema derived interfaces and classes representing the binding
 * of schema type definitions, element declarations and model groups. Factory
 * methods for each of these are provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * The fault element name is "Exception" with a capital letter, unlike the lower-case operation
     * elements.
     */
    private final static QName _Exception_QNAME = new QName("http://impl.server.examwebservice.webservice.jalrinix.com/", "Exception");
    private final static QName _ImportQuestion_QNAME = new QName("http://impl.server.examwebservice.webservice.jalrinix.com/", "importQuestion");
    private final static QName _ImportQuestionResponse_QNAME = new QName("http://impl.server.examwebservice.webservice.jalrinix.com/", "importQuestionResponse");

    /**
     * Create a new ObjectFactory that can be used to create new instances of
     * schema derived classes for package:
     * com.jalrinix.webservice.examwebservice.server.impl
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link ImportQuestionConditionWrap }
     * 
     */
    public ImportQuestionConditionWrap createImportQuestionConditionWrap() {
        return new ImportQuestionConditionWrap();
    }

    /**
     * Create an instance of {@link ImportQuestionResponse }
     * 
     */
    public ImportQuestionResponse createImportQuestionResponse() {
        return new ImportQuestionResponse();
    }

    /**
     * Create an instance of {@link Exception }
     * 
     */
    public Exception createException() {
        return new Exception();
    }

    /**
     * Create an instance of {@link ImportQuestion }
     * 
     */
    public ImportQuestion createImportQuestion() {
        return new ImportQuestion();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link Exception }
     * {@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://impl.server.examwebservice.webservice.jalrinix.com/", name = "Exception")
    public JAXBElement<Exception> createException(Exception value) {
        // Used to unmarshal the fault body into the Exception bean.
        return new JAXBElement<Exception>(_Exception_QNAME, Exception.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ImportQuestion }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://impl.server.examwebservice.webservice.jalrinix.com/", name = "importQuestion")
    public JAXBElement<ImportQuestion> createImportQuestion(ImportQuestion value) {
        return new JAXBElement<ImportQuestion>(_ImportQuestion_QNAME, ImportQuestion.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}
     * {@link ImportQuestionResponse }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "http://impl.server.examwebservice.webservice.jalrinix.com/", name = "importQuestionResponse")
    public JAXBElement<ImportQuestionResponse> createImportQuestionResponse(ImportQuestionResponse value) {
        return new JAXBElement<ImportQuestionResponse>(_ImportQuestionResponse_QNAME, ImportQuestionResponse.class, null, value);
    }

}
