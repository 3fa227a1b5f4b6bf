/*
 * Applies resource and role-resource synchronisation requests that name things by code rather than
 * by id. Each operation first turns codes into ids through the sync DAO. It then hands entities
 * built from those ids to the resource manager or the role-resource services. updateResource
 * passes codes that do not exist yet to addResource, so an update request acts as
 * insert-or-update. Role grants skip resources the role already holds, and revocations delete by
 * the link ids that the DAO finds for the role and codes.
 */
package com.jalrinix.module.webservice.syncresource.service.impl;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.service.impl.AbstractBaseService;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.module.modules.domain.Resource;
import com.jalrinix.module.modules.domain.ResourceCondition;
import com.jalrinix.module.modules.manager.IResourceManager;
import com.jalrinix.module.role.domain.Role;
import com.jalrinix.module.role.domain.RoleResource;
import com.jalrinix.module.role.domain.RoleResourceCondition;
import com.jalrinix.module.role.manager.IChoisedRoleResourceManager;
import com.jalrinix.module.role.service.IPreChoiseRoleResourceService;
import com.jalrinix.module.webservice.syncresource.dao.ISyncResourceDao;
import com.jalrinix.module.webservice.syncresource.domain.SyncResource;
import com.jalrinix.module.webservice.syncresource.domain.SyncResourceCondition;
import com.jalrinix.module.webservice.syncresource.service.ISyncResourceService;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Service;

