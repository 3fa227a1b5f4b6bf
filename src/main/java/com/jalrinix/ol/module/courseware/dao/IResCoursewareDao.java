/*
 * Adds one operation to IDaoSupport that sets a courseware record's upload state by its id.
 */
package com.jalrinix.ol.module.courseware.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

public interface IResCoursewareDao extends IDaoSupport{
	
	/**
	 * 更新课件的上传状态字段
	 * @param courseWareId
	 * @param uploadState
	 */
	public void updateUploadState(String courseWareId,Integer uploadState);
}
