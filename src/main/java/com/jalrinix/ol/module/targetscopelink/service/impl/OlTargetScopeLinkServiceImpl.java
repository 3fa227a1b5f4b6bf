/*
 * Implements the target scope service, mostly by passing each call straight to the scope DAO. Two
 * methods do work of their own. getDeptListByTargetId adds a per-scope user count and readable
 * duty names, taken from cached base data, to the DAO's department rows. findScopeList joins every
 * scope row against the given users' department records and builds a map from each user id to the
 * targets that apply to that user.
 */
package com.jalrinix.ol.module.targetscopelink.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.module.basedata.domain.BaseData;
import com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil;
import com.jalrinix.module.department.service.IDepartmentService;
import com.jalrinix.module.department.service.IDepartmentUserService;
import com.jalrinix.module.syndeptuser.domain.DepartmentUserQueryBean;
import com.jalrinix.module.systemparameter.service.ISystemParameterCacheService;
import com.jalrinix.ol.module.target.ui.commond.OlTargetValidCommond;
import com.jalrinix.ol.module.targetscopelink.dao.IOlTargetScopeLinkDao;
import com.jalrinix.ol.module.targetscopelink.domain.OlTargetScopeLink;
import com.jalrinix.ol.module.targetscopelink.domain.QueryClassUserBean;
import com.jalrinix.ol.module.targetscopelink.domain.ScopeQueryBean;
import com.jalrinix.ol.module.targetscopelink.domain.TargetScopeLinkQueryBean;
import com.jalrinix.ol.module.targetscopelink.service.IOlTargetScopeLinkService;
import com.jalrinix.ol.module.targetscopelink.ui.commond.OlTargetScopeLinkQueryCommond;
import com.jalrinix.ol.module.targetscopelink.ui.commond.OlTargetScopeLinkValidCommond;
import com.jalrinix.ol.module.targetscopelink.ui.commond.UserCourseTargetScore;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.ol.module.targetscopelink.service.impl.OlTargetScopeLinkServiceImpl")
public class OlTargetScopeLinkServiceImpl extends AbstractBaseService implements IOlTargetScopeLinkService {

	/**
	 * getDaoSupport hands this same DAO to the base service, so inherited operations and the
	 * methods here share one DAO instance.
	 */
	@Autowired
	@Qualifier(value="com.jalrinix.ol.module.targetscopelink.dao.impl.OlTargetScopeLinkDaoImpl")
	private IOlTargetScopeLinkDao olTargetScopeLinkDao;
	//引用基础数据缓存工具
	@Resource(name="com.jalrinix.module.basedata.service.cache.BaseDataCacheUtil")
	private BaseDataCacheUtil baseDataCacheUtil;
	
	@Autowired
	@Qualifier(value="com.jalrinix.module.systemparameter.service.impl.SystemParameterCacheServiceImpl")
	private ISystemParameterCacheService systemParameterCacheService;
	
	@Autowired
	@Qualifier(value="com.jalrinix.module.department.service.impl.DepartmentServiceImpl")
	private IDepartmentService departmentService;

	@Autowired
	@Qualifier(value="com.jalrinix.module.department.service.impl.DepartmentUserServiceImpl")
	private IDepartmentUserService departmentUserService;
	
	@Override
	public IDaoSupport getDaoSupport() {
		return olTargetScopeLinkDao;
	}
	
	@Override
	public OlTargetScopeLinkValidCommond toCommond(IBaseEntity entity) {
		// The entity must be an OlTargetScopeLink; any other type fails the cast with
		// ClassCastException.
		return new OlTargetScopeLinkValidCommond((OlTargetScopeLink)entity);
	}

	/**
	 * 根据targetid查询出targetscopelink表对应的用户信息
	 * @param qCommond
	 * @return
	 * @throws Exception
	 */
	public List<TargetScopeLinkQueryBean> getUserListByTargetId(
			OlTargetScopeLinkQueryCommond qCommond) throws Exception {
		return olTargetScopeLinkDao.getUserListByTargetId(qCommond);
	}

