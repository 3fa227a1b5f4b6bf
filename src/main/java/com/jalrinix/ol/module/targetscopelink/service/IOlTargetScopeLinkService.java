package com.jalrinix.ol.module.targetscopelink.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.target.ui.commond.OlTargetValidCommond;
import com.jalrinix.ol.module.targetscopelink.domain.QueryClassUserBean;
import com.jalrinix.ol.module.targetscopelink.domain.TargetScopeLinkQueryBean;
import com.jalrinix.ol.module.targetscopelink.ui.commond.OlTargetScopeLinkQueryCommond;
import com.jalrinix.ol.module.targetscopelink.ui.commond.OlTargetScopeLinkValidCommond;
import com.jalrinix.ol.module.targetscopelink.ui.commond.UserCourseTargetScore;

import java.util.List;
import java.util.Map;

/**
 * 实现功能： 目标任务方案适用范围表服务接口
 */
public interface IOlTargetScopeLinkService extends IBaseService {

	/**
	 * 根据targetid查询出targetscopelink表对应的用户信息
	 * @param qCommond
	 * @return
	 * @throws Exception
	 */
	public List<TargetScopeLinkQueryBean> getUserListByTargetId(
			OlTargetScopeLinkQueryCommond qCommond) throws Exception ;
	
	/**
	 * 根据targetid查询出targetscopelink表对应的部门信息
	 * @param qCommond
	 * @return
	 * @throws Exception
	 */
	public List<TargetScopeLinkQueryBean> getDeptListByTargetId(
			OlTargetScopeLinkQueryCommond qCommond) throws Exception ;

	/**
	 * 获得未选中的的用户信息
	 * @param qCommond
	 * @return
	 * @throws Exception
	 */
	List<QueryClassUserBean> findNoSelectedUserList(
			OlTargetScopeLinkQueryCommond qCommond) throws Exception ;

	/**
	 * 目标任务新增适用范围
	 * @param scopevCommond
	 * @return
	 * @throws Exception 
	 */
	public boolean addEntityIntoTargetScope(OlTargetScopeLinkValidCommond scopevCommond) throws Exception;
	
	/**
	 * 获得未选中的机构信息
	 * @param qCommond
	 * @return
	 * @throws Exception
	 */
	List<QueryClassUserBean> findNoSelectedDeptList(
			OlTargetScopeLinkQueryCommond qCommond) throws Exception ;

	/**
	 * 删除选中的信息
	 * @param vCommond
	 * @throws Exception
	 */
	public void deleteTargetScopeLink(OlTargetScopeLinkValidCommond vCommond)throws Exception;

	/**
	 * 修改方案适用范围的职务标准
	 * @param scopeDutyvCommond
	 * @throws Exception
	 */
	public void updateTargerScopeDuty(
			OlTargetScopeLinkValidCommond scopeDutyvCommond)throws Exception;

	/**
	 * 获得相应用户的目标得分
	 * @param userIds
	 * @param targetId
	 * @param courseIds
	 * @return
	 */
	public List<UserCourseTargetScore>findUserTargetScore(String[] userIds,String targetId,String[] courseIds);
	
	/**
	 * 查询方案的适用范围的集合,根据不同学员返回对应的目标任务
	 * @return
	 */
	public Map<String, List<OlTargetValidCommond>>findScopeList(String[] userIds)throws Exception;
}
