package com.jalrinix.ol.module.contributor.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.contributor.ui.commond.ContributorQueryCommond;

import java.util.List;

/**
 * 功能说明：贡献者Service接口
 */
public interface IContributorService  extends IBaseService{
	
	/**   判断课程贡献者包含信息
     * @param ids
     * @return
     */
    public int countCourseInContributor(String ids[]);
	
	 /**
	  * 查询未被选择的贡献者列表
	  */
	 public List<?> getNoChooseList(ContributorQueryCommond commond,String courseId,String[] existedIds);
}
