/*
 * Parameter object passed to the discard/reuse and role-resource operations. It holds a list of
 * resource codes, an Integer active state and a role code, and each may be null because no
 * defaults are set.
 */
package com.jalrinix.module.webservice.syncresource.domain;

import java.util.List;

public class SyncResourceCondition {


    private List<String> resourceCodes;
    
    private Integer activeState;
    
    private String roleCode;

    public List<String> getResourceCodes() {
        return resourceCodes;
    }

    public void setResourceCodes(List<String> resourceCodes) {
        this.resourceCodes = resourceCodes;
    }

    public Integer getActiveState() {
        return activeState;
    }

    public void setActiveState(Integer activeState) {
        this.activeState = activeState;
    }

    public String getRoleCode() {
        return roleCode;
    }

    public void setRoleCode(String roleCode) {
        this.roleCode = roleCode;
    }
    
}
