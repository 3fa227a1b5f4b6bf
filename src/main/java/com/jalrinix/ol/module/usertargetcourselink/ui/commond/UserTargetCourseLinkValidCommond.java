/*
 * Adapts one UserTargetCourseLinkEntity for form binding and validation. Almost every getter and
 * setter reads or writes the wrapped entity directly, so the command and the entity share state,
 * and toEntity hands back that same instance rather than a copy. Only usertargetIds, userTarget
 * and targetYear are held on the command itself.
 */
package com.jalrinix.ol.module.usertargetcourselink.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.course.domain.Course;
import com.jalrinix.ol.module.usertargetcourselink.domain.UserTargetCourseLinkEntity;
import com.jalrinix.ol.module.usertargetlink.domain.UserTargetLinkEntity;

import java.io.Serializable;
import java.util.Date;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 指标课程关联表 验证参数对象。
 * 
 */
public class UserTargetCourseLinkValidCommond implements ICommond {
	
	/**
	 * Wrapped entity that the delegating accessors read and write; they dereference it, so it must
	 * be non-null.
	 */
	private UserTargetCourseLinkEntity userTargetCourseLinkEntity;
	
	private String[] usertargetIds;
	
	/**
	 * Held separately from the entity's own user-target reference. It is filled only at
	 * construction, so a later setUserTrgetId call does not update it.
	 */
	private UserTargetLinkEntity userTarget;
	
	private String targetYear;
	
	/**
	 * Gives a fresh entity plus a fresh, separate UserTargetLinkEntity, so bound request
	 * parameters have a target to land on.
	 */
	public UserTargetCourseLinkValidCommond() {
		userTargetCourseLinkEntity = new UserTargetCourseLinkEntity();
		userTarget = new UserTargetLinkEntity();
	}
	
	/**
	 * Reuses the caller's entity and copies its user-target reference into userTarget. With a null
	 * entity, userTarget stays null and the delegating accessors cannot be used.
	 */
	public UserTargetCourseLinkValidCommond(UserTargetCourseLinkEntity userTargetCourseLinkEntity) {
		this.userTargetCourseLinkEntity = userTargetCourseLinkEntity;
		if(userTargetCourseLinkEntity != null)
			userTarget = userTargetCourseLinkEntity.getUserTrget();
	}

	@Override
	@AuditIgnore
	public Serializable getEntityID() {
		return userTargetCourseLinkEntity.getLinkId();
	}

	/**
	 * Returns the live wrapped entity, so bound values appear on it without any copying step.
	 */
	public IBaseEntity toEntity(){
		return userTargetCourseLinkEntity;
	}
	
	@AuditProperty(value="关联主键")
	public String getLinkId(){
		return userTargetCourseLinkEntity.getLinkId();
	}
	
	public void setLinkId(String linkId){
		userTargetCourseLinkEntity.setLinkId(linkId);
	}
	
	@NotBlank(message="课程ID不能为空")
	@AuditProperty(value="课程ID")
	public String getCourseId(){
		return userTargetCourseLinkEntity.getCourse().getCourseId();
	}
	
	/**
	 * Replaces any loaded Course with a new Course that carries only the id. Other course data on
	 * the entity is dropped, leaving a bare id reference.
	 */
	public void setCourseId(String courseId){
		Course course = new Course();
		course.setCourseId(courseId);
		userTargetCourseLinkEntity.setCourse(course);
	}
	
	@NotBlank(message="用户指标ID不能为空")
	@AuditProperty(value="用户指标ID")
	public String getUserTrgetId(){
		return userTargetCourseLinkEntity.getUserTrget().getLinkId();
	}
	
	/**
	 * Like setCourseId, this swaps in a new link object that holds only the id and discards the
	 * previous one.
	 */
	public void setUserTrgetId(String userTrgetId){
		UserTargetLinkEntity userTargetLinkEntity = new UserTargetLinkEntity();
		userTargetLinkEntity.setLinkId(userTrgetId);
		userTargetCourseLinkEntity.setUserTrget(userTargetLinkEntity);
	}
	
	@AuditProperty(value="通过状态")
	public Integer getCoursePassState(){
		return userTargetCourseLinkEntity.getCoursePassState();
	}
	
	public void setCoursePassState(Integer coursePassState){
		userTargetCourseLinkEntity.setCoursePassState(coursePassState);
	}
	
	@AuditProperty(value="通过时间")
	public Date getCoursePassTime(){
		return userTargetCourseLinkEntity.getCoursePassTime();
	}
	
	public void setCoursePassTime(Date coursePassTime){
		userTargetCourseLinkEntity.setCoursePassTime(coursePassTime);
	}
	
	@AuditProperty(value="通过进度")
	public String getCoursePassDetails(){
		return userTargetCourseLinkEntity.getCoursePassDetails();
	}
	
	public void setCoursePassDetails(String coursePassDetails){
		userTargetCourseLinkEntity.setCoursePassDetails(coursePassDetails);
	}
	
	@AuditProperty(value="获得学分")
	public Double getCoursePassStudyScore(){
		return userTargetCourseLinkEntity.getCoursePassStudyScore();
	}
	
	public void setCoursePassStudyScore(Double coursePassStudyScore){
		userTargetCourseLinkEntity.setCoursePassStudyScore(coursePassStudyScore);
	}

	/**
	 * Returns an empty string rather than null when there is no user-target link. When the link
	 * exists, its target must also be non-null, because getTarget() is dereferenced without a
	 * check.
	 */
	public String getTargetId(){
		UserTargetLinkEntity ule=userTargetCourseLinkEntity.getUserTrget();
		if(ule!=null){
			return ule.getTarget().getId();
		}
		else{
		return "";
		}
	}
	
	public String[] getUsertargetIds() {
		return usertargetIds;
	}

	public void setUsertargetIds(String[] usertargetIds) {
		this.usertargetIds = usertargetIds;
	}

	public UserTargetLinkEntity getUserTarget() {
		return userTarget;
	}

	public void setUserTarget(UserTargetLinkEntity userTarget) {
		this.userTarget = userTarget;
	}

	public String getTargetYear() {
		return targetYear;
	}

	public void setTargetYear(String targetYear) {
		this.targetYear = targetYear;
	}
}
