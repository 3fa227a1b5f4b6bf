/*
 * JPA entity in OL_USER_COURSE_LINK that records a user choosing a course, with the mapping
 * annotations on the getters. Both sides are lazy many-to-one references, so loading a link reads
 * only the link row until its user or course is accessed.
 */
package com.jalrinix.ol.module.usercourse.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.course.domain.Course;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 学员选课：用户、课程与选课时间
 */
@Entity
@Table(name = "OL_USER_COURSE_LINK")
public class UserCourseLink implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String linkId;
	private User user;
	private Course course;
	private Date selectionTime;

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

	/**
	 * Lazy: touching this user's fields after the session has closed can throw Hibernate's
	 * LazyInitializationException, so fetch the user in the query when it is needed later.
	 */
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "USERID")
	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "COURSE_ID")
	public Course getCourse() {
		return course;
	}

	public void setCourse(Course course) {
		this.course = course;
	}

	/**
	 * Nothing in the mapping fills this time on save, so it holds only what the caller sets.
	 */
	@Column(name = "SELECTION_TIME")
	public Date getSelectionTime() {
		return selectionTime;
	}

	public void setSelectionTime(Date selectionTime) {
		this.selectionTime = selectionTime;
	}
}
