/*
 * Holds one row or summary of study-archive statistics: class counts, student totals and hours,
 * per-class details such as dates, host unit, days and costs, per-student details such as name,
 * age, unit and hours, and sum fields for overall totals. Values are only stored, never computed:
 * the average hours and every sum field hold whatever the caller sets, with no link to the per-row
 * fields. The setters for classes opened, ended, not ended and total students take an Object and
 * turn an Integer or a BigInteger into an Integer; all other setters store their argument
 * directly.
 */
package com.jalrinix.ol.module.studyarchives.ui.commond;

import java.math.BigInteger;
import java.util.Date;

/**
 * Declares no constructor, so only the implicit no-argument one exists and every field starts null
 * until its setter is called.
 */
public class StudyArchivesValidCommond{

	/** 统计类型 */
	private String censusType;
	
	/** 开班总数 */
	private Integer classNums;
	
	/** 已结束课程数 */
	private Integer classEndNums;
	
	/** 未结束课程数 */
	private Integer classUnEndNums;
	
	/** 参训总人数 */
	private Integer totalStudent;
	
	/** 培训总课时 */
	private Double totalHours;
	
	/** 人均学时 */
	private Double avgHours;
	
	/** 课程名称 */
	private String className;
	
	/** 开班日期 */
	private Date openClassDate;
	
	/** 结束日期 */
	private Date closeClassDate;
	
	/** 课程学时 */
	private String studyTime;
	
	/** 承办单位 */
	private String hostUnit;
	
	/** 培训天数 */
	private Double trainingDays;
	
	/** 培训机构 */
	private String trainingOrganization;
	
	/** 培训费用 */
	private Double trainingCosts;
	
	/** 参训总人数 */
	private Integer studentNums;
	
	/** 学员姓名 */
	private String userName;
	
	/** 性别 */
	private String sexName;
	
	/** 年龄 */
	private Integer age;
	
	/** 单位 */
	private String deptName;
	
	/** 职务等级 */
	private String dutyLevelName;
	
	/** 备注 */
	private String dutyRemark;
	
	/** 学员课程学时 */
	private Double classStudyHours;
	
	/** 参训课程数 */
	private Integer joinClassNums;
	
	/** 会议费 */
	private Double meetingCosts;
	
	/** 差旅费  */
	private Double travelExpense;
	
	/** 外事费 */
	private Double foreignAffairs;
	
	/** 合计开班总数 */
	private Integer sumClassNums;
	
	/** 合计已结束课程数 */
	private Integer sumClassEndNums;
	
	/** 合计未结束课程数 */
	private Integer sumClassUnEndNums;
	
	/** 合计参训总人数 */
	private Integer sumTotalStudent;
	
	/** 合计培训总课时 */
	private Double sumTotalHours;
	
	/** 合计人均学时 */
	private Double sumAvgHours;
	
	/** 用户ID */
	private String userId;
	
	/**
	 * Birthday has no link to age in this class: each has its own setter and neither is derived
	 * from the other.
	 */
	private Date birthday;
	
	/** 面授培训课时 */
	private Double faceTrainingHours;
	
	/** 网校学时 */
	private Double ntschoolHours;
	
	/** 学习成绩 */
	private Double studyScore;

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
	 * An Integer is kept as is; anything else is cast to BigInteger and narrowed with intValue(),
	 * which keeps only the low 32 bits, so BigInteger 7 becomes 7 but 4294967301 (2^32 + 5)
	 * becomes 5. A null argument passes the cast and then throws NullPointerException at
	 * intValue(), and an argument of any other type, such as a Long, throws ClassCastException at
	 * the cast.
	 */
	public void setClassNums(Object classNums) {
		if(classNums instanceof Integer){
			this.classNums = (Integer) classNums;
		}else{
			BigInteger temp = (BigInteger)classNums;
			this.classNums = temp.intValue();
		}
	}

	public Integer getClassEndNums() {
		return classEndNums;
	}

	/**
	 * Same Integer-or-BigInteger conversion as setClassNums, with the same results for null, other
	 * types and values beyond the int range.
	 */
	public void setClassEndNums(Object classEndNums) {
		if(classEndNums instanceof Integer){
			this.classEndNums = (Integer) classEndNums;
		}else{
			BigInteger temp = (BigInteger)classEndNums;
			this.classEndNums = temp.intValue();
		}
	}

	public Integer getClassUnEndNums() {
		return classUnEndNums;
	}

	/**
	 * Same conversion again; the three class counts are each set on their own, so nothing here
	 * makes classEndNums plus classUnEndNums equal classNums.
	 */
	public void setClassUnEndNums(Object classUnEndNums) {
		if(classUnEndNums instanceof Integer){
			this.classUnEndNums = (Integer) classUnEndNums;
		}else{
			BigInteger temp = (BigInteger)classUnEndNums;
			this.classUnEndNums = temp.intValue();
		}
	}

	public Integer getTotalStudent() {
		return totalStudent;
	}

	/**
	 * Same conversion as the class counts; studentNums is a separate field with a plain Integer
	 * setter, so setting one does not set the other.
	 */
	public void setTotalStudent(Object totalStudent) {
		if(totalStudent instanceof Integer){
			this.totalStudent = (Integer) totalStudent;
		}else{
			BigInteger temp = (BigInteger)totalStudent;
			this.totalStudent = temp.intValue();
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
	 * The average is stored as given; no division of totalHours by totalStudent takes place here,
	 * so avgHours matches that ratio only if the caller computed it that way.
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
	 * Class hours are kept as a String here, unlike the Double hour fields such as classStudyHours
	 * and faceTrainingHours, so no numeric parsing or formatting is applied to this value.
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
	 * meetingCosts, travelExpense and foreignAffairs are separate from trainingCosts, and no total
	 * of the cost fields is formed in this class.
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
	 * Unlike the four per-row count setters, the sum count setters accept only Integer, so a
	 * BigInteger value has to be converted before it is passed.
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
	 * The overall average is stored as given; it is not computed from sumTotalHours and
	 * sumTotalStudent.
	 */
	public void setSumAvgHours(Double sumAvgHours) {
		this.sumAvgHours = sumAvgHours;
	}

	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}

	public Double getFaceTrainingHours() {
		return faceTrainingHours;
	}

	public void setFaceTrainingHours(Double faceTrainingHours) {
		this.faceTrainingHours = faceTrainingHours;
	}

	public Double getNtschoolHours() {
		return ntschoolHours;
	}

	public void setNtschoolHours(Double ntschoolHours) {
		this.ntschoolHours = ntschoolHours;
	}

	public Double getStudyScore() {
		return studyScore;
	}

	/**
	 * Score is a nullable Double, so an unset score reads as null rather than 0.
	 */
	public void setStudyScore(Double studyScore) {
		this.studyScore = studyScore;
	}
	
	
}
