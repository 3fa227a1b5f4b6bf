/*
 * Holds one course's detail view for a learner: its text content, credit, comment counts, media
 * links, exam arrangement and pass status, hours, lecturers, course type, playback breakpoint, and
 * its comment and auto-pass flags. Every field is a plain holder with a getter and setter. Codes
 * are stored raw, with no check against the ranges listed in the field comments. Several
 * numeric-looking values are strings (coursePoint, lecturerPoint, isPassed and courseType), so
 * comparisons against them must use string codes such as "2", not integers.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.domain;

import java.util.List;

/**
 * 课程 实体
 */
public class MobileCourseInfoBean {
	/** 课程ID */
	private String courseId;
	/** 课程名称 */
	private String courseName;
	/** 描述 */
	private String description;
	/** 课程内容 */
	private String courseContent;
	
	/** 赋予学分 */
	private Double studyScore;
	
	/** 课程评论数目 */
	private String coursePoint;

    /** 讲师评论数目 */
    private String lecturerPoint;
	
	/** 课件下载 */
	private String courseDownload;
	/** 课程视频 */
	private String courseVideo;
	/** 课程考试状态 0：无考试，1：考试未通过 2：考试及格 3：已及格重修*/
	private Integer examState;
	/** 课程考试ID  */
	private String arrangeID;
	/** 是否通过 1:未及格 2:及格  3：已及格重修*/
	private String isPassed;
	/** 学时 */
	private Integer courseTime;
	/** 教师分配 */
	private List<CourseContributorBean> courseLecturers;
	/** 课程类型 0：必修课；1：学位课；2：公共课;3:培训讲座；4:其他*/
	private String  courseType;	
	/** 视频播放断点     */
	private Integer playBreakpoint;
    /** 是否允许评论（0不允许 1允许）*/
    private Integer isAllowComment;
    /** 考试是否通过（1自动及格）*/
    private Integer isAutoPass;
    
    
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
	public String getDescription() {
		return description;
	}
	public void setDescription(String description) {
		this.description = description;
	}
	public String getCourseContent() {
		return courseContent;
	}
	public void setCourseContent(String courseContent) {
		this.courseContent = courseContent;
	}
	/**
	 * The credit is a Double here, while MobileCourseBean keeps its mobile score as a Float, so
	 * copying between the two needs an explicit conversion.
	 */
	public Double getStudyScore() {
		return studyScore;
	}
	public void setStudyScore(Double studyScore) {
		this.studyScore = studyScore;
	}
	public String getCoursePoint() {
		return coursePoint;
	}
	public void setCoursePoint(String coursePoint) {
		this.coursePoint = coursePoint;
	}
	public String getLecturerPoint() {
		return lecturerPoint;
	}
	public void setLecturerPoint(String lecturerPoint) {
		this.lecturerPoint = lecturerPoint;
	}
	public String getCourseDownload() {
		return courseDownload;
	}
	public void setCourseDownload(String courseDownload) {
		this.courseDownload = courseDownload;
	}
	public String getCourseVideo() {
		return courseVideo;
	}
	public void setCourseVideo(String courseVideo) {
		this.courseVideo = courseVideo;
	}
	/**
	 * examState is an Integer that has a 0 code for no exam, whereas isPassed is a String without
	 * that code; the two are separate fields and nothing here keeps them in step.
	 */
	public Integer getExamState() {
		return examState;
	}
	public void setExamState(Integer examState) {
		this.examState = examState;
	}
	public String getArrangeID() {
		return arrangeID;
	}
	public void setArrangeID(String arrangeID) {
		this.arrangeID = arrangeID;
	}
	public String getIsPassed() {
		return isPassed;
	}
	public void setIsPassed(String isPassed) {
		this.isPassed = isPassed;
	}
	public Integer getCourseTime() {
		return courseTime;
	}
	public void setCourseTime(Integer courseTime) {
		this.courseTime = courseTime;
	}
	/**
	 * Returns the list object that was set, not a copy; it is null until setCourseLecturers is
	 * called.
	 */
	public List<CourseContributorBean> getCourseLecturers() {
		return courseLecturers;
	}
	public void setCourseLecturers(List<CourseContributorBean> courseLecturers) {
		this.courseLecturers = courseLecturers;
	}
	public String getCourseType() {
		return courseType;
	}
	public void setCourseType(String courseType) {
		this.courseType = courseType;
	}
	public Integer getPlayBreakpoint() {
		return playBreakpoint;
	}
	public void setPlayBreakpoint(Integer playBreakpoint) {
		this.playBreakpoint = playBreakpoint;
	}
	public Integer getIsAllowComment() {
		return isAllowComment;
	}
	public void setIsAllowComment(Integer isAllowComment) {
		this.isAllowComment = isAllowComment;
	}
	/**
	 * isAutoPass is a separate Integer flag; nothing here ties it to examState or isPassed.
	 */
	public Integer getIsAutoPass() {
		return isAutoPass;
	}
	public void setIsAutoPass(Integer isAutoPass) {
		this.isAutoPass = isAutoPass;
	}
}
