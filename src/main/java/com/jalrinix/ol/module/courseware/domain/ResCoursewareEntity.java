/*
 * Stores the courseware-specific attributes of a resource in table OL_RES_COURSEWARE, keyed by a
 * caller-assigned string resource ID. Mapping annotations are on the getters, so persistence goes
 * through these accessors. The UPLOAD_STATE constants name the codes meant for the uploadState
 * column.
 */
package com.jalrinix.ol.module.courseware.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity
@Table( name = "OL_RES_COURSEWARE" )
public class ResCoursewareEntity implements IBaseEntity {
	
	private static final long serialVersionUID = 1L;
	
	/**
	 * 文件是课件压缩包
	 */
	public static final Integer UPLOAD_STATE_COURSE = 1;
	
	/**
	 * 上传视频文件
	 */
	public static final Integer UPLOAD_STATE_VIDEO = 2;
	
	/**
	 * 上传课件文件和视频文件
	 */
	public static final Integer UPLOAD_STATE_ALL = 3;
	
	private String resourceID;						//资源ID
	private String courseStandard;			//课件标准
	private String courseNumber;				//课程编号
	/**
	 * Play format is stored as a bare Integer, and its codes are not defined in this class.
	 */
	private Integer playFormat;							//播放格式
	/**
	 * Meant to hold one of the UPLOAD_STATE codes, but the setter accepts any Integer or null
	 * without checking.
	 */
	private Integer uploadState;							//课件文件与附加文件的上传状态
	
	/**
	 * 默认构造器
	 */
	public ResCoursewareEntity( ) {
	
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
	 * @return the courseStandard
	 */
	@Column( name = "COURSE_STANDARD" )
	public String getCourseStandard() {
		return courseStandard;
	}

	/**
	 * @param courseStandard the courseStandard to set
	 */
	public void setCourseStandard(String courseStandard) {
		this.courseStandard = courseStandard;
	}

	/**
	 * @return the courseNumber
	 */
	@Column( name = "COURSE_NUMBER" )
	public String getCourseNumber() {
		return courseNumber;
	}

	/**
	 * @param courseNumber the courseNumber to set
	 */
	public void setCourseNumber(String courseNumber) {
		this.courseNumber = courseNumber;
	}

	/**
	 * @return the playFormat
	 */
	@Column( name = "PLAY_FORMAT" )
	public Integer getPlayFormat() {
		return playFormat;
	}

	/**
	 * @param playFormat the playFormat to set
	 */
	public void setPlayFormat(Integer playFormat) {
		this.playFormat = playFormat;
	}
	
	/**
	 * @return the uploadState
	 */
	@Column( name = "UPLOAD_STATE" )
	public Integer getUploadState() {
		return uploadState;
	}

	/**
	 * @param uploadState the uploadState to set
	 */
	public void setUploadState(Integer uploadState) {
		this.uploadState = uploadState;
	}

}
