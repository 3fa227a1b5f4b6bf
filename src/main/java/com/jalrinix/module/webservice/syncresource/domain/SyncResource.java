/*
 * Data holder with a getter and a setter for each field; the by-name copy onto the local Resource
 * depends on these property names, so renaming one stops that value from being copied.
 */
package com.jalrinix.module.webservice.syncresource.domain;

/**
 * A resource (menu or function) sent by the resource sync web service; its properties are copied
 * by name onto the local Resource, which is found by resourceCode.
 */
public class SyncResource {

    /**
     * The lookup key; the remaining fields are the values carried over to the Resource it finds.
     */
    private String resourceCode;

    private String resourceName;

    private String url;

    private String iconCls;

    /**
     * Integer rather than int, so a flag the sender leaves out stays null instead of becoming 0;
     * the same holds for isContainLeapnode and activeState.
     */
    private Integer isMenu;

    private Integer isContainLeapnode;

    private Integer activeState;

    public String getResourceCode() {
        return resourceCode;
    }

    public void setResourceCode(String resourceCode) {
        this.resourceCode = resourceCode;
    }

    public String getResourceName() {
        return resourceName;
    }

    public void setResourceName(String resourceName) {
        this.resourceName = resourceName;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getIconCls() {
        return iconCls;
    }

    public void setIconCls(String iconCls) {
        this.iconCls = iconCls;
    }

    public Integer getIsMenu() {
        return isMenu;
    }

    public void setIsMenu(Integer isMenu) {
        this.isMenu = isMenu;
    }

    public Integer getIsContainLeapnode() {
        return isContainLeapnode;
    }

    public void setIsContainLeapnode(Integer isContainLeapnode) {
        this.isContainLeapnode = isContainLeapnode;
    }

    public Integer getActiveState() {
        return activeState;
    }

    public void setActiveState(Integer activeState) {
        this.activeState = activeState;
    }

}
