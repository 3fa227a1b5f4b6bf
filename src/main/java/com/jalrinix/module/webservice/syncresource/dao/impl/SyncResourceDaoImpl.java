/*
 * Hibernate-backed implementation of ISyncResourceDao. Each method builds an HQL query with named
 * parameters, runs it through the inherited executeFind, and reshapes the rows into the code-to-ID
 * map, single ID or list that the interface declares.
 */
package com.jalrinix.module.webservice.syncresource.dao.impl;

import com.jalrinix.core.basedao.dao.impl.HibernateAbstractBaseDao;
import com.jalrinix.module.webservice.syncresource.dao.ISyncResourceDao;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.stereotype.Repository;

@Repository("com.jalrinix.module.webservice.syncresource.dao.impl.SyncResourceDaoImpl")
public class SyncResourceDaoImpl extends HibernateAbstractBaseDao implements ISyncResourceDao {

    /**
     * 根据资源code数组查询资源ID
     * @param resourceCodes 资源CODE数组
     * @return 返回以CODE为KEY值，ID为VALUE值的map
     * @throws Exception
     */
    public Map<String,String> queryResourceIdByCode(String[] resourceCodes) throws Exception{
        Map<String, Object> params = new HashMap<String, Object>();
        String hql = "select r.resourceID,r.resourceCode from Resource r where r.resourceCode in (:codes)";
        params.put("codes", resourceCodes);
        // Each row is an Object[] in select order, so index 0 is the resource ID and index 1 the
        // code, hence the key/value swap in the loop below.
        List<Object[]> list = this.executeFind(QueryStringType.HQL, hql, params);
        Map<String,String> codeIdMap = new HashMap<String, String>();
        // For example, codes {"A","B"} matching rows (id1,"A") and (id2,"B") give {"A"=id1,
        // "B"=id2}; codes with no matching resource are simply absent from the map.
        for (Object[] obj : list) {
        	codeIdMap.put(obj[1].toString(), obj[0].toString());
        }
        return codeIdMap;
    }
    
    public String queryRoleIdByCode(String roleCode) throws Exception{
        Map<String, Object> params = new HashMap<String, Object>();
        String hql = "select r.roleID from Role r where r.roleCode = :roleCode";
        params.put("roleCode", roleCode);
        List<String> list = this.executeFind(QueryStringType.HQL, hql, params);
        // Returns the first role ID found, or an empty string rather than null when no role has
        // that code.
        if (PropertyUtil.objectNotEmpty(list) && list.size() > 0) {
            return list.get(0);
        }
        return "";
    }
    
    public List<String> queryRoleResourceId(String roleCode,List<String> resourceCodeList) throws Exception{
        Map<String, Object> params = new HashMap<String, Object>();
        String hql = "select r.roleResourceID from RoleResource r where r.role.roleCode = :roleCode and r.resource.resourceCode in (:resourceCodeList)";
        params.put("roleCode", roleCode);
        params.put("resourceCodeList", resourceCodeList);
        List<String> list = this.executeFind(QueryStringType.HQL, hql, params);
        return list;
    }
    
}
