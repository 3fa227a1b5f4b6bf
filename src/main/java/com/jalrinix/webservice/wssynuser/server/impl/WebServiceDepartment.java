/*
 * Carries one department record between this client and the user-sync service as a JAXB bean with
 * plain getters and setters and no logic. JAXB reads and writes the fields directly, so each
 * element takes its field's name, and the propOrder list fixes the element sequence, which is
 * alphabetical here. Every field has a boxed or object type, so an element missing from the XML
 * leaves its field null rather than zero.
 */
package com.jalrinix.webservice.wssynuser.server.impl;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;
import javax.xml.datatype.XMLGregorianCalendar;

/** <p>Java class for webServiceDepartment complex type.
*/ 
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "webServiceDepartment", propOrder = { "activeState", "customfield1", "customfield10", "customfield2", "customfield3", "customfield4",
										"customfield5", "customfield6", "customfield7", "customfield8", "customfield9", "depcode", "depname", "depshortname",
										"deptAddress", "deptID", "deptPhone", "deptPostNum", "lastOperateTime", "lastOperateType", "orderNum", "parentID", 
										"reportDepID","treepath" })
public class WebServiceDepartment {

	// propOrder must name every field exactly as declared. Adding, renaming or removing a field
	// without editing that list makes JAXB reject the class when its context is built.
	protected Integer activeState;
	protected String customfield1;
	// Mapped to xsd:dateTime. customfield9 and customfield10 are the only custom fields holding
	// timestamps, customfield6 to customfield8 hold integers, and the rest hold strings.
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar customfield10;
	protected String customfield2;
	protected String customfield3;
	protected String customfield4;
	protected String customfield5;
	// Integer maps to xsd:int, so these values are limited to the 32-bit signed range.
	protected Integer customfield6;
	protected Integer customfield7;
	protected Integer customfield8;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar customfield9;
	protected String depcode;
	protected String depname;
	protected String depshortname;
	protected String deptAddress;
	// Like the other Integer ids, this one is null when the element is absent, so unboxing it
	// without a check throws.
	protected Integer deptID;
	protected String deptPhone;
	protected String deptPostNum;
	@XmlSchemaType(name = "dateTime")
	protected XMLGregorianCalendar lastOperateTime;
	protected Integer lastOperateType;
	protected Integer orderNum;
	// Nothing here checks this value against deptID or any other record; it is stored exactly as
	// received.
	protected Integer parentID;
	protected Integer reportDepID;
	protected String treepath;
	// The accessors only copy references, with no validation, defaults or conversion, and null
	// passes through both ways.
	public Integer getActiveState() {
		return activeState;
	}
	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}
	public String getCustomfield1() {
		return customfield1;
	}
	public void setCustomfield1(String customfield1) {
		this.customfield1 = customfield1;
	}
	// Returns the mutable calendar object itself, so any change the caller makes to it alters this
	// bean.
	public XMLGregorianCalendar getCustomfield10() {
		return customfield10;
	}
	public void setCustomfield10(XMLGregorianCalendar customfield10) {
		this.customfield10 = customfield10;
	}
	public String getCustomfield2() {
		return customfield2;
	}
	public void setCustomfield2(String customfield2) {
		this.customfield2 = customfield2;
	}
	public String getCustomfield3() {
		return customfield3;
	}
	public void setCustomfield3(String customfield3) {
		this.customfield3 = customfield3;
	}
	public String getCustomfield4() {
		return customfield4;
	}
	public void setCustomfield4(String customfield4) {
		this.customfield4 = customfield4;
	}
	public String getCustomfield5() {
		return customfield5;
	}
	public void setCustomfield5(String customfield5) {
		this.customfield5 = customfield5;
	}
	public Integer getCustomfield6() {
		return customfield6;
	}
	public void setCustomfield6(Integer customfield6) {
		this.customfield6 = customfield6;
	}
	public Integer getCustomfield7() {
		return customfield7;
	}
	public void setCustomfield7(Integer customfield7) {
		this.customfield7 = customfield7;
	}
	public Integer getCustomfield8() {
		return customfield8;
	}
	public void setCustomfield8(Integer customfield8) {
		this.customfield8 = customfield8;
	}
	public XMLGregorianCalendar getCustomfield9() {
		return customfield9;
	}
	public void setCustomfield9(XMLGregorianCalendar customfield9) {
		this.customfield9 = customfield9;
	}
	public String getDepcode() {
		return depcode;
	}
	public void setDepcode(String depcode) {
		this.depcode = depcode;
	}
	public String getDepname() {
		return depname;
	}
	public void setDepname(String depname) {
		this.depname = depname;
	}
	public String getDepshortname() {
		return depshortname;
	}
	public void setDepshortname(String depshortname) {
		this.depshortname = depshortname;
	}
	public String getDeptAddress() {
		return deptAddress;
	}
	public void setDeptAddress(String deptAddress) {
		this.deptAddress = deptAddress;
	}
	public Integer getDeptID() {
		return deptID;
	}
	public void setDeptID(Integer deptID) {
		this.deptID = deptID;
	}
	public String getDeptPhone() {
		return deptPhone;
	}
	public void setDeptPhone(String deptPhone) {
		this.deptPhone = deptPhone;
	}
	public String getDeptPostNum() {
		return deptPostNum;
	}
	public void setDeptPostNum(String deptPostNum) {
		this.deptPostNum = deptPostNum;
	}
	public XMLGregorianCalendar getLastOperateTime() {
		return lastOperateTime;
	}
	// Stores the caller's calendar by reference; later changes to that object show up here.
	public void setLastOperateTime(XMLGregorianCalendar lastOperateTime) {
		this.lastOperateTime = lastOperateTime;
	}
	public Integer getLastOperateType() {
		return lastOperateType;
	}
	public void setLastOperateType(Integer lastOperateType) {
		this.lastOperateType = lastOperateType;
	}
	public Integer getOrderNum() {
		return orderNum;
	}
	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}
	public Integer getParentID() {
		return parentID;
	}
	public void setParentID(Integer parentID) {
		this.parentID = parentID;
	}
	public Integer getReportDepID() {
		return reportDepID;
	}
	public void setReportDepID(Integer reportDepID) {
		this.reportDepID = reportDepID;
	}
	public String getTreepath() {
		return treepath;
	}
	// Under field access JAXB never calls these setters, so checks added to them would not apply
	// to unmarshalled data.
	public void setTreepath(String treepath) {
		this.treepath = treepath;
	}
}
