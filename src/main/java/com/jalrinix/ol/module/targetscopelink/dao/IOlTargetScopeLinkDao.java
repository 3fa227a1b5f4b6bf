package com.jalrinix.ol.module.targetscopelink.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.module.syndeptuser.domain.DepartmentUserQueryBean;
import com.jalrinix.ol.module.targetscopelink.domain.QueryClassUserBean;
import com.jalrinix.ol.module.targetscopelink.domain.ScopeQueryBean;
import com.jalrinix.ol.module.targetscopelink.domain.TargetScopeLinkQueryBean;
import com.jalrinix.ol.module.targetscopelink.ui.commond.OlTargetScopeLinkQueryCommond;
import com.jalrinix.ol.module.targetscopelink.ui.commond.OlTargetScopeLinkValidCommond;
import com.jalrinix.ol.module.targetscopelink.ui.commond.UserCourseTargetScore;

import java.text.ParseException;
import java.util.List;

/**
 * Data access for target scope links, the users and departments a target applies to.
 * getUserNumByScopeId accepts null dutyCodes when the scope has no duty filter. findScopeList
 * returns every scope with its department tree path and duty codes, and the service does the
 * per-user matching.
 */
public interface IOlTargetScopeLinkDao extends IDaoSupport {
	

	/**
	 * 根据targetid查询出targetscopelink表对应的用户信息
	 * @param qCommond
	 * @return
	 * @throws Exception
	 */
	public List<TargetScopeLinkQueryBean> getUserListByTargetId(OlTargetScopeLinkQueryCommond qCommond) throws Exception;
	
	/**
	 * 根据targetid查询出targetscopelink表对应的部门信息
	 * @param qCommond
	 * @return
	 * @throws Exception
	 */
	public List<TargetScopeLinkQueryBean> getDeptListByTargetId(OlTargetScopeLinkQueryCommond qCommond) throws Exception;
	
	/**
	 * 获得未选中的用户信息
	 * @param qCommond
	 * @return
	 * @throws Exception
	 */
	public List<QueryClassUserBean> findNoSelectedUserList(OlTargetScopeLinkQueryCommond qCommond) throws Exception;

	/**
	 * 目标任务新增适用范围
	 * @throws Exception 
	 */
	public boolean addEntityIntoTargetScope(OlTargetScopeLinkValidCommond scopevCommond) throws Exception;
	
	/**
	 * 获得未选中的机构信息
	 * @param qCommond
	 * @return
	 * @throws Exception
	 */
	public List<QueryClassUserBean> findNoSelectedDeptList(OlTargetScopeLinkQueryCommond qCommond) throws Exception;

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
	 * 获得方案适用的学员集合
	 * @param qCommond
	 * @return
	 * @throws Exception 
	 */
	public List<String> getAllUserFromScope(OlTargetScopeLinkQueryCommond qCommond) throws Exception;


	/**
	 * 获得用户的课程得分
	 * @param userIds
	 * @param targetId
	 * @param courseIds
	 */
	public List<UserCourseTargetScore> findUserTargetScore(String[] userIds,String targetId,String[] courseIds);

	
	/**
	 * 根据目标得分的Id和劳动岗位标准查询用户数
	 * @param linkId
	 * @param dutyCodes
	 * @return
	 * @throws Exception
	 */
	public Integer getUserNumByScopeId(String linkId,String[] dutyCodes) throws Exception;
		
	/**
	 * 查询方案的适用范围的集合
	 * @return
	 */
	public List<ScopeQueryBean>findScopeList()throws ParseException;
	
	/**
	 * 根据用户集合查询对应的机构人员表
	 * @param qCommond
	 * @return
	 */
	public List<DepartmentUserQueryBean>findDepUserByUserIds(OlTargetScopeLinkQueryCommond qCommond);
	
}
