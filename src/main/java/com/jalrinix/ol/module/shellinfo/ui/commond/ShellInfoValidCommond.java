/*
 * Wraps a ShellInfoEntity so that form binding and auditing work on one object. Every getter and
 * setter reads or writes the wrapped entity directly, and toEntity hands back that same instance
 * rather than a copy. The no-argument constructor starts with a new empty entity. The other
 * constructor adopts the caller's entity, so the setters then change the caller's object. Getters
 * marked @AuditProperty carry the labels used for auditing.
 */
package com.jalrinix.ol.module.shellinfo.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.shellinfo.domain.ShellInfoEntity;

import java.io.Serializable;
import java.util.Date;

public class ShellInfoValidCommond implements ICommond {

	public ShellInfoValidCommond(){
		shellInfoEntity=new ShellInfoEntity();
	}

	/**
	 * Passing null leaves no wrapped entity, and every accessor then throws NullPointerException.
	 */
	public ShellInfoValidCommond (ShellInfoEntity shellInfoEntity){
		this.shellInfoEntity = shellInfoEntity;

	}
	
	@Override
	@AuditIgnore
	public Serializable getEntityID() {
		return this.shellInfoEntity.getId();
	}

    /**
     * Set only by the constructors; there is no setter, so the wrapped instance never changes
     * after construction.
     */
    private ShellInfoEntity  shellInfoEntity;
    
    
	public IBaseEntity toEntity() {
		return shellInfoEntity;
	}
	
	@AuditProperty(value="流水单主键")
	public String getId(){
		return shellInfoEntity.getId();
	}
	public void setId(String id){
		shellInfoEntity.setId(id);
	}
	
	@AuditProperty(value="进入时间")
	public Date getAccessTime(){
		return shellInfoEntity.getAccessTime();
	}
	public void setAccessTime(Date accessTime){
		shellInfoEntity.setAccessTime(accessTime);
	}	
	
	@AuditProperty(value="课程ID")
	public String getCourseId(){
		return shellInfoEntity.getCourseId();
	}
	public void setCourseId(String courseId){
		shellInfoEntity.setCourseId(courseId);
	}
	
	@AuditProperty(value="退出时间")
	public Date getExitTime(){
		return shellInfoEntity.getExitTime();
	}
	public void setExitTime(Date exitTime){
		shellInfoEntity.setExitTime(exitTime);
	}
	
	@AuditProperty(value="学员ID")
	public String getStudentId(){
		return shellInfoEntity.getStudentId();
	}
	public void setStudentId(String studentId){
		shellInfoEntity.setStudentId(studentId);
	}
	
	/**
	 * Study time is stored as a Long on the entity and passed through unchanged.
	 */
	@AuditProperty(value="学习时间")
	public Long getPlaylength(){
		return shellInfoEntity.getPlaylength();
	}
	public void setPlaylength(Long playlength){
		shellInfoEntity.setPlaylength(playlength);
	}
	
	@AuditProperty(value="会话ID")
	public String getSessionId(){
		return shellInfoEntity.getSessionId();
	}
	public void setSessionId(String sessionId){
		shellInfoEntity.setSessionId(sessionId);
	}
	
	@AuditProperty(value="来源ID")
	public String getSourceId(){
		return shellInfoEntity.getSourceId();
	}
	public void setSourceId(String sourceId){
		shellInfoEntity.setSourceId(sourceId);
	}
	@AuditProperty(value="来源类型")
	public Integer getStudySourceType(){
		return shellInfoEntity.getStudySourceType();
	}
	public void setStudySourceType(Integer studySourceType){
		shellInfoEntity.setStudySourceType(studySourceType);
	}

	public Integer getPlayBreakpoint() {
		return shellInfoEntity.getPlayBreakpoint();
	}

	public void setPlayBreakpoint(Integer playBreakpoint) {
		this.shellInfoEntity.setPlayBreakpoint(playBreakpoint);
	}

}
