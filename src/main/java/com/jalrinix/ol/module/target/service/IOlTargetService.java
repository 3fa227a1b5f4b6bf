package com.jalrinix.ol.module.target.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.department.domain.DepartmentUser;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.target.domain.OlTargetQueryBean;
import com.jalrinix.ol.module.target.ui.commond.OlTargetQueryCommond;
import com.jalrinix.ol.module.target.ui.commond.OlTargetValidCommond;
import com.jalrinix.webservice.learningfiles.bean.QueryBean;

import java.util.List;

/** 
 * @描述：指标实体服务类接口
 */
public interface IOlTargetService extends IBaseService {
	/**
	 * 保存指标 
	 * @param validCommond
	 * @throws Exception
	 */
	public void saveOlTarget(OlTargetValidCommond validCommond) throws Exception;

	/**
	 * 修改指标
	 * @param validCommond
	 * @throws Exception
	 */
	public void updateOlTarget(OlTargetValidCommond validCommond) throws Exception;

	/**
	 * 查询指标列表
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	public List<OlTargetQueryBean> findAllOlTargets(OlTargetQueryCommond queryCommond) throws Exception;
	
    /** 
     * Description: 修改指标状态 为 开启 关闭
     * @param targetValidCommond
     * @throws Exception
     */
	public void updateOlTargerState(OlTargetValidCommond targetValidCommond) throws Exception;

	/**
	 * 修改发布状态
	 * @param validCommond
	 * @throws Exception
	 */
	public void updatePublishStatus(OlTargetValidCommond validCommond) throws Exception;

	/**
	 * Description:  根据代码查询 BaseData 列表
	 * @param dataCode
	 * @return
	 * @throws Exception
	 */
	public List<BaseData> baseDateList(String dataCode) throws Exception;

	/**
	 * Description: 发布指标到用户
	 * @param validCommond
	 * @throws Exception
	 */
	public void publishUser(OlTargetValidCommond validCommond) throws Exception;

	
	/**
	 * Description: 按年度查询指标
	 * @param queryCommond
	 * @return
	 */
	public List<QueryBean> findTargetByYear(OlTargetQueryCommond queryCommond);

	/**
	 * Description: 更新用户与指标的关联
	 * @param managerList
	 * @param ratesDepartmentUserList
	 * @param managers
	 * @throws Exception 
	 */
	public void updateUserTargetLink(List<User> managerList,
			List<DepartmentUser> ratesDepartmentUserList, List<User> managers) throws Exception;
	
}
