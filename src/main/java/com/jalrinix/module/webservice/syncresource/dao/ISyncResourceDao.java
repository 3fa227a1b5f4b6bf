/*
 * DAO contract that resolves resource codes and role codes to database IDs and finds the
 * role-resource links between one role and a list of resources, on top of the generic IDaoSupport
 * operations.
 */
package com.jalrinix.module.webservice.syncresource.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;

import java.util.List;
import java.util.Map;

public interface ISyncResourceDao extends IDaoSupport {
    
    /**
     * 根据资源code数组查询资源ID
     * @param resourceCodes 资源CODE数组
     * @return 返回以CODE为KEY值，ID为VALUE值的map
     * @throws Exception
     */
    public Map<String,String> queryResourceIdByCode(String[] resourceCodes) throws Exception;
    
    public String queryRoleIdByCode(String roleCode) throws Exception;
    
    public List<String> queryRoleResourceId(String roleCode,List<String> resourceCodeList) throws Exception;
}
