/*
 * Wraps a ResAudioEntity so bound sampling, quantization and channel values go straight into it,
 * and toEntity returns that same instance. Getters carry @AuditProperty labels for the audit
 * layer. getEntityID, marked @AuditIgnore, returns the same resource id as the labelled
 * getResourceID.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.ResAudioEntity;

import java.io.Serializable;

public class ResAudioValidCommond implements ICommond {

	private ResAudioEntity resAudio;
	
	/**
	 * Creates its own entity so setters can run before any entity is supplied.
	 */
	public ResAudioValidCommond() {
		resAudio = new ResAudioEntity();
	}

	/**
	 * Keeps the given entity rather than a copy; a null argument makes every accessor throw
	 * NullPointerException.
	 */
	public ResAudioValidCommond(ResAudioEntity  resAudio) {
		this.resAudio = resAudio;
	}

	@AuditIgnore
	public Serializable getEntityID() {
		return this.resAudio.getResourceID();
	}

	/**
	 * Returns the wrapped instance itself, holding every value set through this command.
	 */
	public IBaseEntity toEntity() {
		return this.resAudio;
	}


	@AuditProperty("资源ID")
	public String getResourceID() {
		return this.resAudio.getResourceID();
	}

	public void setResourceID(String resourceID) {
		this.resAudio.setResourceID(resourceID);
	}

	/**
	 * Boxed Integer, so an unset value reads back as null rather than zero.
	 */
	@AuditProperty("采样频率")
	public Integer getSampling() {
		return this.resAudio.getSampling();
	}

	public void setSampling(Integer sampling) {
		this.resAudio.setSampling(sampling);
	}

	@AuditProperty("量化位数")
	public Integer getQuantization() {
		return this.resAudio.getQuantization();
	}

	public void setQuantization(Integer quantization) {
		this.resAudio.setQuantization(quantization);
	}

	@AuditProperty("声道数")
	public Integer getAcousticChannel() {
		return this.resAudio.getAcousticChannel();
	}

	public void setAcousticChannel(Integer acousticChannel) {
		this.resAudio.setAcousticChannel(acousticChannel);
	}

	
}
