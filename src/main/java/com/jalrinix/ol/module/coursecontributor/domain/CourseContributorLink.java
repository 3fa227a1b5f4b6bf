/*
 * Joins one course to one contributor as a row of OL_COURSE_CONTRIBUTOR_LINK, each side a
 * many-to-one foreign key. A course can therefore have many contributor rows, and a contributor
 * many course rows. No cascade is declared, so the Course and the Contributor must already be
 * persistent before a link is saved.
 */
package com.jalrinix.ol.module.coursecontributor.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.ol.module.contributor.domain.Contributor;
import com.jalrinix.ol.module.course.domain.Course;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 课程与贡献者关联
 */
@Entity
@Table(name = "OL_COURSE_CONTRIBUTOR_LINK")
public class CourseContributorLink implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String linkId;
	private Course course;
	private Contributor contributor;

	/**
	 * The link's own key is generated as a UUID string on first save. It is unrelated to either
	 * referenced ID.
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
	@JoinColumn(name = "CONTRIBUTOR_ID")
	public Contributor getContributor() {
		return contributor;
	}

	public void setContributor(Contributor contributor) {
		this.contributor = contributor;
	}
}
