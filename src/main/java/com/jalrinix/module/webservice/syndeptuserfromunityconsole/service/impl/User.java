package com.jalrinix.module.webservice.syndeptuserfromunityconsole.service.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "user", propOrder = {
    "activeState",
    "availabilityState",
    "birthday",
    "currentDutyDate",
    "degreeCode",
    "dutyLevelCode",
    "dutyRemark",
    "email",
    "examState",
    "folkCode",
    "guid",
    "hierarchy",
    "id",
    "isBureauReserve",
    "isDangwu",
    "isShiguan",
    "isTongzhan",
    "isZugong",
    "levelCode",
    "loginID",
    "mobileTelephone",
    "name",
    "officeHoldingDate",
    "operateTime",
    "orderNum",
    "paperNum",
    "paperTypeCode",
    "password",
    "phone",
    "politicesCode",
    "remark",
    "sexCode",
    "studyState",
    "userId",
    "userName",
    "viewState",
    "headerPhoto",
    "entryTime"
})
public class User {

    // Every numeric field is a boxed Integer, so an element that is absent from the message stays
    // null. Callers that unbox these values must check for null first.
    protected Integer activeState;
    protected Integer availabilityState;
    // Mapped to xs:dateTime, so a value carries both time and date, plus a zone offset if one was
    // sent. Converting it to a java.util.Date or Calendar is left to the caller.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar birthday;
    // currentDutyDate is a plain String, unlike the XMLGregorianCalendar date fields. Its text
    // passes through unparsed, and no date format is enforced here.
    protected String currentDutyDate;
    protected String degreeCode;
    protected String dutyLevelCode;
    protected String dutyRemark;
    protected String email;
    protected Integer examState;
    protected String folkCode;
    protected String guid;
    protected Integer hierarchy;
    // The element is named "ID" in upper case while the field is "id". propOrder still refers to
    // it as "id" because it lists field names, not element names.
    @XmlElement(name = "ID")
    protected String id;
    // The is* flags are Integer rather than Boolean, so they travel as xs:int. Any integer is
    // accepted, and null means the element was absent.
    protected Integer isBureauReserve;
    protected Integer isDangwu;
    protected Integer isShiguan;
    protected Integer isTongzhan;
    protected Integer isZugong;
    protected String levelCode;
    // loginID keeps its own capitalisation as the element name, because no @XmlElement overrides
    // it.
    protected String loginID;
    protected String mobileTelephone;
    protected String name;
    // Same xs:dateTime mapping as birthday.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar officeHoldingDate;
    // Same xs:dateTime mapping as birthday.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar operateTime;
    protected Integer orderNum;
    protected String paperNum;
    protected String paperTypeCode;
    // The password is marshalled as plain element text, exactly as it is set.
    protected String password;
    protected String phone;
    protected String politicesCode;
    protected String remark;
    protected String sexCode;
    protected Integer studyState;
    // userId and guid are separate fields from "ID". Each one is bound and carried independently.
    protected String userId;
    protected String userName;
    protected Integer viewState;
    // headerPhoto is a plain String element, so its content is carried as text exactly as it is
    // set.
    protected String headerPhoto;
    // Same xs:dateTime mapping as birthday. This is the last element in propOrder.
    @XmlSchemaType(name = "dateTime")
    protected XMLGregorianCalendar entryTime;

