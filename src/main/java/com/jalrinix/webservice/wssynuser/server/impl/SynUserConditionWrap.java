package com.jalrinix.webservice.wssynuser.server.impl;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java 类 synUserConditionWrap complex type 的定义.
 * 
 * <p>以下模式片段指定包含在此类中的预期内容.
 * 
 * <pre>
 * &lt;complexType name="synUserConditionWrap">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="deptList" type="{http://impl.server.wssynuser.webservice.jalrinix.com/}webServiceDepartment" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="deptUserLink" type="{http://impl.server.wssynuser.webservice.jalrinix.com/}webServiceUser" maxOccurs="unbounded" minOccurs="0"/>
 *         &lt;element name="synUserList" type="{http://impl.server.wssynuser.webservice.jalrinix.com/}webServiceSynUser" maxOccurs="unbounded" minOccurs="0"/>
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
@XmlType(name = "synUserConditionWrap", propOrder = {
    "deptList",
    "deptUserLink",
    "synUserList",
    "systemName"
})
public class SynUserConditionWrap {

    // nillable lets an entry in the list be sent as xsi:nil instead of being dropped, so null
    // items survive the round trip.
    @XmlElement(nillable = true)
    protected List<WebServiceDepartment> deptList;
    @XmlElement(nillable = true)
    protected List<WebServiceUser> deptUserLink;
    @XmlElement(nillable = true)
    protected List<WebServiceSynUser> synUserList;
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
        // Creates the list on first access, so the getter never returns null, even after an
        // unmarshal that had no deptList elements.
        if (deptList == null) {
            // Keeps the new list in the field, so later calls return the same instance.
            deptList = new ArrayList<WebServiceDepartment>();
        }
        return this.deptList;
    }

    /**
     * Gets the value of the deptUserLink property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the deptUserLink property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getDeptUserLink().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WebServiceUser }
     * 
     * 
     */
    public List<WebServiceUser> getDeptUserLink() {
        // Same lazy creation as deptList; an empty list means no elements were present.
        if (deptUserLink == null) {
            deptUserLink = new ArrayList<WebServiceUser>();
        }
        return this.deptUserLink;
    }

    /**
     * Gets the value of the synUserList property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the synUserList property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getSynUserList().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link WebServiceSynUser }
     * 
     * 
     */
    public List<WebServiceSynUser> getSynUserList() {
        // Lazy creation lets callers add to the list at once without a null check, which
        // SynUserWebService relies on.
        if (synUserList == null) {
            synUserList = new ArrayList<WebServiceSynUser>();
        }
        return this.synUserList;
    }

    /**
     * 获取systemName属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSystemName() {
        // Returns null when the systemName element is absent.
        return systemName;
    }

    /**
     * 设置systemName属性的值.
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
