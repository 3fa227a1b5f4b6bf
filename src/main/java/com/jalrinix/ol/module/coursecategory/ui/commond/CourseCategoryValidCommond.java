/*
 * Wraps one CourseCategory entity so that submitted form fields bind directly onto it. Every
 * getter and setter reads or writes the wrapped entity, and toEntity hands back that same
 * instance. The controller hooks rely on this: what they set here, such as the create date, active
 * state and default parent id, is what reaches the entity.
 */
package com.jalrinix.ol.module.coursecategory.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.coursecategory.domain.CourseCategory;

import java.io.Serializable;
import java.util.Date;

public class CourseCategoryValidCommond implements ICommond{

    /**
     * Assigned only in the constructors, and never replaced afterwards.
     */
    private CourseCategory courseCategory;

    /**
     * Starts with a fresh entity so the delegating setters have an object to write to.
     */
    public CourseCategoryValidCommond() {
        this.courseCategory = new CourseCategory();
    }

    /**
     * Wraps the given entity as is; if it is null, every accessor throws NullPointerException.
     */
    public CourseCategoryValidCommond(CourseCategory courseCategory) {
        this.courseCategory = courseCategory;
    }

    /**
     * Returns the wrapped entity's id string, the same value getCourseCategoryId returns.
     */
    @Override
    public Serializable getEntityID() {
        return this.courseCategory.getCourseCategoryId();
    }

    /**
     * Returns the wrapped instance itself, so later setter calls on this commond still change the
     * returned entity.
     */
    public IBaseEntity toEntity() {
        return courseCategory;
    }

    public String getCourseCategoryId() {
        return this.courseCategory.getCourseCategoryId();
    }

    public void setCourseCategoryId(String courseCategoryId) {
        this.courseCategory.setCourseCategoryId(courseCategoryId);
    }

    public String getParentId() {
        return this.courseCategory.getParentId();
    }

    public void setParentId(String parentId) {
        this.courseCategory.setParentId(parentId);
    }

    public String getName() {
        return this.courseCategory.getName();
    }

    public void setName(String name) {
        this.courseCategory.setName(name);
    }

    public String getCode() {
        return this.courseCategory.getCode();
    }

    public void setCode(String code) {
        this.courseCategory.setCode(code);
    }

    public Integer getType() {
        return this.courseCategory.getType();
    }

    public void setType(Integer type) {
        this.courseCategory.setType(type);
    }

    public String getTreepath() {
        return this.courseCategory.getTreepath();
    }

    public void setTreepath(String treepath) {
        this.courseCategory.setTreepath(treepath);
    }

    public Integer getOrderNum() {
        return this.courseCategory.getOrderNum();
    }

    public void setOrderNum(Integer orderNum) {
        this.courseCategory.setOrderNum(orderNum);
    }

    public Date getCreatDate() {
        return this.courseCategory.getCreatDate();
    }

    public void setCreatDate(Date creatDate) {
        this.courseCategory.setCreatDate(creatDate);
    }

    public String getSystemCode() {
        return this.courseCategory.getSystemCode();
    }

    public void setSystemCode(String systemCode) {
        this.courseCategory.setSystemCode(systemCode);
    }

    public Integer getActiveState() {
        return this.courseCategory.getActiveState();
    }

    public void setActiveState(Integer activeState) {
        this.courseCategory.setActiveState(activeState);
    }
}
