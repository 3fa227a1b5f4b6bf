/*
 * Records, with Hibernate, the metadata of one material file attached to a course in
 * OL_COURSE_DATA. A many-to-one COURSE_ID lets one course own many rows. The class neither reads
 * the file at its stored location nor checks any value. Size, browse mode and sort are boxed and
 * may be null. The course must be persistent before a row is saved, since no cascade is declared.
 */
package com.jalrinix.ol.module.coursedata.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.ol.module.course.domain.Course;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 课程资源（课程附带的资料文件）
 */
@Entity
@Table(name = "OL_COURSE_DATA")
public class CourseData implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String resourceId;
	private Course course;
	private String dataName;
	/** 文件格式 */
	private String dataFormat;
	/** 文件大小 */
	private Integer dataSize;
	/** 浏览方式 */
	private Integer dataBrowseMode;
	/** 存放位置 */
	private String location;
	private Integer sort;
	private Date createDate;

	/**
	 * Generated as a UUID string on first save. It is null before then.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "RESOURCE_ID")
	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	@ManyToOne
	@JoinColumn(name = "COURSE_ID")
	public Course getCourse() {
		return course;
	}

	public void setCourse(Course course) {
		this.course = course;
	}

	@Column(name = "DATA_NAME")
	public String getDataName() {
		return dataName;
	}

	public void setDataName(String dataName) {
		this.dataName = dataName;
	}

	@Column(name = "DATA_FORMAT")
	public String getDataFormat() {
		return dataFormat;
	}

	public void setDataFormat(String dataFormat) {
		this.dataFormat = dataFormat;
	}

	/**
	 * Stored as an Integer, so the largest size it can hold is 2147483647 in whatever unit callers
	 * use.
	 */
	@Column(name = "DATA_SIZE")
	public Integer getDataSize() {
		return dataSize;
	}

	public void setDataSize(Integer dataSize) {
		this.dataSize = dataSize;
	}

	@Column(name = "DATA_BROWSE_MODE")
	public Integer getDataBrowseMode() {
		return dataBrowseMode;
	}

	public void setDataBrowseMode(Integer dataBrowseMode) {
		this.dataBrowseMode = dataBrowseMode;
	}

	@Column(name = "LOCATION")
	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	/**
	 * Boxed and never defaulted, so rows saved without a sort value hold null.
	 */
	@Column(name = "SORT")
	public Integer getSort() {
		return sort;
	}

	public void setSort(Integer sort) {
		this.sort = sort;
	}

	/**
	 * Nothing here sets the time. A caller that skips it saves a null CREATE_DATE.
	 */
	@Column(name = "CREATE_DATE")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}
}
