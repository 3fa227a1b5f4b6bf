/*
 * Holds one learner's course row: course data, exam state and how long the course was played.
 * Several getters derive display values from the raw fields. courseTime is read as minutes,
 * totalplayLength as milliseconds, and playStadard as a threshold in minutes. Each derived getter
 * writes its result back into its own field, so when its source is null it returns the last stored
 * value, which is zero or false by default. isExamLengthOk recomputes from the current fields on
 * every read, so the order in which the fields were set only matters for the flag that
 * setPlayStadard stores.
 */
package com.jalrinix.ol.module.usercourse.ui.commond;

import java.math.BigDecimal;

/**
 * 学员选课信息
 * 
 */
public class UserCourseBean {

	/** 指定课程 标识*/
	public static final String FIXCOURSETYPEDESC_FIX = "指定课";
	/**
	 * Label for a self-chosen course, the counterpart of FIXCOURSETYPEDESC_FIX.
	 */
	public static final String FIXCOURSETYPEDESC_OTHER = "自选课";
	
	public static final String EXAM_STATE = "examingState";
	public static final String EXAM_DESC = "desc";
	// 当前无考试
	public static final String EXAMSTATE_NOW_NONE = "now_none";
	// 正在考试
	public static final String EXAMSTATE_STARTING = "starting";
	// 未通过,且无其他考试记录
	public static final String EXAMSTATE_NO_PASSED = "no_passed";
	// 有考过,但是未通过
	public static final String EXAMSTATE_PART_PASSED = "part_passed";
	// 已通过
	public static final String EXAMSTATE_ALL_PASSED = "all_passed";

	private String courseId;
	private String courseName;
	/**
	 * Integer course type; no mapping of its values is shown here.
	 */
	private Integer courseType;
	/**
	 * Course length in minutes, as getCourseHours divides it by 60 and getStudyPercent treats it
	 * as minutes.
	 */
	private BigDecimal courseTime;

	/**
	 * Overwritten by getCourseHours whenever courseTime is set, so a value from setCourseHours
	 * only survives while courseTime is null.
	 */
	private double courseHours;
	private Float studyScore;
	private String examArrangeId;
	private String examState;
	private String examDesc;
	
	private String courseTarget;
	
	/** 课程组名称*/
	private String courseGroupName;
	
	/** 指定课类型描述 */
	private String fixCourseTypeDesc;
	
	/** 课程播放总时长(ms)*/
	private BigDecimal totalplayLength;
	
