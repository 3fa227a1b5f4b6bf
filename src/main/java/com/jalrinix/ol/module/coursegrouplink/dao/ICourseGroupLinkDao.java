package com.jalrinix.ol.module.coursegrouplink.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

import java.util.List;

/** 
 * 课程组与课程关联 数据接口层
 */
public interface ICourseGroupLinkDao extends IDaoSupport {
	/**
	 * @Description 根据课程组ID获取课程IDs
	 * @param groupIds
	 * @return 课程ID列表
	 */
	public List<String> findCourseId(String[] groupIds);

}
