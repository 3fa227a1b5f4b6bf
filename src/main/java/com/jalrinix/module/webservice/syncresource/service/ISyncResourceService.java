/*
 * Declares the resource and role synchronisation operations: looking up ids by code, adding and
 * updating resources in bulk, switching the active state of resources, and granting or revoking a
 * role's resources by code.
 */
package com.jalrinix.module.webservice.syncresource.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.module.webservice.syncresource.domain.SyncResource;
import com.jalrinix.module.webservice.syncresource.domain.SyncResourceCondition;

import java.util.List;
import java.util.Map;

public interface ISyncResourceService extends IBaseService{
	
	/**
	 * Maps each given resource code to its resource id. The implementation relies on codes with no
	 * match being absent from the map.
	 */
	public Map<String, String> queryResourceIdByCode(String[] code) throws Exception;
	public String queryRoleIdByCode(String roleCode)throws Exception;
	public List<String> queryRoleResourceId(String roleCode,List<String> resourceCodeList)throws Exception;
	public String addResource(List<SyncResource> resourceList) throws Exception;
	public String updateResource(List<SyncResource> resourceList) throws Exception;
	public void discardOrReuseResource(SyncResourceCondition syncResourceCondition) throws Exception;
	public String addRoleResource(SyncResourceCondition syncResourceCondition) throws Exception;
	public String delRoleResource(SyncResourceCondition syncResourceCondition) throws Exception;
}
