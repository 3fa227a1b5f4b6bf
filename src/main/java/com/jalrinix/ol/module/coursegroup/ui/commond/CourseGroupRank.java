/*
 * Holds one course group's hour totals, deriving the displayed hour count from the raw total time
 * instead of storing it.
 */
package com.jalrinix.ol.module.coursegroup.ui.commond;

import java.math.BigDecimal;

/**
 * <p>
 * 标题: 课时统计
 * </p>
 * <p>
 * 类功能说明: 课程统计管理，根据用户的学习情况统计课时情况
 * </p>
 */
public class CourseGroupRank {
	
	//课程组Id
	private String courseGroupId;
	
	//课程组名称
	private String courseGroupName;
	
	//总课时原始时长,除以60得到课时
	private BigDecimal totalCourseTime;
	
	//总课时
	private Double  courseHours;
	
	//已学课时
	private Double  studyCourseHours;
	
	//未学课时
	private Double  notStudyCourseHours;

	public String getCourseGroupId() {
		return courseGroupId;
	}

	public void setCourseGroupId(String courseGroupId) {
		this.courseGroupId = courseGroupId;
	}

	public String getCourseGroupName() {
		return courseGroupName;
	}

	public void setCourseGroupName(String courseGroupName) {
		this.courseGroupName = courseGroupName;
	}

	public BigDecimal getTotalCourseTime() {
		return totalCourseTime;
	}

	public void setTotalCourseTime(BigDecimal totalCourseTime) {
		this.totalCourseTime = totalCourseTime;
	}

	/**
	 * Ignores the courseHours field and computes the value on each call: the raw total divided by
	 * 60, rounded half-up to two decimals, or 0.0 when no total is set.
	 */
	public Double getCourseHours() {
		BigDecimal totalCourseTime = this.getTotalCourseTime();
		double d = 0;
		if(totalCourseTime!=null){
			// The division happens in double before wrapping in BigDecimal; for example, 125 gives
			// 2.0833…, which setScale rounds to 2.08, and 90 gives 1.5.
			BigDecimal b1 = new BigDecimal(totalCourseTime.doubleValue() / 60);
			d=b1.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
		}
		return d;
	}

	public void setCourseHours(Double courseHours) {
		this.courseHours = courseHours;
	}

	public Double getStudyCourseHours() {
		return studyCourseHours;
	}

	public void setStudyCourseHours(Double studyCourseHours) {
		this.studyCourseHours = studyCourseHours;
	}

	public Double getNotStudyCourseHours() {
		return notStudyCourseHours;
	}

	public void setNotStudyCourseHours(Double notStudyCourseHours) {
		this.notStudyCourseHours = notStudyCourseHours;
	}

}
