/*
 * SOAP endpoint for resource synchronization that forwards each operation unchanged to an
 * ISyncResourceService looked up from the Spring context. It returns whatever String that service
 * produces and lets the service's exceptions propagate out as faults. Apart from that service
 * reference it holds no state of its own.
 */
package com.jalrinix.module.webservice.syncresource;

import com.jalrinix.module.webservice.syncresource.domain.SyncResource;
import com.jalrinix.module.webservice.syncresource.domain.SyncResourceCondition;
import com.jalrinix.module.webservice.syncresource.service.ISyncResourceService;
import com.jalrinix.utils.utils.SpringBeanUtil;

import java.util.List;

import javax.jws.WebMethod;
import javax.jws.WebService;

/**
 * 同步资源接口
 */
@WebService
public class SyncResourceWebService {

    /**
     * The service is fetched by the implementation's bean name while the endpoint instance is
     * being constructed, so the Spring context must already be running before the endpoint is
     * created.
     */
    private ISyncResourceService syncResourceService = (ISyncResourceService) SpringBeanUtil
                                                                             .getBean("com.jalrinix.module.webservice.syncresource.service.impl.SyncResourceServiceImpl");
    
    @WebMethod
    public String addResource(List<SyncResource> resourceList) throws Exception {
        return syncResourceService.addResource(resourceList);
    }

    @WebMethod
    public String updateResource(List<SyncResource> resourceList) throws Exception {
        return syncResourceService.updateResource(resourceList);
    }
    
    /**
     * Returns void, so the matching response wrapper has no content.
     */
    @WebMethod
    public void discardOrReuseResource(SyncResourceCondition syncResourceCondition) throws Exception {
        syncResourceService.discardOrReuseResource(syncResourceCondition);
    }
    
    @WebMethod
    public String addRoleResource(SyncResourceCondition syncResourceCondition) throws Exception {
        return syncResourceService.addRoleResource(syncResourceCondition);
    }
    
    @WebMethod
    public String delRoleResource(SyncResourceCondition syncResourceCondition) throws Exception {
        return syncResourceService.delRoleResource(syncResourceCondition);
    }
    
}