    /**
     * Gets the value of the activeState property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getActiveState() {
        return activeState;
    }

    /**
     * Sets the value of the activeState property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setActiveState(Integer value) {
        this.activeState = value;
    }

    /**
     * Gets the value of the availabilityState property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getAvailabilityState() {
        return availabilityState;
    }

    /**
     * Sets the value of the availabilityState property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setAvailabilityState(Integer value) {
        this.availabilityState = value;
    }

    /**
     * Gets the value of the birthday property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getBirthday() {
        return birthday;
    }

    /**
     * Sets the value of the birthday property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setBirthday(XMLGregorianCalendar value) {
        this.birthday = value;
    }

    /**
     * Gets the value of the currentDutyDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getCurrentDutyDate() {
        return currentDutyDate;
    }

    /**
     * Sets the value of the currentDutyDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setCurrentDutyDate(String value) {
        this.currentDutyDate = value;
    }

    /**
     * Gets the value of the degreeCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDegreeCode() {
        return degreeCode;
    }

    /**
     * Sets the value of the degreeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDegreeCode(String value) {
        this.degreeCode = value;
    }

    /**
     * Gets the value of the dutyLevelCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDutyLevelCode() {
        return dutyLevelCode;
    }

    /**
     * Sets the value of the dutyLevelCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDutyLevelCode(String value) {
        this.dutyLevelCode = value;
    }

    /**
     * Gets the value of the dutyRemark property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getDutyRemark() {
        return dutyRemark;
    }

    /**
     * Sets the value of the dutyRemark property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setDutyRemark(String value) {
        this.dutyRemark = value;
    }

    /**
     * Gets the value of the email property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getEmail() {
        return email;
    }

    /**
     * Sets the value of the email property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setEmail(String value) {
        this.email = value;
    }

    /**
     * Gets the value of the examState property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getExamState() {
        return examState;
    }

    /**
     * Sets the value of the examState property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setExamState(Integer value) {
        this.examState = value;
    }

    /**
     * Gets the value of the folkCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getFolkCode() {
        return folkCode;
    }

    /**
     * Sets the value of the folkCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setFolkCode(String value) {
        this.folkCode = value;
    }

    /**
     * Gets the value of the guid property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getGuid() {
        return guid;
    }

    /**
     * Sets the value of the guid property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setGuid(String value) {
        this.guid = value;
    }

    /**
     * Gets the value of the hierarchy property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getHierarchy() {
        return hierarchy;
    }

    /**
     * Sets the value of the hierarchy property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setHierarchy(Integer value) {
        this.hierarchy = value;
    }

    /**
     * Gets the value of the id property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getID() {
        // The accessor names use "ID" while the field is "id". Under FIELD access only the field
        // and its annotation decide the XML.
        return id;
    }

    /**
     * Sets the value of the id property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setID(String value) {
        // Stored as given. A null value leaves the ID element out when marshalling.
        this.id = value;
    }

    /**
     * Gets the value of the isBureauReserve property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIsBureauReserve() {
        return isBureauReserve;
    }

    /**
     * Sets the value of the isBureauReserve property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIsBureauReserve(Integer value) {
        this.isBureauReserve = value;
    }

    /**
     * Gets the value of the isDangwu property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIsDangwu() {
        return isDangwu;
    }

    /**
     * Sets the value of the isDangwu property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIsDangwu(Integer value) {
        this.isDangwu = value;
    }

    /**
     * Gets the value of the isShiguan property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIsShiguan() {
        return isShiguan;
    }

    /**
     * Sets the value of the isShiguan property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIsShiguan(Integer value) {
        this.isShiguan = value;
    }

    /**
     * Gets the value of the isTongzhan property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIsTongzhan() {
        return isTongzhan;
    }

    /**
     * Sets the value of the isTongzhan property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIsTongzhan(Integer value) {
        this.isTongzhan = value;
    }

    /**
     * Gets the value of the isZugong property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getIsZugong() {
        return isZugong;
    }

    /**
     * Sets the value of the isZugong property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setIsZugong(Integer value) {
        this.isZugong = value;
    }

    /**
     * Gets the value of the levelCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLevelCode() {
        return levelCode;
    }

    /**
     * Sets the value of the levelCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLevelCode(String value) {
        this.levelCode = value;
    }

    /**
     * Gets the value of the loginID property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getLoginID() {
        return loginID;
    }

    /**
     * Sets the value of the loginID property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setLoginID(String value) {
        this.loginID = value;
    }

    /**
     * Gets the value of the mobileTelephone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getMobileTelephone() {
        return mobileTelephone;
    }

    /**
     * Sets the value of the mobileTelephone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setMobileTelephone(String value) {
        this.mobileTelephone = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * Gets the value of the officeHoldingDate property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getOfficeHoldingDate() {
        return officeHoldingDate;
    }

    /**
     * Sets the value of the officeHoldingDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setOfficeHoldingDate(XMLGregorianCalendar value) {
        this.officeHoldingDate = value;
    }

    /**
     * Gets the value of the operateTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getOperateTime() {
        return operateTime;
    }

    /**
     * Sets the value of the operateTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setOperateTime(XMLGregorianCalendar value) {
        this.operateTime = value;
    }

    /**
     * Gets the value of the orderNum property.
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
     * Sets the value of the orderNum property.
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
     * Gets the value of the paperNum property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaperNum() {
        return paperNum;
    }

    /**
     * Sets the value of the paperNum property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaperNum(String value) {
        this.paperNum = value;
    }

    /**
     * Gets the value of the paperTypeCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaperTypeCode() {
        return paperTypeCode;
    }

    /**
     * Sets the value of the paperTypeCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaperTypeCode(String value) {
        this.paperTypeCode = value;
    }

    /**
     * Gets the value of the password property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPassword() {
        return password;
    }

    /**
     * Sets the value of the password property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPassword(String value) {
        this.password = value;
    }

    /**
     * Gets the value of the phone property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPhone() {
        return phone;
    }

    /**
     * Sets the value of the phone property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPhone(String value) {
        this.phone = value;
    }

    /**
     * Gets the value of the politicesCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPoliticesCode() {
        return politicesCode;
    }

    /**
     * Sets the value of the politicesCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPoliticesCode(String value) {
        this.politicesCode = value;
    }

    /**
     * Gets the value of the remark property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getRemark() {
        return remark;
    }

    /**
     * Sets the value of the remark property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setRemark(String value) {
        this.remark = value;
    }

    /**
     * Gets the value of the sexCode property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getSexCode() {
        return sexCode;
    }

    /**
     * Sets the value of the sexCode property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setSexCode(String value) {
        this.sexCode = value;
    }

    /**
     * Gets the value of the studyState property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getStudyState() {
        return studyState;
    }

    /**
     * Sets the value of the studyState property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setStudyState(Integer value) {
        this.studyState = value;
    }

    /**
     * Gets the value of the userId property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserId() {
        return userId;
    }

    /**
     * Sets the value of the userId property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserId(String value) {
        this.userId = value;
    }

    /**
     * Gets the value of the userName property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getUserName() {
        return userName;
    }

    /**
     * Sets the value of the userName property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setUserName(String value) {
        this.userName = value;
    }

    /**
     * Gets the value of the viewState property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getViewState() {
        return viewState;
    }

    /**
     * Sets the value of the viewState property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setViewState(Integer value) {
        this.viewState = value;
    }

    // Under FIELD access, these accessors play no part in binding.
    public String getHeaderPhoto() {
        return headerPhoto;
    }

    public void setHeaderPhoto(String headerPhoto) {
        this.headerPhoto = headerPhoto;
    }

    /**
     * Gets the value of the entryTime property.
     * 
     * @return
     *     possible object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public XMLGregorianCalendar getEntryTime() {
        return entryTime;
    }

    /**
     * Sets the value of the entryTime property.
     * 
     * @param value
     *     allowed object is
     *     {@link XMLGregorianCalendar }
     *     
     */
    public void setEntryTime(XMLGregorianCalendar value) {
        this.entryTime = value;
    }

}
