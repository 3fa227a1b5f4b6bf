/*
 * Wraps a CourseGroup entity so edit forms and services can read and write its fields through this
 * command. Every accessor except the course count delegates to the wrapped entity, and toEntity
 * hands back that same instance.
 */
package com.jalrinix.ol.module.coursegroup.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.coursegroup.domain.CourseGroup;

import java.io.Serializable;
import java.util.Date;

/**
 * @Description: 课程组编辑的Dto持久对象封装
 */
public class CourseGroupValidCommond implements ICommond {
	
	/**
	 * Must be non-null before any delegating accessor runs; the one-argument constructor stores
	 * whatever it is given.
	 */
	private CourseGroup courseGroup;
	
	/**
	 * Kept only on the command, not on the entity, so it is not part of what toEntity returns.
	 */
	private int courseNum;
	
    /**  
     * 类的无参构造方法
     */
	public CourseGroupValidCommond(){
		// Starts with an empty entity so the setters can fill it field by field.
		courseGroup = new CourseGroup();
	}
	
	public CourseGroupValidCommond(CourseGroup courseGroup){
		this.courseGroup = courseGroup;
	}
	
    /**  
     * 获取课程组主键
     */
	@Override
	public Serializable getEntityID() {
		return courseGroup.getCourseGroupId();
	}

	/**
	 * Returns the wrapped instance itself, so changes made through this command's setters are
	 * already in it; CourseGroupWebService casts the result back to CourseGroup.
	 */
	public IBaseEntity toEntity() {
		return courseGroup;
	}
	
	public String getCourseGroupId() {
		return courseGroup.getCourseGroupId();
	}

	public void setCourseGroupId(String courseGroupId) {
		this.courseGroup.setCourseGroupId(courseGroupId);
	}

	public String getDepId() {
		return courseGroup.getDepId();
	}

	public void setDepId(String depId) {
		this.courseGroup.setDepId(depId);
	}

	public String getCourseGroupName() {
		return courseGroup.getCourseGroupName();
	}

	public void setCourseGroupName(String courseGroupName) {
		this.courseGroup.setCourseGroupName(courseGroupName);
	}

	public Integer getPublishState() {
		return courseGroup.getPublishState();
	}

	public void setPublishState(Integer publishState) {
		this.courseGroup.setPublishState(publishState);
	}

	public Date getCreateDate() {
		return courseGroup.getCreateDate();
	}

	public void setCreateDate(Date createDate) {
		this.courseGroup.setCreateDate(createDate);
	}

	public int getCourseNum() {
		return courseNum;
	}

	public void setCourseNum(int courseNum) {
		this.courseNum = courseNum;
	}

	public String getDeptName() {
		return courseGroup.getDeptName();
	}

	public void setDeptName(String deptName) {
		this.courseGroup.setDeptName(deptName);
	}

	public String getGroupCode() {
		return courseGroup.getGroupCode();
	}

	public void setGroupCode(String groupCode) {
		this.courseGroup.setGroupCode(groupCode);
	}

	public Integer getGroupType() {
		return courseGroup.getGroupType();
	}

	public void setGroupType(Integer groupType) {
		this.courseGroup.setGroupType(groupType);
	}
	
}
