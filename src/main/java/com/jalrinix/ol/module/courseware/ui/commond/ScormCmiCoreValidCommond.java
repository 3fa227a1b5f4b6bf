/*
 * Wraps one ScormCmiCoreEntity and forwards every tracking property to it: identity fields, lesson
 * location, status, mode and entry, scores, times and exit info. toEntity returns the wrapped
 * instance and getEntityID its ID, so setter calls are visible through both. Only getId carries a
 * validation constraint; all other properties pass through as strings without checks here.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiCoreEntity;

import java.io.Serializable;

import org.hibernate.validator.constraints.NotBlank;

/**
 * <p>Title:ScormCmiCoreValidCommond</p>
 */
public class ScormCmiCoreValidCommond implements ICommond {     
	private  ScormCmiCoreEntity scormCmiCoreEntity;
    /**
     * 构造函数
     */
	public ScormCmiCoreValidCommond(){
		// A new empty entity lets the setters be called right away; without it each would throw
		// NullPointerException.
		this.scormCmiCoreEntity = new ScormCmiCoreEntity();
	}
	/**
     * 构造函数
     * @param scormCmiCoreEntity 业务实体
     */
	public ScormCmiCoreValidCommond(ScormCmiCoreEntity scormCmiCoreEntity){
		// The entity is held by reference, not copied; a null argument makes every accessor throw
		// NullPointerException.
		this.scormCmiCoreEntity = scormCmiCoreEntity;
	}
	@Override
	@AuditIgnore
    public Serializable getEntityID() {
		// Returns the same value getId checks with NotBlank, so a command that passes validation
		// has a non-blank entity ID.
		return  scormCmiCoreEntity.getId();
    }    
    public IBaseEntity toEntity() {
        return scormCmiCoreEntity;
    }  
    
    /**
     * Hibernate Validator's NotBlank rejects null, empty and whitespace-only values, so an ID such
     * as " " fails with this message while "a1" passes.
     */
    @NotBlank(message="ID不能为空")
    @AuditProperty("ID")
	public String getId() {
		return scormCmiCoreEntity.getId();
	}


	public void setId(String id) {
		this.scormCmiCoreEntity.setId(id);
	}
    /**
     * Course number is the property name here, whereas the query commands filter on
     * searchCourseId.
     */
    @AuditProperty("课程编码")
	public String getCourseNumber() {
		return scormCmiCoreEntity.getCourseNumber();
	}


	public void setCourseNumber(String courseNumber) {
		this.scormCmiCoreEntity.setCourseNumber(courseNumber);
	}
    @AuditProperty("ID")
	public String getScoId() {
		return scormCmiCoreEntity.getScoId();
	}


	public void setScoId(String scoId) {
		this.scormCmiCoreEntity.setScoId(scoId);
	}
    @AuditProperty("学员ID")
	public String getStudentId() {
		return scormCmiCoreEntity.getStudentId();
	}


	public void setStudentId(String studentId) {
		this.scormCmiCoreEntity.setStudentId(studentId);
	}
    @AuditProperty("名称")
	public String getStudentName() {
		return scormCmiCoreEntity.getStudentName();
	}


	public void setStudentName(String studentName) {
		this.scormCmiCoreEntity.setStudentName(studentName);
	}
    @AuditProperty("章节地址")
	public String getLessonLocation() {
		return scormCmiCoreEntity.getLessonLocation();
	}


	public void setLessonLocation(String lessonLocation) {
		this.scormCmiCoreEntity.setLessonLocation(lessonLocation);
	}
    @AuditProperty("学分")
	public String getCredit() {
		return scormCmiCoreEntity.getCredit();
	}


	public void setCredit(String credit) {
		this.scormCmiCoreEntity.setCredit(credit);
	}
    /**
     * The label lists numbered states from 1 to 5, but the getter returns the stored string as it
     * is, with no check that it matches one of them.
     */
    @AuditProperty("状态。1、信息未完善2、信息已完善（火炬中心未读）3、火炬中心已读（待定）4、通过5、未通过")
	public String getLessonStatus() {
		return scormCmiCoreEntity.getLessonStatus();
	}


	public void setLessonStatus(String lessonStatus) {
		this.scormCmiCoreEntity.setLessonStatus(lessonStatus);
	}
    @AuditProperty("进入")
	public String getEntry() {
		return scormCmiCoreEntity.getEntry();
	}


	public void setEntry(String entry) {
		this.scormCmiCoreEntity.setEntry(entry);
	}
    /**
     * Raw, maximum and minimum scores are all strings, so nothing here keeps min at or below raw
     * at or below max; comparing them as numbers needs parsing first.
     */
    @AuditProperty("得分")
	public String getScoreRaw() {
		return scormCmiCoreEntity.getScoreRaw();
	}


	public void setScoreRaw(String scoreRaw) {
		this.scormCmiCoreEntity.setScoreRaw(scoreRaw);
	}
    @AuditProperty("得分")
	public String getScoreMax() {
		return scormCmiCoreEntity.getScoreMax();
	}


	public void setScoreMax(String scoreMax) {
		this.scormCmiCoreEntity.setScoreMax(scoreMax);
	}
    @AuditProperty("得分")
	public String getScoreMin() {
		return scormCmiCoreEntity.getScoreMin();
	}


	public void setScoreMin(String scoreMin) {
		this.scormCmiCoreEntity.setScoreMin(scoreMin);
	}
    /**
     * Total and session time are plain strings with no format checked at this layer.
     */
    @AuditProperty("时长")
	public String getTotalTime() {
		return scormCmiCoreEntity.getTotalTime();
	}


	public void setTotalTime(String totalTime) {
		this.scormCmiCoreEntity.setTotalTime(totalTime);
	}
    @AuditProperty("lessonMode")
	public String getLessonMode() {
		return scormCmiCoreEntity.getLessonMode();
	}


	public void setLessonMode(String lessonMode) {
		this.scormCmiCoreEntity.setLessonMode(lessonMode);
	}
    @AuditProperty("退出")
	public String getExitInfo() {
		return scormCmiCoreEntity.getExitInfo();
	}


	public void setExitInfo(String exitInfo) {
		this.scormCmiCoreEntity.setExitInfo(exitInfo);
	}
    @AuditProperty("时间")
	public String getSessionTime() {
		return scormCmiCoreEntity.getSessionTime();
	}


	public void setSessionTime(String sessionTime) {
		this.scormCmiCoreEntity.setSessionTime(sessionTime);
	}
    /**
     * Shares its label text with getLessonStatus, yet reads a separate entity property, and the
     * core query command filters on this one.
     */
    @AuditProperty("状态。1、信息未完善2、信息已完善（火炬中心未读）3、火炬中心已读（待定）4、通过5、未通过")
	public String getHighStatus() {
		return scormCmiCoreEntity.getHighStatus();
	}


	public void setHighStatus(String highStatus) {
		this.scormCmiCoreEntity.setHighStatus(highStatus);
	}
    /**
     * Kept as a string like the other scores, so it is compared as text unless parsed elsewhere.
     */
    @AuditProperty("得分")
	public String getHighScore() {
		return scormCmiCoreEntity.getHighScore();
	}


	public void setHighScore(String highScore) {
		this.scormCmiCoreEntity.setHighScore(highScore);
	}
	
}
