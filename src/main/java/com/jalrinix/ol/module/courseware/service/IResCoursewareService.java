package com.jalrinix.ol.module.courseware.service;

/** 
 * 类功能说明： 课件资源 服务类 
 */
public interface  IResCoursewareService extends IBaseResourseService {
	
	/**
	 * 修改课件资源上传状态 
	 * @param courseWareId
	 * @param uploadState
	 */
	public void updateUploadState(String courseWareId, Integer uploadState);
	
	/**
	 * 判断是否完成课件上传
	 * @param uuid
	 * @return uploadState = 0 --> 上传完成
	 */
	public Integer isUploadComplete(String uuid);
}
