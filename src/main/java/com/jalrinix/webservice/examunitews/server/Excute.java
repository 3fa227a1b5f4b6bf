package com.jalrinix.webservice.examunitews.server;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for excute complex type.
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="excute">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="methodName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="beanId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="paramXml" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "excute", propOrder = {
    "methodName",
    "beanId",
    "paramXml"
})
public class Excute {

    // JAXB binds these fields directly because access is FIELD, so renaming one changes the XML
    // element name unless an annotation pins it; all three may be absent and then stay null.
    protected String methodName;
    // Element order on the wire follows propOrder, not the order of these declarations.
    protected String beanId;
    // paramXml is carried as a plain string, so any XML inside it travels escaped as text, not as
    // child elements.
    protected String paramXml;

    /**
     * Gets the value of the methodName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMethodName() {
        return methodName;
    }

    /**
     * Sets the value of the methodName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMethodName(String value) {
        this.methodName = value;
    }

    /**
     * Gets the value of the beanId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getBeanId() {
        return beanId;
    }

    /**
     * Sets the value of the beanId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setBeanId(String value) {
        this.beanId = value;
    }

    /**
     * Gets the value of the paramXml property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getParamXml() {
        return paramXml;
    }

    /**
     * Sets the value of the paramXml property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setParamXml(String value) {
        this.paramXml = value;
    }

}
