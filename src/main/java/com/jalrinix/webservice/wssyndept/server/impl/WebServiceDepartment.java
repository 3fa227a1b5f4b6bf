package com.jalrinix.webservice.wssyndept.server.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/**
 * <p>Java 类 webServiceDepartment complex type 的定义.
 * 
 * <p>以下模式片段指定包含在此类中的预期内容.
 * 
 * <pre>
 * &lt;complexType name="webServiceDepartment">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="activeState" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="customfield1" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customfield10" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="customfield2" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customfield3" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customfield4" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customfield5" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="customfield6" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="customfield7" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="customfield8" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="customfield9" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="depcode" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="depname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="depshortname" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deptAddress" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deptID" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="deptPhone" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="deptPostNum" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="lastOperateTime" type="{http://www.w3.org/2001/XMLSchema}dateTime" minOccurs="0"/>
 *         &lt;element name="lastOperateType" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="orderNum" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="parentID" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="reportDepID" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="treepath" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webServiceDepartment", propOrder = {
    "activeState",
    "customfield1",
    "customfield10",
    "customfield2",
    "customfield3",
    "customfield4",
    "customfield5",
    "customfield6",
    "customfield7",
    "customfield8",
    "customfield9",
    "depcode",
    "depname",
    "depshortname",
    "deptAddress",
    "deptID",
    "deptPhone",
    "deptPostNum",
    "lastOperateTime",
    "lastOperateType",
    "orderNum",
    "parentID",
    "reportDepID",
    "treepath"
})
public class WebServiceDepartment {

    // Every field is a boxed type or object, so each may be null; a null field means the element
    // was absent, since every element in the schema has minOccurs="0".
    protected Integer activeState;
    protected String customfield1;
    // Maps this calendar to xs:dateTime rather than letting JAXB pick a type, so the wire format
    // keeps both date and time.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar customfield10;
    // Field order here does not decide XML order; the propOrder list on the class does, and it
    // sorts customfield10 before customfield2 to match the schema sequence.
    protected String customfield2;
    protected String customfield3;
    protected String customfield4;
    protected String customfield5;
    // The customfield values are untyped slots whose Java type must match the schema: 1 to 5 are
    // strings, 6 to 8 are ints, 9 and 10 are dateTime.
    protected Integer customfield6;
    protected Integer customfield7;
    protected Integer customfield8;
    // Same dateTime mapping as customfield10, needed so the value marshals to the declared schema
    // type.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar customfield9;
    protected String depcode;
    protected String depname;
    protected String depshortname;
    protected String deptAddress;
    // Integer rather than int, so an absent deptID stays null instead of turning into 0.
    protected Integer deptID;
    protected String deptPhone;
    protected String deptPostNum;
    // Marked as xs:dateTime to match the schema element of the same name.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar lastOperateTime;
    protected Integer lastOperateType;
    protected Integer orderNum;
    // Null when the element is absent; the code applies no rule tying this value to deptID.
    protected Integer parentID;
    protected Integer reportDepID;
    // Kept as a plain string; no format is checked or parsed here.
    protected String treepath;

    /**
     * 获取activeState属性的值.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getActiveState() {
        // Returns null when the element was absent; callers that unbox it to int must check for
        // null first.
        return activeState;
    }

    /**
     * 设置activeState属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setActiveState(Integer value) {
        // Accepts null, which leaves the element out of the XML when marshalled.
        this.activeState = value;
    }

    /**
     * 获取customfield1属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomfield1() {
        return customfield1;
    }

    /**
     * 设置customfield1属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomfield1(String value) {
        this.customfield1 = value;
    }

    /**
     * 获取customfield10属性的值.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCustomfield10() {
        // Returns the stored calendar object itself, so a change made through the returned
        // reference also changes this bean.
        return customfield10;
    }

    /**
     * 设置customfield10属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCustomfield10(XMLGregorianCalendar value) {
        // Stores the given reference without copying; a later change to the caller's calendar
        // shows up here.
        this.customfield10 = value;
    }

    /**
     * 获取customfield2属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomfield2() {
        return customfield2;
    }

    /**
     * 设置customfield2属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomfield2(String value) {
        this.customfield2 = value;
    }

    /**
     * 获取customfield3属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomfield3() {
        return customfield3;
    }

    /**
     * 设置customfield3属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomfield3(String value) {
        this.customfield3 = value;
    }

    /**
     * 获取customfield4属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomfield4() {
        return customfield4;
    }

    /**
     * 设置customfield4属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomfield4(String value) {
        this.customfield4 = value;
    }

    /**
     * 获取customfield5属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCustomfield5() {
        return customfield5;
    }

    /**
     * 设置customfield5属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCustomfield5(String value) {
        this.customfield5 = value;
    }

    /**
     * 获取customfield6属性的值.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCustomfield6() {
        return customfield6;
    }

    /**
     * 设置customfield6属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCustomfield6(Integer value) {
        this.customfield6 = value;
    }

    /**
     * 获取customfield7属性的值.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCustomfield7() {
        return customfield7;
    }

    /**
     * 设置customfield7属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCustomfield7(Integer value) {
        this.customfield7 = value;
    }

    /**
     * 获取customfield8属性的值.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getCustomfield8() {
        return customfield8;
    }

    /**
     * 设置customfield8属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setCustomfield8(Integer value) {
        this.customfield8 = value;
    }

    /**
     * 获取customfield9属性的值.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getCustomfield9() {
        return customfield9;
    }

    /**
     * 设置customfield9属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setCustomfield9(XMLGregorianCalendar value) {
        this.customfield9 = value;
    }

    /**
     * 获取depcode属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDepcode() {
        return depcode;
    }

    /**
     * 设置depcode属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDepcode(String value) {
        this.depcode = value;
    }

    /**
     * 获取depname属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDepname() {
        return depname;
    }

    /**
     * 设置depname属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDepname(String value) {
        this.depname = value;
    }

    /**
     * 获取depshortname属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDepshortname() {
        return depshortname;
    }

    /**
     * 设置depshortname属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDepshortname(String value) {
        this.depshortname = value;
    }

    /**
     * 获取deptAddress属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeptAddress() {
        return deptAddress;
    }

    /**
     * 设置deptAddress属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeptAddress(String value) {
        this.deptAddress = value;
    }

    /**
     * 获取deptID属性的值.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getDeptID() {
        // Null means the element was absent; it is not coerced to 0.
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
     * 获取deptPhone属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeptPhone() {
        return deptPhone;
    }

    /**
     * 设置deptPhone属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeptPhone(String value) {
        this.deptPhone = value;
    }

    /**
     * 获取deptPostNum属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDeptPostNum() {
        return deptPostNum;
    }

    /**
     * 设置deptPostNum属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDeptPostNum(String value) {
        this.deptPostNum = value;
    }

    /**
     * 获取lastOperateTime属性的值.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getLastOperateTime() {
        // Same object as the one held in the field; no defensive copy is made.
        return lastOperateTime;
    }

    /**
     * 设置lastOperateTime属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setLastOperateTime(XMLGregorianCalendar value) {
        // Stores the given reference as is; null leaves the element out when marshalled.
        this.lastOperateTime = value;
    }

    /**
     * 获取lastOperateType属性的值.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getLastOperateType() {
        return lastOperateType;
    }

    /**
     * 设置lastOperateType属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setLastOperateType(Integer value) {
        this.lastOperateType = value;
    }

    /**
     * 获取orderNum属性的值.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getOrderNum() {
        return orderNum;
    }

    /**
     * 设置orderNum属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setOrderNum(Integer value) {
        this.orderNum = value;
    }

    /**
     * 获取parentID属性的值.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getParentID() {
        return parentID;
    }

    /**
     * 设置parentID属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setParentID(Integer value) {
        this.parentID = value;
    }

    /**
     * 获取reportDepID属性的值.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getReportDepID() {
        return reportDepID;
    }

    /**
     * 设置reportDepID属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setReportDepID(Integer value) {
        this.reportDepID = value;
    }

    /**
     * 获取treepath属性的值.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getTreepath() {
        return treepath;
    }

    /**
     * 设置treepath属性的值.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setTreepath(String value) {
        this.treepath = value;
    }

}
