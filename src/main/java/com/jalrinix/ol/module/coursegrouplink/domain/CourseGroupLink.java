/*
 * Ties a course to a course group in OL_COURSE_GROUP_LINK, with a number ordering courses within
 * the group. Both references are many-to-one with no cascade, so the course and the group must be
 * persistent before the link is saved. The mapping declares no unique constraint on the
 * course–group pair.
 */
package com.jalrinix.ol.module.coursegrouplink.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursegroup.domain.CourseGroup;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 课程组与课程关联
 */
@Entity
@Table(name = "OL_COURSE_GROUP_LINK")
public class CourseGroupLink implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String linkId;
	private Course course;
	private CourseGroup courseGroup;
	/** 组内排序 */
	private Integer number;

	/**
	 * Generated as a UUID string on first save.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "LINK_ID")
	public String getLinkId() {
		return linkId;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

	@ManyToOne
	@JoinColumn(name = "COURSE_ID")
	public Course getCourse() {
		return course;
	}

	public void setCourse(Course course) {
		this.course = course;
	}

	@ManyToOne
	@JoinColumn(name = "COURSE_GROUP_ID")
	public CourseGroup getCourseGroup() {
		return courseGroup;
	}

	public void setCourseGroup(CourseGroup courseGroup) {
		this.courseGroup = courseGroup;
	}

	/**
	 * Boxed, so links saved without an order number hold null.
	 */
	@Column(name = "NUMBER")
	public Integer getNumber() {
		return number;
	}

	public void setNumber(Integer number) {
		this.number = number;
	}
}