@Service("com.jalrinix.module.webservice.syncresource.service.impl.SyncResourceServiceImpl")
public class SyncResourceServiceImpl extends AbstractBaseService implements ISyncResourceService{
	/**
	 * Supplies the code-to-id lookups and also serves as this service's DAO support through
	 * getDaoSupport.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.webservice.syncresource.dao.impl.SyncResourceDaoImpl")
	private ISyncResourceDao syncResourceDao;
	
	@Autowired
	@Qualifier("com.jalrinix.module.modules.manager.impl.ResourceManagerImpl")
	private IResourceManager resourceManager;
	
	/**
	 * Used only in delRoleResource, to delete role-resource links.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.role.manager.impl.ChoisedRoleResourceManagerImpl")
	private IChoisedRoleResourceManager choisedRoleResourceManager;
	
	/**
	 * In addRoleResource, reads a role's current resources and saves the new grants.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.role.service.impl.PreChoiseRoleResourceServiceImpl")
	private IPreChoiseRoleResourceService iPreChoiseRoleResourceService;
	
	@Override
	public Map<String, String> queryResourceIdByCode(String[] code) throws Exception{
		return this.syncResourceDao.queryResourceIdByCode(code);
	}

	@Override
	public String queryRoleIdByCode(String roleCode) throws Exception {
		return this.syncResourceDao.queryRoleIdByCode(roleCode);
	}
	
	@Override
	public List<String> queryRoleResourceId(String roleCode,List<String> resourceCodeList) throws Exception{
		return this.syncResourceDao.queryRoleResourceId(roleCode, resourceCodeList);
	}
	
	public IDaoSupport getDaoSupport()
	{
		return syncResourceDao;
	}

	@Override
	public <C extends ICommond> C toCommond(IBaseEntity entity)
	{
		return null;
	}

	@Override
	public String addResource(List<SyncResource> resourceList) throws Exception {
		// Null or empty input returns nodata and writes nothing.
		if(!PropertyUtil.objectNotEmpty(resourceList)){
			return "nodata";
		}
		for (SyncResource syncResource : resourceList) {
			Resource resource=new Resource();
			BeanUtils.copyProperties(syncResource, resource);
			// Every synced resource is inserted with order number 0 and parent id -100, overriding
			// whatever the copy set for those fields.
			resource.setOrderNum(0);
			resource.setParentID("-100");
			// Each resource is added with its own call, in list order.
			resourceManager.addResource(resource);
		}
		return "success";
	}

	@Override
	public String updateResource(List<SyncResource> resourceList) throws Exception {
		if(!PropertyUtil.objectNotEmpty(resourceList)){
			return  "nodata";
		}
		String[] codes=new String[resourceList.size()];
		for (int i = 0; i < codes.length; i++) {
			codes[i]=resourceList.get(i).getResourceCode();
		}
		// One lookup covers all codes; the result holds only codes that already exist.
		Map<String, String> codeIdMap=queryResourceIdByCode(codes);
		List<SyncResource> noResource=new ArrayList<>();
		// Moves codes that have no id into noResource. Using the iterator's remove avoids
		// ConcurrentModificationException, and it also shrinks the caller's list. Example: codes
		// A, B, C with only A and B found leaves A and B here and puts C in noResource.
		for(Iterator<SyncResource> it=resourceList.iterator();it.hasNext();){
			  SyncResource syncResource = it.next();
			  if(!codeIdMap.containsKey(syncResource.getResourceCode())){
				 noResource.add(syncResource);
				 it.remove();
			  }
		}
		for (SyncResource syncResource : resourceList) {
			ResourceCondition condition=new ResourceCondition();
			condition.setQueryResourceId(codeIdMap.get(syncResource.getResourceCode()));
			// Loads the stored resource by its id and overwrites it with the incoming fields
			// before saving.
			Resource re=resourceManager.getResource(condition);
			BeanUtils.copyProperties(syncResource, re);
			resourceManager.updateResource(re);
		}
		// Inserts the unknown codes. With none left, addResource returns nodata, which is ignored,
		// so the result is still success.
		addResource(noResource);
		return "success";
	}

	@Override
	public void discardOrReuseResource(SyncResourceCondition syncResourceCondition)
			throws Exception {
		List<String> codeList=syncResourceCondition.getResourceCodes();
		String[] codes=new String[codeList.size()];
		// toArray fills the exactly sized array. Codes with no stored resource are dropped, so
		// resourceIds can be shorter than the request.
		Map<String, String> codeIdMap= queryResourceIdByCode(codeList.toArray(codes));
		String[] resourceIds=new String[codeIdMap.size()];
		int i=0;
		for(Map.Entry<String , String> map : codeIdMap.entrySet()){
			resourceIds[i]=map.getValue();
			i++;
		}
		ResourceCondition condition=new ResourceCondition();
		condition.setResourceIds(resourceIds);
		// The requested active state is passed to the resource manager as its string form,
		// together with the ids.
		condition.setSearchActiveState(syncResourceCondition.getActiveState().toString());
		resourceManager.discardOrReuseResource(condition);
	}

	@Override
	public String addRoleResource(SyncResourceCondition syncResourceCondition)
			throws Exception {
		// The role id comes from the role code. The resource codes are then turned into ids, and
		// unknown codes are left out.
		String roleId=queryRoleIdByCode(syncResourceCondition.getRoleCode());
		List<String> codeList=syncResourceCondition.getResourceCodes();
		String[] codes=new String[codeList.size()];
		Map<String, String> codeIdMap= queryResourceIdByCode(codeList.toArray(codes));
		List<String> resourceIds = new ArrayList<String>();
		for(Map.Entry<String , String> map : codeIdMap.entrySet()){
			resourceIds.add(map.getValue());
		}
		// Builds one active link for each resource id found, all with the same role id.
		List<RoleResource> list=new ArrayList<>();
		for (int i = 0; i < resourceIds.size(); i++) {
			RoleResource roleResource=new RoleResource();
			Resource resource=new Resource();
			resource.setResourceID(resourceIds.get(i));
			Role role = new Role();
			role.setRoleID(roleId);
			roleResource.setResource(resource);
			roleResource.setRole(role);
			roleResource.setActiveState(RoleResource.IS_ACTIVE_Y);
			list.add(roleResource);
		}
		RoleResourceCondition roleResourceCondition = new RoleResourceCondition();
		roleResourceCondition.setQueryRoleID(roleId);
		// Fetches the links the role already has, so that they are not granted twice.
		List<RoleResource> roleResourceList = iPreChoiseRoleResourceService.getResource(roleResourceCondition);
		List<RoleResource> deleteList=new ArrayList<>();
		// Drops every new link whose resource id the role already holds. Example: a request for
		// R1, R2, R3 while the role holds R2 sends R1 and R3 to choiseRoleResource.
		for (RoleResource newRoleResource : roleResourceList) {
			for (RoleResource roleResource : list) {
				if(roleResource.getResource().getResourceID().equals(newRoleResource.getResource().getResourceID())){
					deleteList.add(roleResource);
				}
			}
		}
		list.removeAll(deleteList);
		// The same condition, still carrying the role id, now carries only the new links to save.
		roleResourceCondition.setRoleResoure(list);
		iPreChoiseRoleResourceService.choiseRoleResource(roleResourceCondition);
		return "success";
	}

	@Override
	public String delRoleResource(SyncResourceCondition syncResourceCondition)
			throws Exception {
		// The DAO returns the ids of this role's links to the given resource codes; only those
		// links are deleted.
		List<String> roleResourceIdList=queryRoleResourceId(syncResourceCondition.getRoleCode(), syncResourceCondition.getResourceCodes());
		RoleResourceCondition condition=new RoleResourceCondition();
		List<RoleResource> list=new ArrayList<>();
		// Each link object carries only its id.
		for (String id : roleResourceIdList) {
			RoleResource roleResource=new RoleResource();
			roleResource.setRoleResourceID(id);
			list.add(roleResource);
		}
		condition.setRoleResoure(list);
		this.choisedRoleResourceManager.delAllroleResource(condition);
		// Returns an empty string, not success, even when links were deleted.
		return "";
	}
}
