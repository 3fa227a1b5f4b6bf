/*
 * Adapts a ThesisAsked entity to the command interface used by the service and controller. Each
 * getter and setter reads or writes the wrapped entity directly, so changes made through the
 * command show up in the object toEntity returns. Getters carrying audit property annotations
 * supply labelled values for auditing, while the entity id getter is excluded.
 */
package com.jalrinix.ol.module.thesisasked.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.thesisasked.domain.ThesisAsked;

import java.io.Serializable;

public class ThesisAskedValidCommond implements ICommond{

	private ThesisAsked thesisAskedEntity;
	
	/**
	 * Starts from a new empty entity so the setters have an object to write into.
	 */
	public ThesisAskedValidCommond() {
		this.thesisAskedEntity = new ThesisAsked();
	}

	/**
	 * Keeps a reference to the given entity, not a copy.
	 */
	public ThesisAskedValidCommond(ThesisAsked entity) {
		this.thesisAskedEntity = entity;
	}

	@AuditIgnore
	public Serializable getEntityID() {
		return thesisAskedEntity.getThesisAskedId();
	}

	public IBaseEntity toEntity() {
		return thesisAskedEntity;
	}
	
	@AuditProperty("论文要求主键")
	public String getThesisAskedId() {
		return thesisAskedEntity.getThesisAskedId();
	}

	public void setThesisAskedId(String thesisAskedId) {
		this.thesisAskedEntity.setThesisAskedId(thesisAskedId);
	}

	@AuditProperty("课程主键")
	public String getCourseId() {
		// Returns null when the entity has no course, which the mapping allows.
		Course course = thesisAskedEntity.getCourse();
		return course == null ? null : course.getCourseId();
	}

	/**
	 * Replaces any existing course with a new Course holding only this id, so other course fields
	 * are left unset. A null id still produces a non-null course.
	 */
	public void setCourseId(String courseId) {
		Course course = new Course();
		course.setCourseId(courseId);
		this.thesisAskedEntity.setCourse(course);
	}

	@AuditProperty("论文要求标题")
	public String getThesisAskedTitle() {
		return thesisAskedEntity.getThesisAskedTitle();
	}

	public void setThesisAskedTitle(String thesisAskedTitle) {
		thesisAskedEntity.setThesisAskedTitle(thesisAskedTitle);
	}

	@AuditProperty("论文要求")
	public String getThesisAskedDecription() {
		return thesisAskedEntity.getThesisAskedDecription();
	}

	public void setThesisAskedDecription(String thesisAskedDecription) {
		thesisAskedEntity.setThesisAskedDecription(thesisAskedDecription);
	}

	@AuditProperty("总分")
	public Integer getThesisAskedTotalScore() {
		return thesisAskedEntity.getThesisAskedTotalScore();
	}

	public void setThesisAskedTotalScore(Integer thesisAskedTotalScore) {
		thesisAskedEntity.setThesisAskedTotalScore(thesisAskedTotalScore);
	}

	@AuditProperty("及格分")
	public Integer getThesisAskedPassScore() {
		return thesisAskedEntity.getThesisAskedPassScore();
	}

	public void setThesisAskedPassScore(Integer thesisAskedPassScore) {
		thesisAskedEntity.setThesisAskedPassScore(thesisAskedPassScore);
	}
	
	

}
