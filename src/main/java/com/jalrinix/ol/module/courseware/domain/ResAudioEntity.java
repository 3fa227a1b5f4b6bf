/*
 * Stores the audio-specific attributes of a resource in table OL_RES_AUDIO, keyed by a string
 * resource ID. The @Id and @Column annotations sit on the getters, so the JPA provider reads and
 * writes state through these accessors rather than the fields. No id generator is declared, so the
 * caller must set the resource ID before persisting.
 */
package com.jalrinix.ol.module.courseware.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table( name = "OL_RES_AUDIO" )
public class ResAudioEntity implements IBaseEntity {
	
	private static final long serialVersionUID = 1L;
	
	private String resourceID;			//ID
	/**
	 * Sampling, quantization and channel count are boxed Integers, so a missing column reads back
	 * as null; nothing here checks their range.
	 */
	private Integer sampling;						//采样频率
	private Integer quantization;				//量化位数
	private Integer acousticChannel;			//声道数
	
	
	/** 
	 * 默认构造器
	 */
	public ResAudioEntity( ) {
	
	}

	/**
	 * @return the resourceID
	 */
	@Id
	@Column( name = "RESOURCE_ID" )
	public String getResourceID() {
		return resourceID;
	}

	/**
	 * @param resourceID the resourceID to set
	 */
	public void setResourceID(String resourceID) {
		this.resourceID = resourceID;
	}

	/**
	 * @return the sampling
	 */
	@Column( name = "SAMPLING" )
	public Integer getSampling() {
		return sampling;
	}

	/**
	 * @param sampling the sampling to set
	 */
	public void setSampling(Integer sampling) {
		this.sampling = sampling;
	}

	/**
	 * @return the quantization
	 */
	@Column( name = "QUANTIZATION" )
	public Integer getQuantization() {
		return quantization;
	}

	/**
	 * @param quantization the quantization to set
	 */
	public void setQuantization(Integer quantization) {
		this.quantization = quantization;
	}

	/**
	 * @return the acousticChannel
	 */
	@Column( name = "ACOUSTIC_CHANNEL" )
	public Integer getAcousticChannel() {
		return acousticChannel;
	}

	/**
	 * @param acousticChannel the acousticChannel to set
	 */
	public void setAcousticChannel(Integer acousticChannel) {
		this.acousticChannel = acousticChannel;
	}
}
