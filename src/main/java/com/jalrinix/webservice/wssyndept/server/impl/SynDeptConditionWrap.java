package com.jalrinix.webservice.wssyndept.server.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for synDeptConditionWrap complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="synDeptConditionWrap">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deptList" type="{http://impl.server.wssyndept.webservice.jalrinix.com/}webServiceDepartment" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="synDeptList" type="{http://impl.server.wssyndept.webservice.jalrinix.com/}webServiceSynDept" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="systemName" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "synDeptConditionWrap", propOrder = {
    "deptList",
    "synDeptList",
    "systemName"
})
public class SynDeptConditionWrap {

    // nillable means null entries in the list are written as xsi:nil elements rather than dropped.
    @XmlElement(nillable = true)
    protected List<WebServiceDepartment> deptList;
    @XmlElement(nillable = true)
    protected List<WebServiceSynDept> synDeptList;
    // This field is optional and may be null; getSystemName does not create a default.
    protected String systemName;

    /**
     * Gets the value of the deptList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deptList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeptList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WebServiceDepartment }
     * 
     * 
     */
    public List<WebServiceDepartment> getDeptList() {
        // The list is created lazily, so the getter never returns null, and an absent element
        // reads as an empty list. Callers add to the returned list because there is no setter.
        if (deptList == null) {
            deptList = new ArrayList<WebServiceDepartment>();
        }
        return this.deptList;
    }

    /**
     * Gets the value of the synDeptList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the synDeptList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSynDeptList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WebServiceSynDept }
     * 
     * 
     */
    public List<WebServiceSynDept> getSynDeptList() {
        // The list is created lazily in the same way as deptList. The client adds departments to
        // this live list before sending.
        if (synDeptList == null) {
            synDeptList = new ArrayList<WebServiceSynDept>();
        }
        return this.synDeptList;
    }

    /**
     * Gets the value of the systemName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemName() {
        return systemName;
    }

    /**
     * Sets the value of the systemName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSystemName(String value) {
        this.systemName = value;
    }

}
