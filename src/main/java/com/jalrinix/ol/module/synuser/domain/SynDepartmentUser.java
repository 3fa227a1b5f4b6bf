/*
 * Flat carrier for one synchronised user together with a single department link. A user linked to
 * two departments therefore needs two instances that repeat the user fields. All values are object
 * types and stay null when the source lacks them; the class converts nothing. Copying by property
 * name works only while each accessor name matches the source property exactly, so renaming one
 * means that value is no longer copied.
 */
package com.jalrinix.ol.module.synuser.domain;

import java.util.Date;

/**
 * A UUM user row joined with one of its department links, as written into BASE_USER and
 * BASE_DEPARTMENT_USER; property names and types follow the remote WebServiceUser (dates as Date)
 * so that its values copy over by name. The depUser* properties belong to the department link.
 */
public class SynDepartmentUser {

	private Integer userID;
	private String loginId;
	private String password;
	private String userName;
	/**
	 * sexId, folkID, paperType and the other Integer codes below are stored as the numbers
	 * received. Their meanings are not defined in this class.
	 */
	private Integer sexId;
	/**
	 * Date fields keep the reference they are given, so a caller that changes a Date object
	 * afterwards also changes this bean's value.
	 */
	private Date birthDay;
	private String phone;
	private String mobileTelephone;
	private String email;
	private Integer folkID;
	private Integer paperType;
	private String paperNum;
	private Integer politicesID;
	private Integer degree;
	private Integer dutyLevelID;
	private Integer hierarchyState;
	private String dutyRemark;
	private Integer zuGong;
	private Integer examState;
	private Integer bureauReserve;
	/**
	 * currentDutyTime is a String while the other time fields are Date. It is kept as received
	 * text and never parsed here.
	 */
	private String currentDutyTime;
	private Integer shiGuan;
	private Integer activeState;
	private Integer dangWu;
	private Integer tongZhan;
	private Integer viewState;
	private Date heldofficeDate;
	private Date createDate;
	private Date updateDate;
	private Date lastLoginDate;
	private Date lastOperateTime;
	private Date dutyXcjfzTime;
	private Date dutyXcjzzTime;
	/**
	 * depUserUID is kept separate from userID, and nothing here checks that the two agree.
	 */
	private Integer depUserID;
	private Integer depUserUID;
	private Integer depUserDeptID;
	/**
	 * oldDepartmentID has no depUser prefix but is carried like the link fields around it, as a
	 * plain Integer.
	 */
	private Integer oldDepartmentID;
	private Integer depUserActiveState;
	private Integer depUserOrderNum;
	/**
	 * Kept apart from the user-level lastOperateTime, so each source column keeps its own value.
	 */
	private Date depUserLastOperateTime;

	/**
	 * Returns null, not 0, when no id was set. Unboxing that into an int throws
	 * NullPointerException.
	 */
	public Integer getUserID() {
		return userID;
	}

	public void setUserID(Integer userID) {
		this.userID = userID;
	}

	public String getLoginId() {
		return loginId;
	}

