/*
 * Maps a course group in OL_COURSE_GROUP with Hibernate, keeping its department as a bare DEP_ID
 * string rather than an entity reference. Courses are attached through CourseGroupLink rows that
 * point back at this entity; the group holds no collection of them. The two constants give the
 * values for publishState. Other states are not blocked by anything here.
 */
package com.jalrinix.ol.module.coursegroup.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.hibernate.annotations.GenericGenerator;

/**
 * 课程组，属于一个部门（depId）
 */
@Entity
@Table(name = "OL_COURSE_GROUP")
public class CourseGroup implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	/** 发布状态：已发布 */
	public static final Integer PUBLISHSTATE_PUBLISHED = 1;
	/** 发布状态：未发布 */
	public static final Integer PUBLISHSTATE_NONPUBLISH = 2;

	private String courseGroupId;
	private String depId;
	private String courseGroupName;
	private Integer publishState;
	private String groupCode;
	private Integer groupType;
	private Date createDate;
	/** 部门名称，仅查询时由部门关联填入，不持久化 */
	private String deptName;

	/**
	 * Generated as a UUID string when the group is first saved.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "COURSE_GROUP_ID")
	public String getCourseGroupId() {
		return courseGroupId;
	}

	public void setCourseGroupId(String courseGroupId) {
		this.courseGroupId = courseGroupId;
	}

	@Column(name = "DEP_ID")
	public String getDepId() {
		return depId;
	}

	public void setDepId(String depId) {
		this.depId = depId;
	}

	@Column(name = "COURSE_GROUP_NAME")
	public String getCourseGroupName() {
		return courseGroupName;
	}

	public void setCourseGroupName(String courseGroupName) {
		this.courseGroupName = courseGroupName;
	}

	@Column(name = "PUBLISH_STATE")
	public Integer getPublishState() {
		return publishState;
	}

	public void setPublishState(Integer publishState) {
		this.publishState = publishState;
	}

	@Column(name = "GROUP_CODE")
	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}

	@Column(name = "GROUP_TYPE")
	public Integer getGroupType() {
		return groupType;
	}

	public void setGroupType(Integer groupType) {
		this.groupType = groupType;
	}

	@Column(name = "CREATE_DATE")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Transient
	public String getDeptName() {
		return deptName;
	}

	public void setDeptName(String deptName) {
		this.deptName = deptName;
	}
}
