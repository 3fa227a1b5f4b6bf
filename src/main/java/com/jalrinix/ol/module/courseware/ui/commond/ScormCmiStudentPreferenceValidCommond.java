/*
 * Adapts a SCORM student-preference entity for the web layer by forwarding each getter and setter
 * to one wrapped instance, which toEntity returns unchanged. Because nothing is copied, values
 * bound through the setters are exactly what the caller persists. Besides the preference values
 * (audio, language, speed, text), it carries the course number, student id and SCO id that tie a
 * preference record to a learner and a content object.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiStudentPreferenceEntity;

import java.io.Serializable;

public class ScormCmiStudentPreferenceValidCommond implements ICommond{
	/**
	 * Creating an empty entity here lets setters run straight away, which binding with no
	 * arguments needs.
	 */
	public ScormCmiStudentPreferenceValidCommond() {
		this.scormCmiStudentPreferenceEntity = new ScormCmiStudentPreferenceEntity();
	}
	
	/**
	 * Keeps the caller's entity by reference; later changes made through the caller's own
	 * reference show through these getters, and a null argument makes every accessor throw
	 * NullPointerException.
	 */
	public ScormCmiStudentPreferenceValidCommond(ScormCmiStudentPreferenceEntity scormCmiStudentPreferenceEntity) {
		this.scormCmiStudentPreferenceEntity = scormCmiStudentPreferenceEntity;
	}

	private ScormCmiStudentPreferenceEntity scormCmiStudentPreferenceEntity;
	
	/**
	 * Reads the same id as getId, but is marked AuditIgnore while getId carries an audit label.
	 */
	@Override
	@AuditIgnore
	public Serializable getEntityID() {
		return scormCmiStudentPreferenceEntity.getId();
	}

	/**
	 * No conversion happens: the object returned is the one every setter has written into.
	 */
	public IBaseEntity toEntity() {
		return scormCmiStudentPreferenceEntity;
	}

	@AuditProperty(value="ID")
	public String getId(){
		return scormCmiStudentPreferenceEntity.getId();      
	}

	public void setId(String id){
		scormCmiStudentPreferenceEntity.setId(id);
	}

	@AuditProperty(value="音频")
	public String getAudio(){
		return scormCmiStudentPreferenceEntity.getAudio();      
	}

	public void setAudio(String audio){
		scormCmiStudentPreferenceEntity.setAudio(audio);
	}

	@AuditProperty(value="语言")
	public String getLanguage(){
		return scormCmiStudentPreferenceEntity.getLanguage();      
	}

	public void setLanguage(String language){
		scormCmiStudentPreferenceEntity.setLanguage(language);
	}

	@AuditProperty(value="speed")
	public String getSpeed(){
		return scormCmiStudentPreferenceEntity.getSpeed();      
	}

	public void setSpeed(String speed){
		scormCmiStudentPreferenceEntity.setSpeed(speed);
	}

	@AuditProperty(value="text")
	public String getText(){
		return scormCmiStudentPreferenceEntity.getText();      
	}

	public void setText(String text){
		scormCmiStudentPreferenceEntity.setText(text);
	}

	@AuditProperty(value="课程编码")
	public String getCourseNumber(){
		return scormCmiStudentPreferenceEntity.getCourseNumber();      
	}

	public void setCourseNumber(String courseNumber){
		scormCmiStudentPreferenceEntity.setCourseNumber(courseNumber);
	}

	/**
	 * Student id and SCO id, read together with the course number, identify whose preferences
	 * these are and for which content object.
	 */
	@AuditProperty(value="学员ID")
	public String getStudentId(){
		return scormCmiStudentPreferenceEntity.getStudentId();      
	}

	public void setStudentId(String studentId){
		scormCmiStudentPreferenceEntity.setStudentId(studentId);
	}

	@AuditProperty(value="ID")
	public String getScoId(){
		return scormCmiStudentPreferenceEntity.getScoId();      
	}

	public void setScoId(String scoId){
		scormCmiStudentPreferenceEntity.setScoId(scoId);
	}
}
