/*
 * Wraps an AiccAuSysInfoEntity so forms and the audit layer can read and write its fields. Every
 * getter and setter goes straight to the wrapped entity, so the command is a live view of it
 * rather than a copy. toEntity returns that same instance, and changes made through the command
 * are already in the entity that gets saved.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.aicc.AiccAuSysInfoEntity;

import java.io.Serializable;

public class AiccAuSysInfoValidCommond implements ICommond {

	/**
	 * All accessors read and write through this reference. If it is null, for example when the
	 * second constructor receives null, every accessor throws NullPointerException.
	 */
	private AiccAuSysInfoEntity aiccAuSysInfoEntity;
	
	/**
	 * Starts from a new empty entity, so every field is whatever the entity's no-argument
	 * constructor leaves.
	 */
	public AiccAuSysInfoValidCommond(){
		this.aiccAuSysInfoEntity = new AiccAuSysInfoEntity();
	}
	
	/**
	 * Keeps the given entity by reference. Later setter calls on this command change the caller's
	 * entity too.
	 */
	public AiccAuSysInfoValidCommond(AiccAuSysInfoEntity aiccAuSysInfoEntity) {
		this.aiccAuSysInfoEntity = aiccAuSysInfoEntity;
	}

	/**
	 * Returns the same value as getId. It is marked so the audit layer's handling of ignored
	 * properties covers it.
	 */
	@AuditIgnore
	public Serializable getEntityID() {
		return aiccAuSysInfoEntity.getId();
	}

	/**
	 * Hands back the wrapped instance itself, not a copy.
	 */
	public IBaseEntity toEntity() {
		return this.aiccAuSysInfoEntity;
	}
	@AuditProperty("主键")
    public String getId() {
		return aiccAuSysInfoEntity.getId();
	}
	public void setId(String id) {
		aiccAuSysInfoEntity.setId(id);
	}
	@AuditProperty("课件ID")
    public String getCourseId() {
		return aiccAuSysInfoEntity.getCourseId();
	}
	public void setCourseId(String courseId) {
		aiccAuSysInfoEntity.setCourseId(courseId);
	}
	@AuditProperty("auPasswd")
    public String getAuPasswd() {
		return aiccAuSysInfoEntity.getAuPasswd();
	}
	public void setAuPasswd(String auPasswd) {
		aiccAuSysInfoEntity.setAuPasswd(auPasswd);
	}
	@AuditProperty("系统ID")
    public String getAuSystemId() {
		return aiccAuSysInfoEntity.getAuSystemId();
	}
	public void setAuSystemId(String auSystemId) {
		aiccAuSysInfoEntity.setAuSystemId(auSystemId);
	}
	@AuditProperty("类型")
    public String getAuType() {
		return aiccAuSysInfoEntity.getAuType();
	}
	public void setAuType(String auType) {
		aiccAuSysInfoEntity.setAuType(auType);
	}
	@AuditProperty("commandLine")
    public String getCommandLine() {
		return aiccAuSysInfoEntity.getCommandLine();
	}
	public void setCommandLine(String commandLine) {
		aiccAuSysInfoEntity.setCommandLine(commandLine);
	}
	@AuditProperty("coreVendor")
    public String getCoreVendor() {
		return aiccAuSysInfoEntity.getCoreVendor();
	}
	public void setCoreVendor(String coreVendor) {
		aiccAuSysInfoEntity.setCoreVendor(coreVendor);
	}
	@AuditProperty("名称")
    public String getFileName() {
		return aiccAuSysInfoEntity.getFileName();
	}
	public void setFileName(String fileName) {
		aiccAuSysInfoEntity.setFileName(fileName);
	}
	@AuditProperty("得分")
    public Integer getMasteryScore() {
		return aiccAuSysInfoEntity.getMasteryScore();
	}
	public void setMasteryScore(Integer masteryScore) {
		aiccAuSysInfoEntity.setMasteryScore(masteryScore);
	}
	/**
	 * This label text is the same as the one on getMasteryScore, so the two score fields carry
	 * identical audit labels.
	 */
	@AuditProperty("得分")
    public Integer getMaxScore() {
		return aiccAuSysInfoEntity.getMaxScore();
	}
	public void setMaxScore(Integer maxScore) {
		aiccAuSysInfoEntity.setMaxScore(maxScore);
	}
	@AuditProperty("时间")
    public String getMaxTimeAllowed() {
		return aiccAuSysInfoEntity.getMaxTimeAllowed();
	}
	public void setMaxTimeAllowed(String maxTimeAllowed) {
		aiccAuSysInfoEntity.setMaxTimeAllowed(maxTimeAllowed);
	}
	@AuditProperty("系统")
    public String getSystemVendor() {
		return aiccAuSysInfoEntity.getSystemVendor();
	}
	public void setSystemVendor(String systemVendor) {
		aiccAuSysInfoEntity.setSystemVendor(systemVendor);
	}
	/**
	 * This label text is the same as the one on getMaxTimeAllowed.
	 */
	@AuditProperty("时间")
    public String getTimeLimitAction() {
		return aiccAuSysInfoEntity.getTimeLimitAction();
	}
	public void setTimeLimitAction(String timeLimitAction) {
		aiccAuSysInfoEntity.setTimeLimitAction(timeLimitAction);
	}
	@AuditProperty("webLaunch")
    public String getWebLaunch() {
		return aiccAuSysInfoEntity.getWebLaunch();
	}
	public void setWebLaunch(String webLaunch) {
		aiccAuSysInfoEntity.setWebLaunch(webLaunch);
	}
}
