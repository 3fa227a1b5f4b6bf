/*
 * Exposes a CourseData entity as a flat bean for forms and validation. Every property getter and
 * setter reads or writes the wrapped entity directly, so no copy is kept and toEntity returns that
 * same object. The link to a course is flattened into a single course ID.
 */
package com.jalrinix.ol.module.coursedata.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursedata.domain.CourseData;

import java.io.Serializable;
import java.util.Date;

import org.hibernate.validator.constraints.NotBlank;

/** 
  * @description: 课程资源实体接口
 */
public class CourseDataValidCommond implements ICommond{
	
	private CourseData courseData;
	
	/**
	 * A new command starts with an empty entity, so the setters always have an object to write
	 * into.
	 */
	public CourseDataValidCommond() { 
		this.courseData = new CourseData();
	}
	
	public CourseDataValidCommond(CourseData courseData) {
		this.courseData = courseData;
	}

	/**
	 * 获取实体ID
	 */
	public Serializable getEntityID() {
		return courseData.getResourceId();
	}

	/**
	 * 获取实体对象
	 */
	public IBaseEntity toEntity() {
		return this.courseData;
	}
	
	
	
	//=============get set attribute==============
	
	@NotBlank
	public String getResourceId() {
		// The @NotBlank constraint on this getter requires a non-blank resource ID whenever the
		// command is validated.
		return courseData.getResourceId();
	}

	public void setResourceId(String resourceId) {
		courseData.setResourceId(resourceId);
	}
	
	public String getCourseId() {
		// Requires the entity to already hold a Course, as after setCourseId or when the entity is
		// loaded with one; otherwise this call throws NullPointerException.
		return courseData.getCourse().getCourseId();
	}

	public void setCourseId(String courseId) {
		// Replaces any existing course with a new Course holding only this ID, so other fields of
		// the previous course are not kept on the entity.
		Course course = new Course();
		course.setCourseId(courseId);
		this.courseData.setCourse(course);
	}

	public String getDataName() {
		return courseData.getDataName();
	}

	public void setDataName(String dataName) {
		courseData.setDataName(dataName);
	}

	public String getDataFormat() {
		return courseData.getDataFormat();
	}

	public void setDataFormat(String dataFormat) {
		courseData.setDataFormat(dataFormat);
	}

	public Integer getDataSize() {
		return courseData.getDataSize();
	}

	public void setDataSize(Integer dataSize) {
		courseData.setDataSize(dataSize);
	}

	public Integer getDataBrowseMode() {
		return courseData.getDataBrowseMode();
	}

	public void setDataBrowseMode(Integer dataBrowseMode) {
		courseData.setDataBrowseMode(dataBrowseMode);
	}

	public String getLocation() {
		return courseData.getLocation();
	}

	public void setLocation(String location) {
		courseData.setLocation(location);
	}

	public Integer getSort() {
		return courseData.getSort();
	}

	public void setSort(Integer sort) {
		courseData.setSort(sort);
	}

	public Date getCreateDate() {
		return courseData.getCreateDate();
	}

	public void setCreateDate(Date createDate) {
		courseData.setCreateDate(createDate);
	}

}
