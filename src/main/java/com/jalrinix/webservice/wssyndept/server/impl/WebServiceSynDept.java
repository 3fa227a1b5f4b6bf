package com.jalrinix.webservice.wssyndept.server.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java 类 webServiceSynDept complex type 的定义.
 * 
 * <p>以下模式片段指定包含在此类中的预期内容.
 * 
 * <pre>
 * &lt;complexType name="webServiceSynDept">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deptID" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="ID" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="opCount" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="opType" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webServiceSynDept", propOrder = {
    "deptID",
    "id",
    "opCount",
    "opType"
})
public class WebServiceSynDept {

    // With FIELD access JAXB binds these fields directly, so renaming a field changes the XML
    // element name unless an @XmlElement name is given.
    protected Integer deptID;
    // Keeps the uppercase XML name "ID" while the Java field is "id"; both this annotation and the
    // "id" entry in propOrder must stay in step with the field name.
    @XmlElement(name = "ID")
    protected Integer id;
    protected Integer opCount;
    protected String opType;

    /**
     * 获取deptID属性的值.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDeptID() {
        return deptID;
    }

    /**
     * 设置deptID属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setDeptID(Integer value) {
        this.deptID = value;
    }

    /**
     * 获取id属性的值.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getID() {
        // The accessor pair is named getID/setID even though the field is "id"; the XML name comes
        // from the annotation, not from these methods.
        return id;
    }

    /**
     * 设置id属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setID(Integer value) {
        this.id = value;
    }

    /**
     * 获取opCount属性的值.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getOpCount() {
        return opCount;
    }

    /**
     * 设置opCount属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOpCount(Integer value) {
        this.opCount = value;
    }

    /**
     * 获取opType属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getOpType() {
        return opType;
    }

    /**
     * 设置opType属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setOpType(String value) {
        this.opType = value;
    }

}