	/**
	 * 根据targetid查询出targetscopelink表对应的部门信息
	 * @param qCommond
	 * @return
	 * @throws Exception
	 */
	public List<TargetScopeLinkQueryBean> getDeptListByTargetId(
			OlTargetScopeLinkQueryCommond qCommond) throws Exception {
		List<TargetScopeLinkQueryBean> list= olTargetScopeLinkDao.getDeptListByTargetId(qCommond);
		Map<String, List<BaseData>> baseDataMap = baseDataCacheUtil.getBaseDataList();
		List<BaseData> baseDataList = new ArrayList<BaseData>();
		// The system parameter names the base-data group that holds duty levels. When it is empty,
		// the fixed group code A0221 is used instead.
		String dutyCode = systemParameterCacheService.getSystemParameter("SysPara_Duty_Level");
		if(PropertyUtil.objectNotEmpty(dutyCode)){
			baseDataList = baseDataMap.get(dutyCode);
		}else{
			baseDataList = baseDataMap.get("A0221");
		}
		// Maps each duty code to its display name. The chosen group must be present in the cache,
		// since baseDataList is iterated without a null check.
		Map<String, String> baseDate = new HashMap<String, String>();
		for (int i = 0; i < baseDataList.size(); i++) {
			BaseData b=baseDataList.get(i);
			baseDate.put(b.getDataCode(),b.getDataName());
		}
		if(list!=null && list.size()>0){
			for (int i = 0; i < list.size(); i++) {
				String dutyNames="";
				TargetScopeLinkQueryBean bean = list.get(i);
				String codes = bean.getDutyCodes();
				// Rows with duty codes get a user count limited to those codes. Rows without codes
				// pass null and get the count for the whole scope.
				if(codes!=null && !"".equals(codes)){
					String[] code = codes.split(",");
					Integer num = olTargetScopeLinkDao.getUserNumByScopeId(bean.getLinkId(), code);
					bean.setUserCount(num);
					// Codes with no name in the map are skipped. For codes A,B,C where only A and
					// C are known, dutyNames becomes the two names joined by one comma, with no
					// empty slot.
					for (int j = 0; j < code.length; j++) {
						if(baseDate.get(code[j])!=null){
							// "".endsWith(dutyNames) is true only while dutyNames is still empty,
							// so a comma goes before every name except the first.
							if(!"".endsWith(dutyNames)){
								dutyNames=dutyNames+","+baseDate.get(code[j]);
							}else{
								dutyNames=dutyNames+baseDate.get(code[j]);
							}
						}
					}
				}else{
					Integer num = olTargetScopeLinkDao.getUserNumByScopeId(bean.getLinkId(), null);
					bean.setUserCount(num);
				}
				
				// Rows without duty codes end up with an empty string here, not null.
				bean.setDutyNames(dutyNames);
			}
		}
		return list;
	}

	
	/**
	 * 获得未选中的的用户信息
	 * @param qCommond
	 * @return
	 * @throws Exception
	 */
	public List<QueryClassUserBean> findNoSelectedUserList(
			OlTargetScopeLinkQueryCommond qCommond) throws Exception {
		
		return olTargetScopeLinkDao.findNoSelectedUserList(qCommond);	
	}
	
	/**
	 * 目标任务新增适用范围
	 * @param scopevCommond
	 * @return
	 * @throws Exception 
	 */
	public boolean addEntityIntoTargetScope(
			OlTargetScopeLinkValidCommond scopevCommond) throws Exception {
		return olTargetScopeLinkDao.addEntityIntoTargetScope(scopevCommond);
	}

	/**
	 * 获得未选中的机构信息
	 * @param qCommond
	 * @return
	 * @throws Exception
	 */
	public List<QueryClassUserBean> findNoSelectedDeptList(
			OlTargetScopeLinkQueryCommond qCommond) throws Exception {
		return olTargetScopeLinkDao.findNoSelectedDeptList(qCommond);
	}

