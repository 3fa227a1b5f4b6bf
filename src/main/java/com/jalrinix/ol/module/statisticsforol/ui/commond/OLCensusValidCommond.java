/*
 * Holds one statistics result row, with fields for every census query: class counts, student
 * totals, hours, costs, per-user details and summed totals. Most setters store their argument as
 * given. The class-count setters and setTotalStudent, however, accept Object and narrow BigInteger
 * or BigDecimal query values to Integer. The class-count setters also have plain Integer
 * overloads, so the argument's static type decides which version runs.
 */
package com.jalrinix.ol.module.statisticsforol.ui.commond;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Date;

/***
 * Title: OLCensusValidCommond
 * Description: 统计结果实体类
 * 
 */
public class OLCensusValidCommond {
	/** 培训类型 **/
	private String trainingType;
	/** 班级id **/
	private String classId;
	/** 统计类别 **/
	private String censusType;
	/**统计类别Code**/
	private String censusTypeCode;
	/** 班级数 **/
	private Integer classNums;
	/** 结业班级数 **/
	private Integer classEndNums;
	/** 未结业班级数 **/
	private Integer classUnEndNums;
	/** 培训总人次 **/
	private Integer totalStudent;
	/** 学时总数 **/
	private Double totalHours;
	/** 平均学时 **/
	private Double avgHours;
	/** 班级名称 **/
	private String className;
	/** 开班时间 **/
	private Date openClassDate;
	/** 结业时间 **/
	private Date closeClassDate;
	/** 培训时间 **/
	private String studyTime;
	/** 承办单位 **/
	private String hostUnit;
	/** 培训天数 **/
	private Double trainingDays;
	/** 培训单位 **/
	private String trainingOrganization;
	/** 培训费用 **/
	private Double trainingCosts;
	/**培训人次**/
	private Integer studentNums;
	/**用户名称**/
	private String userName;
	/**性别名称**/
	private String sexName;
	/**年龄**/
	private Integer age;
	/**组织机构名称**/
	private String deptName;
	/**职务**/
	private String dutyLevelName;
	/**备注**/
	private String dutyRemark;
	/**班级学习时长**/
	private Double classStudyHours;
	/**参加学习次数**/
	private Integer joinClassNums;
	/**会议费**/
	private Double meetingCosts;
	/**差旅费**/
	private Double travelExpense;
	/**公务费**/
	private Double foreignAffairs;
	/**合计班级数**/
	private Integer sumClassNums;
	/**合计结业班级数**/
	private Integer sumClassEndNums;
	/**合计未结业班级数**/
	private Integer sumClassUnEndNums;
	/**合计培训总人次**/
	private Integer sumTotalStudent;
	/**合计学时总数**/
	private Double sumTotalHours;
	/**合计平均学时**/
	private Double sumAvgHours;
	/**生日**/
	private Date birthday;
	/**个人学时**/
	private Double selfTotalHours;
	/**网院学时**/
	private Double ntschoolTotalHours;
	/**完成人数**/
	private Integer finishStudent;
	/**未完成人数**/
	private Integer unFinishStudent;
	/**统计课程数**/
	private Integer totalCourseNums;
	/**目标id**/
	private String targetId;
	/**用户Id**/
	private String userId;
	/**学习总评分**/
	private Double totalStudyScore;
	/**培训学时**/
	private Double trainingHours;
	
	/**
	 * Personal hours and network-school hours are kept in separate Double wrappers. Either may be
	 * null until set, and neither is derived from the other.
	 */
	public Double getSelfTotalHours() {
		return selfTotalHours;
	}

	public void setSelfTotalHours(Double selfTotalHours) {
		this.selfTotalHours = selfTotalHours;
	}

	public Double getNtschoolTotalHours() {
		return ntschoolTotalHours;
	}

	public void setNtschoolTotalHours(Double ntschoolTotalHours) {
		this.ntschoolTotalHours = ntschoolTotalHours;
	}

	/**
	 * The display label of the grouping. Its matching code is held separately in censusTypeCode.
	 */
	public String getCensusType() {
		return censusType;
	}

	public void setCensusType(String censusType) {
		this.censusType = censusType;
	}

	public Integer getClassNums() {
		return classNums;
	}
	/**
	 * 如果传入参数为Integer类型，那么不需要做转换
	 * 如果传入参数为BigInteger，需要通过intValue()转换为Integer类型
	 * @param classNums
	 */
	public void setClassNums(Object classNums) {
		// Any argument that is not an Integer is cast to BigInteger. A Long or BigDecimal throws
		// ClassCastException, and a null passes the cast but throws NullPointerException at
		// intValue.
		if(classNums instanceof Integer){
			this.classNums = (Integer)classNums;
		}else{
			BigInteger classNumsBig = (BigInteger)classNums;
			// intValue keeps only the low 32 bits, so a count above Integer.MAX_VALUE wraps:
			// 2147483648 becomes -2147483648.
			this.classNums = classNumsBig.intValue();
		}
	}