	/** 学习总时长(小时)*/
	private double studyHours;
	/** 学习总进度(%)*/
	private double studyPercent;
	/** 播放时长限制 **/
	private BigDecimal playStadard;
	/** 是否满足播放时长条件 **/
	private boolean isExamLengthOk;
	/** 是否需要满足播放时长条件 **/
	private boolean isReqExamLength;
	

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}

	public Integer getCourseType() {
		return courseType;
	}

	public void setCourseType(Integer courseType) {
		this.courseType = courseType;
	}

	public BigDecimal getCourseTime() {
		return courseTime;
	}

	public void setCourseTime(BigDecimal courseTime) {
		this.courseTime = courseTime;
	}

	public Float getStudyScore() {
		return studyScore;
	}

	public void setStudyScore(Float studyScore) {
		this.studyScore = studyScore;
	}

	public String getExamArrangeId() {
		return examArrangeId;
	}

	public void setExamArrangeId(String examArrangeId) {
		this.examArrangeId = examArrangeId;
	}

	public String getExamState() {
		return examState;
	}

	public void setExamState(String examState) {
		this.examState = examState;
	}

	public String getCourseTarget() {
		return courseTarget;
	}

	public void setCourseTarget(String courseTarget) {
		this.courseTarget = courseTarget;
	}

	public String getCourseGroupName() {
		return courseGroupName;
	}

	public void setCourseGroupName(String courseGroupName) {
		this.courseGroupName = courseGroupName;
	}

	public String getExamDesc() {
		return examDesc;
	}

	public void setExamDesc(String examDesc) {
		this.examDesc = examDesc;
	}

	public String getFixCourseTypeDesc() {
		return fixCourseTypeDesc;
	}

	public void setFixCourseTypeDesc(String fixCourseTypeDesc) {
		this.fixCourseTypeDesc = fixCourseTypeDesc;
	}

	/**
	 * Converts minutes to hours rounded half up to two decimals. For example, 90 gives 1.5 and 100
	 * gives 1.666... which rounds to 1.67.
	 */
	public double getCourseHours() {
		
		BigDecimal courseTime = this.getCourseTime();
		if(courseTime != null){
			BigDecimal bd = new BigDecimal(courseTime.doubleValue() / 60);
				
			double courseHour = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			
			this.setCourseHours(courseHour);
			
		}

		return courseHours;
	}

	public void setCourseHours(double courseHours) {
		this.courseHours = courseHours;
	}

	/**
	 * For example, 5,400,000 ms / 1000 / 3600 = 1.5 hours. A null totalplayLength returns the
	 * stored studyHours unchanged.
	 */
	public double getStudyHours() {
		
		BigDecimal courseTime = this.getTotalplayLength();
		if(courseTime != null){
			// 将总时长( 毫秒数 ) ，转成小时( 小数后面保留两位 )
			BigDecimal bd = new BigDecimal(courseTime.doubleValue() / 1000 / 3600);
			double studyHour = bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
			
			this.setStudyHours(studyHour);
		}

		return studyHours;
	}

	public void setStudyHours(double studyHours) {
		this.studyHours = studyHours;
	}

	/**
	 * Played minutes divided by course minutes, shown as a percentage. For example, courseTime 60
	 * and 1,800,000 ms (30 min) gives 0.5, which becomes 50.0. A null courseTime leaves the stored
	 * value untouched, while a null play length gives 0.
	 */
	public double getStudyPercent() {
		
		if(this.courseTime != null){
			
			// 课程分钟数
			double courseTimeMinTmp = this.courseTime.doubleValue();
			
			if(this.totalplayLength != null){
				
				// 学习时长( 分钟 )
				double playLengthMinTmp = this.totalplayLength.doubleValue() / 1000 / 60 ;
				
				// 学习进度比例
				double percentTmp = playLengthMinTmp / courseTimeMinTmp;
				
				// Overplaying is capped at 100. Course time 0 with any play time gives Infinity,
				// which also lands here.
				if(percentTmp >= 1){
					
					this.setStudyPercent(100);
				}else if(Double.isNaN(percentTmp)){
					this.setStudyPercent(0);
				}else{
					BigDecimal bd = new BigDecimal(percentTmp * 100);
					this.setStudyPercent(bd.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue());
				}
				
				
			}else{
				
				this.setStudyPercent(0);
			}
		}
		

		return studyPercent;
	}

	public void setStudyPercent(double studyPercent) {
		this.studyPercent = studyPercent;
	}

	public BigDecimal getTotalplayLength() {
		return totalplayLength;
	}

	public void setTotalplayLength(BigDecimal totalplayLength) {
		this.totalplayLength = totalplayLength;
	}

	public BigDecimal getPlayStadard() {
		return playStadard;
	}

	/**
	 * Besides storing the threshold, this sets the required flag: false for null, true otherwise.
	 * It sets the ok flag only if totalplayLength is already set. If that is set later, the stored
	 * flag goes stale until isExamLengthOk recomputes it.
	 */
	public void setPlayStadard(BigDecimal playStadard) {
		if(playStadard==null){
			this.setReqExamLength(false);
		}else{
			this.setReqExamLength(true);
		    BigDecimal courseTime = this.getTotalplayLength();
			if(courseTime != null){
				// 学习时长( 分钟 ) 
				double playLength = courseTime.doubleValue() / 1000 / 60 ;
				double stadardDouble = playStadard.doubleValue();
				if(playLength >= stadardDouble){
					this.setExamLengthOk(true);
				}else{
					this.setExamLengthOk(false);
				}
			}
		}
		
		this.playStadard = playStadard;
	}

	/**
	 * For example, 1,800,000 ms is 30 minutes, so a threshold of 30 gives true and 31 gives false.
	 * With a threshold but no play length, the previously stored flag is returned.
	 */
	public boolean isExamLengthOk() {
		if(playStadard==null){
			this.setReqExamLength(false);
		}else{
			this.setReqExamLength(true);
		    BigDecimal courseTime = this.getTotalplayLength();
			if(courseTime != null){
				// 学习时长( 分钟 ) 
				double playLength = courseTime.doubleValue() / 1000 / 60 ;
				double stadardDouble = playStadard.doubleValue();
				if(playLength >= stadardDouble){
					this.setExamLengthOk(true);
				}else{
					this.setExamLengthOk(false);
				}
			}
		}
		return isExamLengthOk;
	}

	public void setExamLengthOk(boolean isExamLengthOk) {
		this.isExamLengthOk = isExamLengthOk;
	}

	/**
	 * Only resets to false when there is no threshold. The true case relies on setPlayStadard or
	 * isExamLengthOk having run.
	 */
	public boolean isReqExamLength() {
		if(playStadard==null){
			this.setReqExamLength(false);
		}
		return isReqExamLength;
	}

	public void setReqExamLength(boolean isReqExamLength) {
		this.isReqExamLength = isReqExamLength;
	}
	
}