	public void setLoginId(String loginId) {
		this.loginId = loginId;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public Integer getSexId() {
		return sexId;
	}

	public void setSexId(Integer sexId) {
		this.sexId = sexId;
	}

	/**
	 * Returns the stored Date reference itself, not a copy.
	 */
	public Date getBirthDay() {
		return birthDay;
	}

	public void setBirthDay(Date birthDay) {
		this.birthDay = birthDay;
	}

	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	public String getMobileTelephone() {
		return mobileTelephone;
	}

	public void setMobileTelephone(String mobileTelephone) {
		this.mobileTelephone = mobileTelephone;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public Integer getFolkID() {
		return folkID;
	}

	public void setFolkID(Integer folkID) {
		this.folkID = folkID;
	}

	public Integer getPaperType() {
		return paperType;
	}

	public void setPaperType(Integer paperType) {
		this.paperType = paperType;
	}

	public String getPaperNum() {
		return paperNum;
	}

	public void setPaperNum(String paperNum) {
		this.paperNum = paperNum;
	}

	public Integer getPoliticesID() {
		return politicesID;
	}

	public void setPoliticesID(Integer politicesID) {
		this.politicesID = politicesID;
	}

	public Integer getDegree() {
		return degree;
	}

	public void setDegree(Integer degree) {
		this.degree = degree;
	}

	public Integer getDutyLevelID() {
		return dutyLevelID;
	}

	public void setDutyLevelID(Integer dutyLevelID) {
		this.dutyLevelID = dutyLevelID;
	}

	public Integer getHierarchyState() {
		return hierarchyState;
	}

	public void setHierarchyState(Integer hierarchyState) {
		this.hierarchyState = hierarchyState;
	}

	public String getDutyRemark() {
		return dutyRemark;
	}

	public void setDutyRemark(String dutyRemark) {
		this.dutyRemark = dutyRemark;
	}

	public Integer getZuGong() {
		return zuGong;
	}

	public void setZuGong(Integer zuGong) {
		this.zuGong = zuGong;
	}

	public Integer getExamState() {
		return examState;
	}

	public void setExamState(Integer examState) {
		this.examState = examState;
	}

	public Integer getBureauReserve() {
		return bureauReserve;
	}

	public void setBureauReserve(Integer bureauReserve) {
		this.bureauReserve = bureauReserve;
	}

	public String getCurrentDutyTime() {
		return currentDutyTime;
	}

	public void setCurrentDutyTime(String currentDutyTime) {
		this.currentDutyTime = currentDutyTime;
	}

	public Integer getShiGuan() {
		return shiGuan;
	}

	public void setShiGuan(Integer shiGuan) {
		this.shiGuan = shiGuan;
	}

	public Integer getActiveState() {
		return activeState;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}

	public Integer getDangWu() {
		return dangWu;
	}

	public void setDangWu(Integer dangWu) {
		this.dangWu = dangWu;
	}

	public Integer getTongZhan() {
		return tongZhan;
	}

	public void setTongZhan(Integer tongZhan) {
		this.tongZhan = tongZhan;
	}

	public Integer getViewState() {
		return viewState;
	}

	public void setViewState(Integer viewState) {
		this.viewState = viewState;
	}

	public Date getHeldofficeDate() {
		return heldofficeDate;
	}

	public void setHeldofficeDate(Date heldofficeDate) {
		this.heldofficeDate = heldofficeDate;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public Date getUpdateDate() {
		return updateDate;
	}

	public void setUpdateDate(Date updateDate) {
		this.updateDate = updateDate;
	}

	public Date getLastLoginDate() {
		return lastLoginDate;
	}

	public void setLastLoginDate(Date lastLoginDate) {
		this.lastLoginDate = lastLoginDate;
	}

	public Date getLastOperateTime() {
		return lastOperateTime;
	}

	public void setLastOperateTime(Date lastOperateTime) {
		this.lastOperateTime = lastOperateTime;
	}

	public Date getDutyXcjfzTime() {
		return dutyXcjfzTime;
	}

	public void setDutyXcjfzTime(Date dutyXcjfzTime) {
		this.dutyXcjfzTime = dutyXcjfzTime;
	}

	public Date getDutyXcjzzTime() {
		return dutyXcjzzTime;
	}

	public void setDutyXcjzzTime(Date dutyXcjzzTime) {
		this.dutyXcjzzTime = dutyXcjzzTime;
	}

	public Integer getDepUserID() {
		return depUserID;
	}

	public void setDepUserID(Integer depUserID) {
		this.depUserID = depUserID;
	}

	public Integer getDepUserUID() {
		return depUserUID;
	}

	public void setDepUserUID(Integer depUserUID) {
		this.depUserUID = depUserUID;
	}

	public Integer getDepUserDeptID() {
		return depUserDeptID;
	}

	public void setDepUserDeptID(Integer depUserDeptID) {
		this.depUserDeptID = depUserDeptID;
	}

	public Integer getOldDepartmentID() {
		return oldDepartmentID;
	}

	public void setOldDepartmentID(Integer oldDepartmentID) {
		this.oldDepartmentID = oldDepartmentID;
	}

	public Integer getDepUserActiveState() {
		return depUserActiveState;
	}

	public void setDepUserActiveState(Integer depUserActiveState) {
		this.depUserActiveState = depUserActiveState;
	}

	public Integer getDepUserOrderNum() {
		return depUserOrderNum;
	}

	public void setDepUserOrderNum(Integer depUserOrderNum) {
		this.depUserOrderNum = depUserOrderNum;
	}

	public Date getDepUserLastOperateTime() {
		return depUserLastOperateTime;
	}

	public void setDepUserLastOperateTime(Date depUserLastOperateTime) {
		this.depUserLastOperateTime = depUserLastOperateTime;
	}
}