	public Integer getClassEndNums() {
		return classEndNums;
	}

	public void setClassEndNums(Object classEndNums) {
		// Narrows the same way as setClassNums: an Integer is stored directly, and anything else
		// is cast to BigInteger and cut to int.
		if(classEndNums instanceof Integer){
			this.classEndNums = (Integer)classEndNums;
		}else{
			BigInteger classEndNumsBig = (BigInteger)classEndNums;
			this.classEndNums = classEndNumsBig.intValue();
		}
	}

	public Integer getClassUnEndNums() {
		return classUnEndNums;
	}

	public void setClassUnEndNums(Object classUnEndNums) {
		// Uses the same Integer or BigInteger narrowing as the other class-count setters, with the
		// same failures on null or other numeric types.
		if(classUnEndNums instanceof Integer){
			this.classUnEndNums = (Integer)classUnEndNums;
		}else{
			BigInteger classUnEndNumsBig = (BigInteger)classUnEndNums;
			this.classUnEndNums = classUnEndNumsBig.intValue();
		}
	}

	public Integer getTotalStudent() {
		return totalStudent;
	}

	public void setTotalStudent(Object totalStudent) {
		// Unlike the class-count setters, this one also accepts BigDecimal. intValue drops the
		// fraction toward zero, so 12.7 becomes 12 and -3.9 becomes -3.
		if(totalStudent instanceof Integer){
			this.totalStudent = (Integer)totalStudent;
		}else if(totalStudent instanceof BigDecimal){
			this.totalStudent = ((BigDecimal) totalStudent).intValue();
		}else{
			// Everything else, including null, goes through the BigInteger cast. Null throws
			// NullPointerException and a Long throws ClassCastException.
			BigInteger totalStudentBig = (BigInteger)totalStudent;
			this.totalStudent = totalStudentBig.intValue();
		}
	}

	public Double getTotalHours() {
		return totalHours;
	}

	public void setTotalHours(Double totalHours) {
		this.totalHours = totalHours;
	}

	public Double getAvgHours() {
		return avgHours;
	}

