/*
 * Holds one exam record that ExamUniteWebserviceClient.addExamRecord turns into JSON with
 * JSONUtils.objToJson before sending it to the remote unified exam webservice. The class also
 * carries the two String constants the client passes alongside that JSON, the remote method name
 * and the remote bean name. The examType property takes the EXAM_TYPE_SK or EXAM_TYPE_JZ codes, 1
 * or 2.
 */
package com.jalrinix.webservice.examunitews.bean;

import com.jalrinix.module.user.domain.User;

import java.util.Date;

/**
 * Every property uses a wrapper or object type, so a property the caller never sets stays null
 * instead of defaulting to 0 or false.
 */
public class ExamRecordBean {
	
	/**添加考试记录**/
	public static final String ADD_EXAM_RECORD_METHOD = "addExamRecord";
	/**考试记录类**/
	public static final String ADD_EXAM_RECORD_BEAN = "com.jalrinix.webservice.examunitews.service.impl.ExamRecordUniteServiceImpl" ;
	
	/**考试类型:随考**/
	public static final Integer EXAM_TYPE_SK = 1;
	/**考试类型:集中**/
	public static final Integer EXAM_TYPE_JZ = 2;
	
	/**考试记录ID**/
	private String recordID;
	/**考试开始时间**/
	private Date examStartTime;
	/**考试结束时间**/
	private Date examEndDate;
	/**考试分数**/
	private Double examGetScore;
	/**是否及格**/
	private Integer isPassed;
	/**考试次数:主要针对重复考试**/
	private Integer  examTimes;
	/**考试类型 1：随课考试  2：集中考试**/
	private Integer examType;
	/**课程ID**/
	private String courseID;
	/**建立时间**/
	private Date createDate;
	/**考生**/
	private User student;
	
	/**阅卷人**/
	private User judgeUser;
	
	/**
	 * Like every other property, it stays null unless the caller sets it before addExamRecord.
	 */
	private String paperCode;

	public String getRecordID() {
		return recordID;
	}

	public void setRecordID(String recordID) {
		this.recordID = recordID;
	}

	public Date getExamStartTime() {
		return examStartTime;
	}

	public void setExamStartTime(Date examStartTime) {
		this.examStartTime = examStartTime;
	}

	/**
	 * This one is named examEndDate while its pair is examStartTime. A serializer that keys on
	 * getter names will send these exact names, so renaming either changes what the remote side
	 * receives.
	 */
	public Date getExamEndDate() {
		return examEndDate;
	}

	public void setExamEndDate(Date examEndDate) {
		this.examEndDate = examEndDate;
	}

	public Double getExamGetScore() {
		return examGetScore;
	}

	public void setExamGetScore(Double examGetScore) {
		this.examGetScore = examGetScore;
	}

	public Integer getIsPassed() {
		return isPassed;
	}

	public void setIsPassed(Integer isPassed) {
		this.isPassed = isPassed;
	}

	public Integer getExamTimes() {
		return examTimes;
	}

	public void setExamTimes(Integer examTimes) {
		this.examTimes = examTimes;
	}

	public Integer getExamType() {
		return examType;
	}

	public void setExamType(Integer examType) {
		this.examType = examType;
	}

	public String getCourseID() {
		return courseID;
	}

	public void setCourseID(String courseID) {
		this.courseID = courseID;
	}

	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	public User getStudent() {
		return student;
	}

	public void setStudent(User student) {
		this.student = student;
	}

	public User getJudgeUser() {
		return judgeUser;
	}

	public void setJudgeUser(User judgeUser) {
		this.judgeUser = judgeUser;
	}

	public String getPaperCode() {
		return paperCode;
	}

	public void setPaperCode(String paperCode) {
		this.paperCode = paperCode;
	}
}
