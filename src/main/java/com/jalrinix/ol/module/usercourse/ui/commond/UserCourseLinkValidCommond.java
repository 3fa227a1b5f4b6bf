/*
 * Adapts a UserCourseLink entity to the command interface and exposes the link's user and course
 * ids as flat properties. setUserId and setCourseId write into the User and Course objects
 * attached to the link, so new links can be built id by id. The entity itself is handed back
 * through toEntity for saving.
 */
package com.jalrinix.ol.module.usercourse.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.usercourse.domain.UserCourseLink;

import java.io.Serializable;
import java.util.Date;

/**
 * 学员选课关联表信息校验命令对象
 */
public class UserCourseLinkValidCommond implements ICommond {
	
	private UserCourseLink userCourseLink;
	private Course course;
	private User user;
	
	/**
	 * Builds an empty link with a fresh User and Course attached, so the id setters below never
	 * hit null.
	 */
	public UserCourseLinkValidCommond(){
		userCourseLink = new UserCourseLink();
		user = new User();
		course = new Course();
		userCourseLink.setUser(user);
		userCourseLink.setCourse(course);
	}

	/**
	 * Shares the entity's own User and Course references, so id changes here change the wrapped
	 * entity. If the entity has no user or course, the id getters and setters throw
	 * NullPointerException.
	 */
	public UserCourseLinkValidCommond(UserCourseLink userCourseLink){
		this.userCourseLink = userCourseLink;
		this.user = userCourseLink.getUser();
		this.course = userCourseLink.getCourse();
	}
	
	/**
	 * Returns the link id, so the entity id is null until the link has been saved.
	 */
	@AuditIgnore
	public Serializable getEntityID() {
		return userCourseLink.getLinkId();
	}

	public IBaseEntity toEntity() {
		return userCourseLink;
	}

	@AuditProperty(value = "用户课程ID")
	public String getLinkId() {
		return userCourseLink.getLinkId();
	}

	public void setLinkId(String linkId) {
		userCourseLink.setLinkId(linkId);
	}

	@AuditProperty(value = "选择时间")
	public Date getSelectionTime() {
		return userCourseLink.getSelectionTime();
	}

	public void setSelectionTime(Date selectionTime) {
		userCourseLink.setSelectionTime(selectionTime);
	}
	
	
	
	public String getCourseId() {
		return course.getCourseId();
	}

	public void setCourseId(String courseId) {
		course.setCourseId(courseId);
	}

	public String getUserId() {
		return user.getUserId();
	}

	public void setUserId(String userId) {
		user.setUserId(userId);
	}
}
