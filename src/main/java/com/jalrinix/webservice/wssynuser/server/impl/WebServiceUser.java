/*
 * Carries one user record between this client and the user-sync service as a JAXB bean, with a
 * second group of depUser-prefixed values beside the user's own. The class has only fields and
 * matching getters and setters. JAXB binds the fields directly, names each element after its
 * field, and orders the elements by the alphabetical propOrder list. Object types mean any element
 * missing from the XML stays null, and a null field is left out when marshalling. Nine fields
 * carry xsd:dateTime values as XMLGregorianCalendar, while several time-like or numeric-looking
 * values are sent as strings.
 */
package com.jalrinix.webservice.wssynuser.server.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** <p>Java class for webServiceUser complex type.
*/
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webServiceUser", propOrder = { "activeState", "adminState", "age", "answer", "availabilityState", "birthDay", "bureauReserve", "cadreStorUserId", "chiselState", "createDate", "currentDutyTime", "dangWu", "degree", "depUserActiveState", "depUserDeptID", "depUserID", "depUserLastOperateTime", "depUserLastOperateType", "depUserOrderNum", "depUserUID", "dutyID", "dutyLevelID", "dutyRemark", "email", "examState", "firstServingDate", "folkID", "gjUserId", "heldofficeDate", "hierarchyState", "keyDisk", "lastLoginDate", "lastOperateTime", "lastOperateType", "loginId", "mobileTelephone", "nativePlaceID", "oldDepartmentID", "orderNum", "paperNum", "paperType", "password", "phone", "politicesID", "question", "sexId", "shiGuan", "shortName", "spellCode", "studentState", "teacherState", "tongZhan", "unit", "updateDate", "userCode", "userID", "userName", "viceServingDate", "viewState", "zuGong" })
public class WebServiceUser {
	// propOrder must list every field by exact name. A field added or renamed without updating
	// that list makes the JAXB context fail to build.
	protected Integer activeState;
	protected Integer adminState;
	// age is a String, so it passes through as text with no numeric check or range.
	protected String age;
	protected String answer;
	protected Integer availabilityState;
	// The dateTime annotation sets only the XML schema type; the Java value stays an
	// XMLGregorianCalendar, which may include a time part.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar birthDay;
	protected Integer bureauReserve;
	// cadreStorUserId and gjUserId are strings while userID is an Integer, so none of them can be
	// swapped for another without conversion.
	protected String cadreStorUserId;
	protected Integer chiselState;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar createDate;
	// currentDutyTime is plain text, unlike the dateTime fields, and nothing here parses it.
	protected String currentDutyTime;
	protected Integer dangWu;
	protected Integer degree;
	// The depUser fields repeat state, id, order and last-operation values next to the user's own
	// activeState, orderNum and lastOperate fields. Their shared prefix keeps them together in the
	// alphabetical propOrder.
	protected Integer depUserActiveState;
	protected Integer depUserDeptID;
	protected Integer depUserID;
	// Stored and set independently of lastOperateTime, although both use the same dateTime
	// mapping.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar depUserLastOperateTime;
	protected Integer depUserLastOperateType;
	protected Integer depUserOrderNum;
	protected Integer depUserUID;
	// Integer ids map to xsd:int and are limited to the 32-bit signed range. They are null, not
	// zero, when the element is absent.
	protected Integer dutyID;
	protected Integer dutyLevelID;
	protected String dutyRemark;
	protected String email;
	protected Integer examState;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar firstServingDate;
	protected Integer folkID;
	protected String gjUserId;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar heldofficeDate;
	protected Integer hierarchyState;
	protected String keyDisk;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastLoginDate;
	// When this field is null, the element is omitted from the outgoing XML rather than written
	// empty.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastOperateTime;
	protected Integer lastOperateType;
	// loginId, userCode and userName are separate strings, and nothing in the bean keeps them in
	// step.
	protected String loginId;
	protected String mobileTelephone;
	protected Integer nativePlaceID;
	// oldDepartmentID and depUserDeptID are separate Integer fields that the bean never relates.
	protected Integer oldDepartmentID;
	protected Integer orderNum;
	// paperNum is text and paperType is an Integer, and no check ties one to the other.
	protected String paperNum;
	protected Integer paperType;
	protected String password;
	protected String phone;
	protected Integer politicesID;
	protected String question;
	protected Integer sexId;
	protected Integer shiGuan;
	protected String shortName;
	protected String spellCode;
	protected Integer studentState;
	protected Integer teacherState;
	protected Integer tongZhan;
	protected String unit;
	// Like every dateTime field here, this one keeps whatever timezone the parsed text carried, or
	// none if the text had none.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar updateDate;
	protected String userCode;
	// Shares its name and type with the userID of WebServiceSynUser, but nothing in either bean
	// links the two.
	protected Integer userID;
	protected String userName;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar viceServingDate;
	protected Integer viewState;
	// Last entry in propOrder. New fields must be added to that list at the position where they
	// should appear in the XML.
	protected Integer zuGong;
	// The accessors below only store and return references, with no checks, defaults or
	// conversion, and null passes through both ways.
	public Integer getActiveState() {
		return activeState;
	}
	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}
	public Integer getAdminState() {
		return adminState;
	}
	public void setAdminState(Integer adminState) {
		this.adminState = adminState;
	}
	public String getAge() {
		return age;
	}
	public void setAge(String age) {
		this.age = age;
	}
	public String getAnswer() {
		return answer;
	}
	public void setAnswer(String answer) {
		this.answer = answer;
	}
	public Integer getAvailabilityState() {
		return availabilityState;
	}
	public void setAvailabilityState(Integer availabilityState) {
		this.availabilityState = availabilityState;
	}
	// Returns the mutable calendar itself, not a copy, so changing it changes this bean.
	public XMLGregorianCalendar getBirthDay() {
		return birthDay;
	}
	public void setBirthDay(XMLGregorianCalendar birthDay) {
		this.birthDay = birthDay;
	}
	public Integer getBureauReserve() {
		return bureauReserve;
	}
	public void setBureauReserve(Integer bureauReserve) {
		this.bureauReserve = bureauReserve;
	}
	public String getCadreStorUserId() {
		return cadreStorUserId;
	}
	public void setCadreStorUserId(String cadreStorUserId) {
		this.cadreStorUserId = cadreStorUserId;
	}
	public Integer getChiselState() {
		return chiselState;
	}
	public void setChiselState(Integer chiselState) {
		this.chiselState = chiselState;
	}
	public XMLGregorianCalendar getCreateDate() {
		return createDate;
	}
	public void setCreateDate(XMLGregorianCalendar createDate) {
		this.createDate = createDate;
	}
	public String getCurrentDutyTime() {
		return currentDutyTime;
	}
	public void setCurrentDutyTime(String currentDutyTime) {
		this.currentDutyTime = currentDutyTime;
	}
	public Integer getDangWu() {
		return dangWu;
	}
	public void setDangWu(Integer dangWu) {
		this.dangWu = dangWu;
	}
	public Integer getDegree() {
		return degree;
	}
	public void setDegree(Integer degree) {
		this.degree = degree;
	}
	public Integer getDepUserActiveState() {
		return depUserActiveState;
	}
	public void setDepUserActiveState(Integer depUserActiveState) {
		this.depUserActiveState = depUserActiveState;
	}
	public Integer getDepUserDeptID() {
		return depUserDeptID;
	}
	public void setDepUserDeptID(Integer depUserDeptID) {
		this.depUserDeptID = depUserDeptID;
	}
	public Integer getDepUserID() {
		return depUserID;
	}
	public void setDepUserID(Integer depUserID) {
		this.depUserID = depUserID;
	}
	// Under field access JAXB skips these accessors, so logic placed in them would not run on
	// marshal or unmarshal.
	public XMLGregorianCalendar getDepUserLastOperateTime() {
		return depUserLastOperateTime;
	}
	public void setDepUserLastOperateTime(XMLGregorianCalendar depUserLastOperateTime) {
		this.depUserLastOperateTime = depUserLastOperateTime;
	}
	public Integer getDepUserLastOperateType() {
		return depUserLastOperateType;
	}
	public void setDepUserLastOperateType(Integer depUserLastOperateType) {
		this.depUserLastOperateType = depUserLastOperateType;
	}
	public Integer getDepUserOrderNum() {
		return depUserOrderNum;
	}
	public void setDepUserOrderNum(Integer depUserOrderNum) {
		this.depUserOrderNum = depUserOrderNum;
	}
	public Integer getDepUserUID() {
		return depUserUID;
	}
	public void setDepUserUID(Integer depUserUID) {
		this.depUserUID = depUserUID;
	}
	public Integer getDutyID() {
		return dutyID;
	}
	public void setDutyID(Integer dutyID) {
		this.dutyID = dutyID;
	}
	public Integer getDutyLevelID() {
		return dutyLevelID;
	}
	public void setDutyLevelID(Integer dutyLevelID) {
		this.dutyLevelID = dutyLevelID;
	}
	public String getDutyRemark() {
		return dutyRemark;
	}
	public void setDutyRemark(String dutyRemark) {
		this.dutyRemark = dutyRemark;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public Integer getExamState() {
		return examState;
	}
	public void setExamState(Integer examState) {
		this.examState = examState;
	}
	public XMLGregorianCalendar getFirstServingDate() {
		return firstServingDate;
	}
	public void setFirstServingDate(XMLGregorianCalendar firstServingDate) {
		this.firstServingDate = firstServingDate;
	}
	public Integer getFolkID() {
		return folkID;
	}
	public void setFolkID(Integer folkID) {
		this.folkID = folkID;
	}
	public String getGjUserId() {
		return gjUserId;
	}
	public void setGjUserId(String gjUserId) {
		this.gjUserId = gjUserId;
	}
	public XMLGregorianCalendar getHeldofficeDate() {
		return heldofficeDate;
	}
	public void setHeldofficeDate(XMLGregorianCalendar heldofficeDate) {
		this.heldofficeDate = heldofficeDate;
	}
	public Integer getHierarchyState() {
		return hierarchyState;
	}
	public void setHierarchyState(Integer hierarchyState) {
		this.hierarchyState = hierarchyState;
	}
	public String getKeyDisk() {
		return keyDisk;
	}
	public void setKeyDisk(String keyDisk) {
		this.keyDisk = keyDisk;
	}
	public XMLGregorianCalendar getLastLoginDate() {
		return lastLoginDate;
	}
	public void setLastLoginDate(XMLGregorianCalendar lastLoginDate) {
		this.lastLoginDate = lastLoginDate;
	}
	// Hands out the same calendar object that JAXB fills in. Callers that keep it should clone it
	// before making changes.
	public XMLGregorianCalendar getLastOperateTime() {
		return lastOperateTime;
	}
	public void setLastOperateTime(XMLGregorianCalendar lastOperateTime) {
		this.lastOperateTime = lastOperateTime;
	}
	public Integer getLastOperateType() {
		return lastOperateType;
	}
	public void setLastOperateType(Integer lastOperateType) {
		this.lastOperateType = lastOperateType;
	}
	public String getLoginId() {
		return loginId;
	}
	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}
	public String getMobileTelephone() {
		return mobileTelephone;
	}
	public void setMobileTelephone(String mobileTelephone) {
		this.mobileTelephone = mobileTelephone;
	}
	public Integer getNativePlaceID() {
		return nativePlaceID;
	}
	public void setNativePlaceID(Integer nativePlaceID) {
		this.nativePlaceID = nativePlaceID;
	}
	public Integer getOldDepartmentID() {
		return oldDepartmentID;
	}
	public void setOldDepartmentID(Integer oldDepartmentID) {
		this.oldDepartmentID = oldDepartmentID;
	}
	public Integer getOrderNum() {
		return orderNum;
	}
	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}
	public String getPaperNum() {
		return paperNum;
	}
	public void setPaperNum(String paperNum) {
		this.paperNum = paperNum;
	}
	public Integer getPaperType() {
		return paperType;
	}
	public void setPaperType(Integer paperType) {
		this.paperType = paperType;
	}
	public String getPassword() {
		return password;
	}
	public void setPassword(String password) {
		this.password = password;
	}
	public String getPhone() {
		return phone;
	}
	public void setPhone(String phone) {
		this.phone = phone;
	}
	public Integer getPoliticesID() {
		return politicesID;
	}
	public void setPoliticesID(Integer politicesID) {
		this.politicesID = politicesID;
	}
	public String getQuestion() {
		return question;
	}
	public void setQuestion(String question) {
		this.question = question;
	}
	
	public Integer getSexId() {
		return sexId;
	}
	public void setSexId(Integer sexId) {
		this.sexId = sexId;
	}
	public Integer getShiGuan() {
		return shiGuan;
	}
	public void setShiGuan(Integer shiGuan) {
		this.shiGuan = shiGuan;
	}
	public String getShortName() {
		return shortName;
	}
	public void setShortName(String shortName) {
		this.shortName = shortName;
	}
	public String getSpellCode() {
		return spellCode;
	}
	public void setSpellCode(String spellCode) {
		this.spellCode = spellCode;
	}
	public Integer getStudentState() {
		return studentState;
	}
	public void setStudentState(Integer studentState) {
		this.studentState = studentState;
	}
	public Integer getTeacherState() {
		return teacherState;
	}
	public void setTeacherState(Integer teacherState) {
		this.teacherState = teacherState;
	}
	public Integer getTongZhan() {
		return tongZhan;
	}
	public void setTongZhan(Integer tongZhan) {
		this.tongZhan = tongZhan;
	}
	public String getUnit() {
		return unit;
	}
	public void setUnit(String unit) {
		this.unit = unit;
	}
	public XMLGregorianCalendar getUpdateDate() {
		return updateDate;
	}
	public void setUpdateDate(XMLGregorianCalendar updateDate) {
		this.updateDate = updateDate;
	}
	public String getUserCode() {
		return userCode;
	}
	public void setUserCode(String userCode) {
		this.userCode = userCode;
	}
	// Keeps the default element name userID; unlike id in WebServiceSynUser, no field here is
	// renamed by annotation.
	public Integer getUserID() {
		return userID;
	}
	public void setUserID(Integer userID) {
		this.userID = userID;
	}
	public String getUserName() {
		return userName;
	}
	public void setUserName(String userName) {
		this.userName = userName;
	}
	public XMLGregorianCalendar getViceServingDate() {
		return viceServingDate;
	}
	public void setViceServingDate(XMLGregorianCalendar viceServingDate) {
		this.viceServingDate = viceServingDate;
	}
	public Integer getViewState() {
		return viewState;
	}
	public void setViewState(Integer viewState) {
		this.viewState = viewState;
	}
	public Integer getZuGong() {
		return zuGong;
	}
	// Like every setter in this bean, it accepts null, and a null value leaves the zuGong element
	// out of the marshalled XML.
	public void setZuGong(Integer zuGong) {
		this.zuGong = zuGong;
	}
}
