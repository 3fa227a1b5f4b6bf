/*
 * Wraps one ResVideoEntity and delegates every property (resource ID, frame count, resolution,
 * sampling, colour, type and media location) to it. getEntityID reads the entity's resource ID,
 * and toEntity returns the wrapped instance itself, so values set through this command are the
 * ones that instance holds. Each getter except getMediaLocation carries an AuditProperty label.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.ResVideoEntity;

import java.io.Serializable;

/**
 * <p>Title:ResVideoValidCommond</p>
 * <p>Description:视频资源</p>
 */
public class ResVideoValidCommond implements ICommond {     
	private  ResVideoEntity resVideo;
    /**
     * 构造函数
     */
	public ResVideoValidCommond(){
		// A fresh entity is created so the setters work right after construction; without it every
		// setter would throw NullPointerException.
		this.resVideo = new ResVideoEntity();
	}
	/**
     * 构造函数
     * @param resVideo 业务实体
     */
	public ResVideoValidCommond(ResVideoEntity resVideo){
		// The entity is shared, not copied: setters here change the caller's object, and a null
		// argument makes each accessor throw NullPointerException.
		this.resVideo = resVideo;
	}
	@Override
	@AuditIgnore
    public Serializable getEntityID() {
		// Returns the resource ID as the key, so it is null until setResourceID has been called on
		// an empty entity.
		return  resVideo.getResourceID();
    }    
    public IBaseEntity toEntity() {
        return resVideo;
    }  
    
    @AuditProperty("资源ID")
	public String getResourceID() {
		return resVideo.getResourceID();
	}


	public void setResourceID(String resourceID) {
		this.resVideo.setResourceID(resourceID);
	}
    @AuditProperty("帧数")
	public Integer getFrameCount() {
		return resVideo.getFrameCount();
	}


	public void setFrameCount(Integer frameCount) {
		this.resVideo.setFrameCount(frameCount);
	}
    @AuditProperty("分辨率")
	public String getSpecification() {
		return resVideo.getSpecification();
	}


	public void setSpecification(String specification) {
		this.resVideo.setSpecification(specification);
	}
    @AuditProperty("采样频率")
	public Integer getSampling() {
		return resVideo.getSampling();
	}


	public void setSampling(Integer sampling) {
		this.resVideo.setSampling(sampling);
	}
    @AuditProperty("采样格式")
	public String getSamplingFormat() {
		return resVideo.getSamplingFormat();
	}


	public void setSamplingFormat(String samplingFormat) {
		this.resVideo.setSamplingFormat(samplingFormat);
	}
    @AuditProperty("颜色")
	public Integer getColor() {
		return resVideo.getColor();
	}


	public void setColor(Integer color) {
		this.resVideo.setColor(color);
	}
    @AuditProperty("类型")
	public String getVideoType() {
		return resVideo.getVideoType();
	}


	public void setVideoType(String videoType) {
		this.resVideo.setVideoType(videoType);
	}
    /** 媒体文件地址 */
	public String getMediaLocation() {
		return resVideo.getMediaLocation();
	}


	/**
	 * The media location getter has a plain Javadoc comment instead of an AuditProperty label,
	 * unlike every other getter in this class.
	 */
	public void setMediaLocation(String mediaLocation) {
		this.resVideo.setMediaLocation(mediaLocation);
	}
	
}
