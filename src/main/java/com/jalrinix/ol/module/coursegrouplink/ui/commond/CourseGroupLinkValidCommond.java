/*
 * Wraps one CourseGroupLink entity for editing and display. The ID, number, course and group
 * getters and setters read and write straight through to that entity, while course name, type,
 * credit, hours, teacher, group name and group code live only on this object. toEntity hands back
 * the wrapped link, so only the entity-backed values reach storage. The service builds empty
 * instances and fills them through the setters; the three-argument constructor serves callers that
 * already have the course and group loaded.
 */
package com.jalrinix.ol.module.coursegrouplink.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.coursegroup.domain.CourseGroup;
import com.jalrinix.ol.module.coursegrouplink.domain.CourseGroupLink;

import java.io.Serializable;

/** 
 * @description：课程与课程组关联可逆处理辅助类
 * ------------------------------------------------------------------------------ 
 */
public class CourseGroupLinkValidCommond implements ICommond {
	
    /**
     * Starts with a new empty link so that setters called right after construction have an entity
     * to write to.
     */
    public CourseGroupLinkValidCommond(){
    	this.courseGroupLink= new CourseGroupLink();
    }

    public CourseGroupLinkValidCommond(CourseGroupLink courseGroupLink) {
        this.courseGroupLink = courseGroupLink;
    }

    /**
     * Copies display values from course and group once; both must be non-null or this throws
     * NullPointerException. The teacher name is not set here and is filled in later by the
     * controller.
     */
    public CourseGroupLinkValidCommond(CourseGroupLink courseGroupLink,Course course,CourseGroup courseGroup) {		
        this.courseGroupLink = courseGroupLink;
        this.courseName=course.getCourseName();
        this.courseType=course.getCourseType();
        this.studyScore=course.getStudyScore();
        this.courseTime=course.getCourseTime();
        this.courseGroupName=courseGroup.getCourseGroupName();
        this.groupCode=courseGroup.getGroupCode();
    }
    
    private CourseGroupLink courseGroupLink;
	/** 课程名称*/
    private String courseName;
    /** 课程类型*/
    private Integer courseType;
    /** 学分*/
    private Double studyScore;
    /** 课程学时*/
    private Integer courseTime;
    /** 主讲教师*/
    private String contributorName;
    /** 课程组名称*/
    private String courseGroupName;
	/** 课程组编号*/
	private String groupCode;
	
	@AuditIgnore
	public Serializable getEntityID(){
		return this.courseGroupLink.getLinkId();
	}
	
    public IBaseEntity toEntity(){
        return courseGroupLink;
    }

	@AuditProperty(value="关联ID")
	public String getLinkId() {
		return this.courseGroupLink.getLinkId();
	}

	public void setLinkId(String linkId) {
		this.courseGroupLink.setLinkId(linkId);
	}
	
	@AuditProperty(value="排序")
	public Integer getNumber() {
		return this.courseGroupLink.getNumber();
	}

	public void setNumber(Integer number) {
		this.courseGroupLink.setNumber(number);;
	}

	/**
	 * When no course is attached, reads the id from a freshly built Course instead of failing on
	 * null.
	 */
	public String getCourseId() {
		Course course = courseGroupLink.getCourse();
		if(course == null){
			course = new Course();
		}
		return course.getCourseId();
	}

	/**
	 * Attaches a new Course holding only this id, replacing any course already on the link; no
	 * other Course fields are loaded here.
	 */
	public void setCourseId(String courseId) {
		Course course = new Course();
		course.setCourseId(courseId);
		this.courseGroupLink.setCourse(course);
	}

	public String getCourseGroupId() {
		CourseGroup courseGroup = courseGroupLink.getCourseGroup();
		if(courseGroup == null){
			courseGroup = new CourseGroup();
		}
		return courseGroup.getCourseGroupId();
	}

	/**
	 * Works like setCourseId: the link gets a new CourseGroup carrying only the id, dropping any
	 * earlier group object.
	 */
	public void setCourseGroupId(String courseGroupId) {
		CourseGroup courseGroup = new CourseGroup();
		courseGroup.setCourseGroupId(courseGroupId);
		this.courseGroupLink.setCourseGroup(courseGroup);;
	}

	public String getCourseName() {
		return courseName;
	}

	public void setCourseName(String courseName) {
		this.courseName = courseName;
	}
	
	public Integer getCourseType() {
		return courseType;
	}

	public void setCourseType(Integer courseType) {
		this.courseType = courseType;
	}

	public String getContributorName() { 
		return contributorName;
	}

	public void setContributorName(String contributorName) {
		this.contributorName = contributorName;
	}

	public Double getStudyScore() {
		return studyScore;
	}

	public void setStudyScore(Double studyScore) {
		this.studyScore = studyScore;
	}

	public String getCourseGroupName() {
		return courseGroupName;
	}

	public void setCourseGroupName(String courseGroupName) {
		this.courseGroupName = courseGroupName;
	}

	public Integer getCourseTime() {
		return courseTime;
	}

	public void setCourseTime(Integer courseTime) {
		this.courseTime = courseTime;
	}

	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
}
