/*
 * Command wrapper around one AiccCsPrefEntity. Every getter and setter reads or writes the wrapped
 * entity directly, so the command and the entity always share state, and toEntity hands that same
 * object back for saving. The @AuditProperty labels name each property in audit records.
 */
package com.jalrinix.relay.aicc.cspref.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.relay.aicc.cspref.domain.AiccCsPrefEntity;

import java.io.Serializable;
import java.util.Date;

public class AiccCsPrefValidCommond implements ICommond{

	/**
	 * This is the only state the command has; it is never null, because both constructors set it.
	 */
	private AiccCsPrefEntity aiccCsPrefEntity;

	/**
	 * Used for new rows: the service fills this empty entity and then saves it.
	 */
	public AiccCsPrefValidCommond() { 
		this.aiccCsPrefEntity = new AiccCsPrefEntity();
	}

	/**
	 * Keeps the given reference, so changes made through this command show up in the caller's
	 * entity.
	 */
	public AiccCsPrefValidCommond(AiccCsPrefEntity aiccCsPrefEntity) { 
		this.aiccCsPrefEntity = aiccCsPrefEntity;
	}

	@Override
	@AuditIgnore
	public Serializable getEntityID() {
		return aiccCsPrefEntity.getId(); // 此处根据实体中的主键类型更改
	}

	/**
	 * Returns the wrapped object itself, so saving persists exactly what the setters wrote.
	 */
	@Override
	public IBaseEntity toEntity() {
		return aiccCsPrefEntity;
	}
	
	@AuditProperty(value="主键")
  	public String getId() {
		return aiccCsPrefEntity.getId(); // id
	}

  	public void setId(String id) {
		aiccCsPrefEntity.setId(id);
	}  
  	@AuditProperty(value="学员ID")
  	public String getStudentId() {
		return aiccCsPrefEntity.getStudentId(); // 学员ID
	}

  	public void setStudentId(String studentId) {
		aiccCsPrefEntity.setStudentId(studentId);
	}  
  	@AuditProperty(value="课程ID")
  	public String getCourseId() {
		return aiccCsPrefEntity.getCourseId(); // 课程ID
	}

  	public void setCourseId(String courseId) {
		aiccCsPrefEntity.setCourseId(courseId);
	}
  	/**
  	 * Stored here, but the init response sends a fixed credit "C" instead of this value.
  	 */
  	@AuditProperty(value="credit")
  	public String getCredit() {
  		return aiccCsPrefEntity.getCredit();
  	}

  	public void setCredit(String credit) {
		aiccCsPrefEntity.setCredit(credit);
	}
  	@AuditProperty(value="章节地址")
  	public String getLessonLocation() {
  		return aiccCsPrefEntity.getLessonLocation();
  	}

  	public void setLessonLocation(String lessonLocation) {
		aiccCsPrefEntity.setLessonLocation(lessonLocation);
	}
  	@AuditProperty(value="状态")
  	public String getLessonStatus() {
  		return aiccCsPrefEntity.getLessonStatus();
  	}

  	public void setLessonStatus(String lessonStatus) {
		aiccCsPrefEntity.setLessonStatus(lessonStatus);
	}
  	@AuditProperty(value="得分")
  	public String getScore() {
  		return aiccCsPrefEntity.getScore();
  	}

  	public void setScore(String score) {
		aiccCsPrefEntity.setScore(score);
	}
  	/**
  	 * Written by the update call from the posted core time.
  	 */
  	@AuditProperty(value="时长")
  	public String getTotaltime() {
  		return aiccCsPrefEntity.getTotaltime();
  	}

  	public void setTotaltime(String totaltime) {
		aiccCsPrefEntity.setTotaltime(totaltime);
	}
  
  	/**
  	 * Like credit, the init response sends a fixed mode "N" instead of this value.
  	 */
  	@AuditProperty(value="lessonMode")
  	public String getLessonMode() {
  		return aiccCsPrefEntity.getLessonMode();
  	}

  	public void setLessonMode(String lessonMode) {
		aiccCsPrefEntity.setLessonMode(lessonMode);
	}
  	@AuditProperty(value="coreLesson")
  	public String getCoreLesson() {
  		return aiccCsPrefEntity.getCoreLesson();
  	}

  	public void setCoreLesson(String coreLesson) {
		aiccCsPrefEntity.setCoreLesson(coreLesson);
	}
  	/**
  	 * An Integer that may be null; the service sets 1 only when it creates a row.
  	 */
  	@AuditProperty(value="attemptNumber")
  	public Integer getAttemptNumber() {
  		return aiccCsPrefEntity.getAttemptNumber();
  	}

  	public void setAttemptNumber(Integer attemptNumber) {
		aiccCsPrefEntity.setAttemptNumber(attemptNumber);
	}
  	/**
  	 * The service sets this to the current time with milliseconds dropped.
  	 */
  	@AuditProperty(value="operdate")
  	public Date getOperdate() {
  		return aiccCsPrefEntity.getOperdate();
  	}

  	public void setOperdate(Date operdate) {
		aiccCsPrefEntity.setOperdate(operdate);
	}
  	/**
  	 * Refreshed by both service calls with the current AICC session ID.
  	 */
  	@AuditProperty(value="ID")
  	public String getSessionId() {
  		return aiccCsPrefEntity.getSessionId();
  	}

  	public void setSessionId(String sessionId) {
		aiccCsPrefEntity.setSessionId(sessionId);
	}
}
