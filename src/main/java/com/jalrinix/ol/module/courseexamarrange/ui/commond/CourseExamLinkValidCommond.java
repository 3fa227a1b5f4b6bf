/*
 * Wraps a CourseExamLink so that form binding and validation act directly on the entity. Every
 * getter and setter delegates to it, and toEntity returns that same instance rather than a copy
 * built from the fields.
 */
package com.jalrinix.ol.module.courseexamarrange.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseexamarrange.domain.CourseExamLink;

import java.io.Serializable;

import org.hibernate.validator.constraints.NotBlank;

/**
 * <p>Description: 课程与考试关联Commond</p>
 */
public class CourseExamLinkValidCommond implements ICommond{
	
	private CourseExamLink courseExamLink; 
    
	/**
	 * Creates an empty entity so that the setters have a target when a request is bound field by
	 * field.
	 */
	public CourseExamLinkValidCommond() { 
	    this.courseExamLink = new CourseExamLink(); 
	}
	 
	/**
	 * Passing null makes every accessor below throw NullPointerException.
	 */
	public CourseExamLinkValidCommond(CourseExamLink courseExamLink) { 
	this.courseExamLink = courseExamLink; 
	} 

	public Serializable getEntityID(){
		return courseExamLink.getLinkId();
	}
	
	public IBaseEntity toEntity() { 
	    return courseExamLink; 
	}
	
	@NotBlank 
	public String getLinkId() { 
	    return courseExamLink.getLinkId(); 
	} 
	 
	public void setLinkId(String LinkId) { 
		courseExamLink.setLinkId(LinkId); 
	}

	public String getExamArrangeId() {
		return courseExamLink.getExamArrangeId();
	}

	public void setExamArrangeId(String arrangeId) {
		courseExamLink.setExamArrangeId(arrangeId);
	}

	public Integer getIsPublish() {
		return courseExamLink.getIsPublish();
	}
	
	public void setIsPublish(Integer isPublish) {
		courseExamLink.setIsPublish(isPublish);
	}

	public String getCourseId() {
		return courseExamLink.getCourseId();
	}

	public void setCourseId(String courseId) {
		courseExamLink.setCourseId(courseId);
	}
	
}
