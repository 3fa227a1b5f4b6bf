/*
 * Maps one row of OL_CATE_COURSE_LINK, tying a course to a category with the category code copied
 * when the link is made and a sort position inside that category. Both ends are many-to-one, so a
 * course can sit in several categories and a category can hold many courses, each through its own
 * link row.
 */
package com.jalrinix.ol.module.catecourselink.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursecategory.domain.CourseCategory;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 课程分类与课程关联；分类外键列名为ID。
 */
@Entity
@Table(name = "OL_CATE_COURSE_LINK")
public class CateCourseLink implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String linkId;
	private CourseCategory category;
	private Course course;
	/** 关联时分类的编码 */
	private String categoryCode;
	/** 分类内排序 */
	private Integer orderNum;

	/**
	 * Hibernate's uuid generator fills the key on insert, so new links are saved with linkId left
	 * null.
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

	/**
	 * Eager by the JPA default for many-to-one, so reading a link also reads its category and its
	 * course.
	 */
	@ManyToOne
	@JoinColumn(name = "ID")
	public CourseCategory getCategory() {
		return category;
	}

	public void setCategory(CourseCategory category) {
		this.category = category;
	}

	@ManyToOne
	@JoinColumn(name = "COURSE_ID")
	public Course getCourse() {
		return course;
	}

	public void setCourse(Course course) {
		this.course = course;
	}

	/**
	 * A column of its own, so it keeps the code from the time of linking even if the category's
	 * code changes later.
	 */
	@Column(name = "CATEGORY_CODE")
	public String getCategoryCode() {
		return categoryCode;
	}

	public void setCategoryCode(String categoryCode) {
		this.categoryCode = categoryCode;
	}

	/**
	 * Integer wrapper, so a link saved without a position reads back as null, not 0.
	 */
	@Column(name = "ORDER_NUM")
	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}
}
