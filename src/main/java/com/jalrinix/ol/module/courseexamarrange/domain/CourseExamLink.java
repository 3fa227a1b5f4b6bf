/*
 * Maps, with Hibernate, a link in OL_COURSE_EXAMARRANGE_LINK between a course and an exam
 * arrangement. Both are held as plain string IDs, not entity references, so Hibernate neither
 * loads nor checks either side. The two constants give the publish values. The setter accepts any
 * Integer, or null.
 */
package com.jalrinix.ol.module.courseexamarrange.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 课程与考试安排（考试系统中的安排ID）关联
 */
@Entity
@Table(name = "OL_COURSE_EXAMARRANGE_LINK")
public class CourseExamLink implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	/** 考试已发布 */
	public static final Integer IS_PUBLISH_Y = 1;
	/** 考试未发布 */
	public static final Integer IS_PUBLISH_N = 2;

	private String linkId;
	private String courseId;
	private String examArrangeId;
	private Integer isPublish;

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

	@Column(name = "COURSE_ID")
	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	@Column(name = "EXAM_ARRANGE_ID")
	public String getExamArrangeId() {
		return examArrangeId;
	}

	public void setExamArrangeId(String examArrangeId) {
		this.examArrangeId = examArrangeId;
	}

	@Column(name = "IS_PUBLISH")
	public Integer getIsPublish() {
		return isPublish;
	}

	public void setIsPublish(Integer isPublish) {
		this.isPublish = isPublish;
	}
}