	/**
	 * The average is stored as given, not computed from totalHours and totalStudent, so whoever
	 * builds the row must keep the two consistent.
	 */
	public void setAvgHours(Double avgHours) {
		this.avgHours = avgHours;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public Date getOpenClassDate() {
		return openClassDate;
	}

	/**
	 * Dates are stored by reference without copying, in both this setter and setCloseClassDate.
	 */
	public void setOpenClassDate(Date openClassDate) {
		this.openClassDate = openClassDate;
	}

	public Date getCloseClassDate() {
		return closeClassDate;
	}

	public void setCloseClassDate(Date closeClassDate) {
		this.closeClassDate = closeClassDate;
	}

	public String getStudyTime() {
		return studyTime;
	}

	/**
	 * The training time is held as a preformatted string, unlike the Date fields next to it, so no
	 * date arithmetic applies to it.
	 */
	public void setStudyTime(String studyTime) {
		this.studyTime = studyTime;
	}

	public String getHostUnit() {
		return hostUnit;
	}

	public void setHostUnit(String hostUnit) {
		this.hostUnit = hostUnit;
	}

	public Double getTrainingDays() {
		return trainingDays;
	}

	public void setTrainingDays(Double trainingDays) {
		this.trainingDays = trainingDays;
	}

	public String getTrainingOrganization() {
		return trainingOrganization;
	}

	public void setTrainingOrganization(String trainingOrganization) {
		this.trainingOrganization = trainingOrganization;
	}

	public Double getTrainingCosts() {
		return trainingCosts;
	}

	public void setTrainingCosts(Double trainingCosts) {
		this.trainingCosts = trainingCosts;
	}

	public Integer getStudentNums() {
		return studentNums;
	}

	/**
	 * Accepts only Integer, with none of the BigInteger or BigDecimal narrowing that
	 * setTotalStudent performs, so the value must already be an Integer.
	 */
	public void setStudentNums(Integer studentNums) {
		this.studentNums = studentNums;
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getSexName() {
		return sexName;
	}

	public void setSexName(String sexName) {
		this.sexName = sexName;
	}

	public Integer getAge() {
		return age;
	}

	/**
	 * The age is stored as given, not derived from birthday, so the two fields can disagree unless
	 * the caller sets both.
	 */
	public void setAge(Integer age) {
		this.age = age;
	}

	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}

	public String getDutyLevelName() {
		return dutyLevelName;
	}

	public void setDutyLevelName(String dutyLevelName) {
		this.dutyLevelName = dutyLevelName;
	}

	public String getDutyRemark() {
		return dutyRemark;
	}

	public void setDutyRemark(String dutyRemark) {
		this.dutyRemark = dutyRemark;
	}

	public Double getClassStudyHours() {
		return classStudyHours;
	}

	public void setClassStudyHours(Double classStudyHours) {
		this.classStudyHours = classStudyHours;
	}

	public Integer getJoinClassNums() {
		return joinClassNums;
	}

	public void setJoinClassNums(Integer joinClassNums) {
		this.joinClassNums = joinClassNums;
	}

	public Double getMeetingCosts() {
		return meetingCosts;
	}

	/**
	 * Meeting, travel and public-affairs costs are separate fields from trainingCosts, and no
	 * method here adds them together.
	 */
	public void setMeetingCosts(Double meetingCosts) {
		this.meetingCosts = meetingCosts;
	}

	public Double getTravelExpense() {
		return travelExpense;
	}

	public void setTravelExpense(Double travelExpense) {
		this.travelExpense = travelExpense;
	}

	public Double getForeignAffairs() {
		return foreignAffairs;
	}

	public void setForeignAffairs(Double foreignAffairs) {
		this.foreignAffairs = foreignAffairs;
	}

	public Integer getSumClassNums() {
		return sumClassNums;
	}

	/**
	 * The sum fields are plain setters. Nothing in this class totals classNums, totalStudent or
	 * the hours across rows, so whoever builds the summary row must fill these fields.
	 */
	public void setSumClassNums(Integer sumClassNums) {
		this.sumClassNums = sumClassNums;
	}

	public Integer getSumClassEndNums() {
		return sumClassEndNums;
	}

	public void setSumClassEndNums(Integer sumClassEndNums) {
		this.sumClassEndNums = sumClassEndNums;
	}

	public Integer getSumClassUnEndNums() {
		return sumClassUnEndNums;
	}

	public void setSumClassUnEndNums(Integer sumClassUnEndNums) {
		this.sumClassUnEndNums = sumClassUnEndNums;
	}

	public Integer getSumTotalStudent() {
		return sumTotalStudent;
	}

	public void setSumTotalStudent(Integer sumTotalStudent) {
		this.sumTotalStudent = sumTotalStudent;
	}

	public Double getSumTotalHours() {
		return sumTotalHours;
	}

	public void setSumTotalHours(Double sumTotalHours) {
		this.sumTotalHours = sumTotalHours;
	}

	public Double getSumAvgHours() {
		return sumAvgHours;
	}

	/**
	 * Stored directly like avgHours, with no division done here.
	 */
	public void setSumAvgHours(Double sumAvgHours) {
		this.sumAvgHours = sumAvgHours;
	}

	public String getTrainingType() {
		return trainingType;
	}

	public void setTrainingType(String trainingType) {
		this.trainingType = trainingType;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	/**
	 * An overload of setClassNums(Object). A call whose argument is statically typed Integer binds
	 * here at compile time, while an argument typed Object reaches the narrowing version.
	 */
	public void setClassNums(Integer classNums) {
		this.classNums = classNums;
	}

	/**
	 * The Integer overload of setClassEndNums. It skips the instanceof check and stores the value,
	 * null included.
	 */
	public void setClassEndNums(Integer classEndNums) {
		this.classEndNums = classEndNums;
	}

	/**
	 * The Integer overload of setClassUnEndNums. It behaves like the other two Integer overloads.
	 */
	public void setClassUnEndNums(Integer classUnEndNums) {
		this.classUnEndNums = classUnEndNums;
	}

	public String getCensusTypeCode() {
		return censusTypeCode;
	}

	public void setCensusTypeCode(String censusTypeCode) {
		this.censusTypeCode = censusTypeCode;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public Integer getFinishStudent() {
		return finishStudent;
	}

	/**
	 * Finished and unfinished counts are stored separately, and nothing checks that they add up to
	 * totalStudent.
	 */
	public void setFinishStudent(Integer finishStudent) {
		this.finishStudent = finishStudent;
	}

	public Integer getUnFinishStudent() {
		return unFinishStudent;
	}

	public void setUnFinishStudent(Integer unFinishStudent) {
		this.unFinishStudent = unFinishStudent;
	}

	/**
	 * Counts courses, not classes, and is unrelated to classNums.
	 */
	public Integer getTotalCourseNums() {
		return totalCourseNums;
	}

	public void setTotalCourseNums(Integer totalCourseNums) {
		this.totalCourseNums = totalCourseNums;
	}

	public String getTargetId() {
		return targetId;
	}

	public void setTargetId(String targetId) {
		this.targetId = targetId;
	}
	
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	/**
	 * The total score is a Double wrapper that stays null until set. No value is computed from the
	 * hours fields.
	 */
	public Double getTotalStudyScore() {
		return totalStudyScore;
	}

	public void setTotalStudyScore(Double totalStudyScore) {
		this.totalStudyScore = totalStudyScore;
	}

	public Double getTrainingHours() {
		return trainingHours;
	}

	/**
	 * Separate from totalHours and classStudyHours. Each of the three is set only through its own
	 * setter.
	 */
	public void setTrainingHours(Double trainingHours) {
		this.trainingHours = trainingHours;
	}
	
	

	
}