	/**
	 * 删除选中的信息
	 * @param vCommond
	 * @throws Exception
	 */
	public void deleteTargetScopeLink(OlTargetScopeLinkValidCommond vCommond)
			throws Exception {
		olTargetScopeLinkDao.deleteTargetScopeLink(vCommond);
	}

	/**
	 * 修改方案适用范围的职务标准
	 * @param scopeDutyvCommond
	 * @throws Exception
	 */
	public void updateTargerScopeDuty(
			OlTargetScopeLinkValidCommond scopeDutyvCommond)throws Exception {
		olTargetScopeLinkDao.updateTargerScopeDuty(scopeDutyvCommond);
	}

	/**
	 * 获得相应用户的目标得分
	 * @param userIds
	 * @param targetId
	 * @param courseIds
	 * @return
	 */
	public List<UserCourseTargetScore> findUserTargetScore(String[] userIds,String targetId,String[] courseIds) {
		return olTargetScopeLinkDao.findUserTargetScore(userIds,targetId,courseIds);
	}

	/**
	 * 查询方案的适用范围的集合,根据不同学员返回对应的目标任务
	 * @return
	 */
	@Override
	public Map<String, List<OlTargetValidCommond>> findScopeList(String[] userIds)	throws Exception {
		// All scope rows are loaded first, then the department records for the requested users.
		// The match runs in memory, so the work grows with the number of scopes times the number
		// of user records.
		List<ScopeQueryBean> scopeList = olTargetScopeLinkDao.findScopeList();
		Map<String, List<OlTargetValidCommond>> map=new HashMap<String, List<OlTargetValidCommond>>();
		// The query command carries only the user ids, so the DAO receives just the ids passed to
		// this method.
		OlTargetScopeLinkQueryCommond qCommond=new OlTargetScopeLinkQueryCommond();
		qCommond.setSearchUserIds(userIds);
		List<DepartmentUserQueryBean> depUserList = olTargetScopeLinkDao.findDepUserByUserIds(qCommond);
		for (ScopeQueryBean scopebean : scopeList) {
			String targetId = scopebean.getTargetId();
			String targetYear = scopebean.getTargetYear();
			String treePath = scopebean.getDeptTreePath();
			String dutyCodes = scopebean.getDutyCodes();
			for (DepartmentUserQueryBean departmentUser : depUserList) {
				String userId = departmentUser.getUserId();
				String dutyLevelCode = departmentUser.getDutyLevelCode();
				String depTreePath = departmentUser.getDepTreePath();
				// A user falls in a scope when the user's department path contains the scope's
				// path anywhere. For example, a user path /1/5/9/ contains a scope path /1/5/, so
				// users in sub-departments inherit the scope.
				if(depTreePath!=null&&depTreePath.indexOf(treePath)!=-1){
					// A user matches when the scope has no duty codes, or when the user's duty
					// level code equals one of the entries in the comma-separated dutyCodes
					// string. Users without a duty level code match only scopes without duty
					// codes.
					if(dutyCodes==null||"".equals(dutyCodes)||(dutyLevelCode!=null&&(","+dutyCodes+",").indexOf(","+dutyLevelCode+",")!=-1)){
						// A user matched by several scope rows collects one entry per row, in
						// scope-row order. If two rows of the same target both match, that target
						// appears twice in the user's list.
						if(map.containsKey(userId)){
							List<OlTargetValidCommond> targetList = map.get(userId);
							OlTargetValidCommond targetValidCommond = new OlTargetValidCommond();
							targetValidCommond.setId(targetId);
							targetValidCommond.setYear(targetYear);
							targetList.add(targetValidCommond);
							map.put(userId, targetList);
						}else{
							List<OlTargetValidCommond> targetList = new ArrayList<OlTargetValidCommond>();
							OlTargetValidCommond targetValidCommond = new OlTargetValidCommond();
							targetValidCommond.setId(targetId);
							targetValidCommond.setYear(targetYear);
							targetList.add(targetValidCommond);
							map.put(userId, targetList);
						}
					}
				}
			}
		}
		// Users who match no scope are left out of the map entirely, rather than mapped to an
		// empty list.
		return map;
	} 
}
