/*
 * Carries one course's list-view data: its id, name, two image paths, teacher links, hours,
 * publish range, category, publish date and a mobile study score. Values are kept exactly as set.
 * Nothing here validates, converts or defaults them, so nulls pass straight through to whoever
 * reads the bean.
 */
package com.jalrinix.ol.module.mobilestudy.mobilecourse.domain;

import com.jalrinix.ol.module.coursecontributor.ui.commond.CourseContributorLinkValidCommond;

import java.util.List;

/**
 * 课程 实体
 */
public class MobileCourseBean {
	/** 主键 */
	private String courseId;

	/** 课程名称 */
	private String courseName;
	/** 横图路径 */
	private String photoURL_FM;
	/** 竖图路径 */
	private String photoURL_TJ;
	/** 讲师 */
	private List<CourseContributorLinkValidCommond> teachers;
	/** 推荐课程学时 */
	private Integer courseTime;
	/** 开放区域 0.需要报名审核 1.个人学习 2.在线课程 3.推荐课程 */
	private Integer publishRange;
	/** 开放区域所对应种类id */
	private String categoryId;
	/** 发布日期  格式yyyy-MM-dd*/
	private String publishDate;
	
	/** 移动学习学分 */
	private Float  mStudyScore;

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

	public String getPhotoURL_FM() {
		return photoURL_FM;
	}

	public void setPhotoURL_FM(String photoURL_FM) {
		this.photoURL_FM = photoURL_FM;
	}

	public String getPhotoURL_TJ() {
		return photoURL_TJ;
	}

	public void setPhotoURL_TJ(String photoURL_TJ) {
		this.photoURL_TJ = photoURL_TJ;
	}

	/**
	 * Returns the same list object that was set, not a copy, so changes made through it show in
	 * this bean; it is null until setTeachers is called.
	 */
	public List<CourseContributorLinkValidCommond> getTeachers() {
		return teachers;
	}

	public void setTeachers(List<CourseContributorLinkValidCommond> teachers) {
		this.teachers = teachers;
	}

	public Integer getCourseTime() {
		return courseTime;
	}

	public void setCourseTime(Integer courseTime) {
		this.courseTime = courseTime;
	}

	public Integer getPublishRange() {
		return publishRange;
	}

	public void setPublishRange(Integer publishRange) {
		this.publishRange = publishRange;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * The date stays a String, so its yyyy-MM-dd shape holds only if the caller supplied it that
	 * way; nothing here parses or checks it.
	 */
	public String getPublishDate() {
		return publishDate;
	}

	public void setPublishDate(String publishDate) {
		this.publishDate = publishDate;
	}

	/**
	 * The accessors are named getmStudyScore and setmStudyScore, so JavaBeans introspection
	 * derives the property name mStudyScore; renaming them changes that name for any binding that
	 * relies on it.
	 */
	public Float getmStudyScore() {
		return mStudyScore;
	}

	public void setmStudyScore(Float mStudyScore) {
		this.mStudyScore = mStudyScore;
	}
}
