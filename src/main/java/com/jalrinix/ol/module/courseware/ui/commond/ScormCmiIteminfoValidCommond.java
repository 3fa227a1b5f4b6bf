/*
 * Wraps one item-info entity so incoming values can be bound field by field and then passed on as
 * that entity. Each accessor delegates directly to the wrapped object, and the command keeps
 * nothing else. The entity returned by toEntity therefore reflects every setter called before or
 * after it was fetched. Most fields, including the mastery score and the maximum time allowed,
 * travel as strings. Sequence and level are the only Integer fields, and nothing here converts or
 * validates any of them.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.scorm.ScormCmiIteminfoEntity;

import java.io.Serializable;

@SuppressWarnings("serial")
public class ScormCmiIteminfoValidCommond implements ICommond {

	/**
	 * Sole state, shared by reference with the constructor's caller and with anyone holding the
	 * result of toEntity.
	 */
	private ScormCmiIteminfoEntity scormCmiIteminfoEntity;

	/**
	 * A fresh entity is created so that setters called right after construction have an object to
	 * fill.
	 */
	public ScormCmiIteminfoValidCommond() {
		scormCmiIteminfoEntity = new ScormCmiIteminfoEntity();
	}

	/**
	 * Adopts the given entity without copying it; a null argument makes every accessor throw
	 * NullPointerException.
	 */
	public ScormCmiIteminfoValidCommond(
			ScormCmiIteminfoEntity scormCmiIteminfoEntity) {
		this.scormCmiIteminfoEntity = scormCmiIteminfoEntity;
	}

	@AuditIgnore
	public Serializable getEntityID() {
		return scormCmiIteminfoEntity.getId();
	}

	/**
	 * Returns the wrapped instance itself, not a copy.
	 */
	public IBaseEntity toEntity() {
		return scormCmiIteminfoEntity;
	}

    @AuditProperty(value="主键")
	public String getId() {
		return scormCmiIteminfoEntity.getId();
	}

	public void setId(String id) {
		scormCmiIteminfoEntity.setId(id);
	}
	
    @AuditProperty(value="课程编码")
	public String getCourseNumber() {
		return scormCmiIteminfoEntity.getCourseNumber();
	}

	public void setCourseNumber(String courseNumber) {
		scormCmiIteminfoEntity.setCourseNumber(courseNumber);
	}
	
    @AuditProperty(value="preRequisites")
	public String getPreRequisites() {
		return scormCmiIteminfoEntity.getPreRequisites();
	}

	public void setPreRequisites(String preRequisites) {
		scormCmiIteminfoEntity.setPreRequisites(preRequisites);
	}
	
    @AuditProperty(value="数据")
	public String getDataFromLms() {
		return scormCmiIteminfoEntity.getDataFromLms();
	}

	public void setDataFromLms(String dataFromLms) {
		scormCmiIteminfoEntity.setDataFromLms(dataFromLms);
	}
	
    @AuditProperty(value="scormIdentifier")
	public String getScormIdentifier() {
		return scormCmiIteminfoEntity.getScormIdentifier();
	}

	public void setScormIdentifier(String scormIdentifier) {
		scormCmiIteminfoEntity.setScormIdentifier(scormIdentifier);
	}
	
    @AuditProperty(value="launch")
	public String getLaunch() {
		return scormCmiIteminfoEntity.getLaunch();
	}

	public void setLaunch(String launch) {
		scormCmiIteminfoEntity.setLaunch(launch);
	}
	
    /**
     * The score is held as a string, so a value like "80" is passed through unparsed, and
     * non-numeric text is not rejected here.
     */
    @AuditProperty(value="得分")
	public String getMasteryScore() {
		return scormCmiIteminfoEntity.getMasteryScore();
	}

	public void setMasteryScore(String masteryScore) {
		scormCmiIteminfoEntity.setMasteryScore(masteryScore);
	}
	
    @AuditProperty(value="maxtimeAllowed")
	public String getMaxtimeAllowed() {
		return scormCmiIteminfoEntity.getMaxtimeAllowed();
	}

	public void setMaxtimeAllowed(String maxtimeAllowed) {
		scormCmiIteminfoEntity.setMaxtimeAllowed(maxtimeAllowed);
	}
	
    @AuditProperty(value="参数")
	public String getParameterString() {
		return scormCmiIteminfoEntity.getParameterString();
	}

	public void setParameterString(String parameterString) {
		scormCmiIteminfoEntity.setParameterString(parameterString);
	}
	
    /**
     * Boxed Integer, so it can be null; unboxing a null value into an int would throw
     * NullPointerException.
     */
    @AuditProperty(value="sequence")
	public Integer getSequence() {
		return scormCmiIteminfoEntity.getSequence();
	}

	public void setSequence(Integer sequence) {
		scormCmiIteminfoEntity.setSequence(sequence);
	}
	
    /**
     * Also boxed and possibly null, with the same unboxing caveat as the sequence.
     */
    @AuditProperty(value="等级")
	public Integer getTheLevel() {
		return scormCmiIteminfoEntity.getTheLevel();
	}

	public void setTheLevel(Integer theLevel) {
		scormCmiIteminfoEntity.setTheLevel(theLevel);
	}
	
    /**
     * Despite the audit label, the value is a free-form string and is not interpreted here.
     */
    @AuditProperty(value="时间")
	public String getTimeLimitAction() {
		return scormCmiIteminfoEntity.getTimeLimitAction();
	}

	public void setTimeLimitAction(String timeLimitAction) {
		scormCmiIteminfoEntity.setTimeLimitAction(timeLimitAction);
	}
	
    @AuditProperty(value="标题")
	public String getTitle() {
		return scormCmiIteminfoEntity.getTitle();
	}

	public void setTitle(String title) {
		scormCmiIteminfoEntity.setTitle(title);
	}
	
    @AuditProperty(value="类型")
	public String getType() {
		return scormCmiIteminfoEntity.getType();
	}

	public void setType(String type) {
		scormCmiIteminfoEntity.setType(type);
	}
	
}
