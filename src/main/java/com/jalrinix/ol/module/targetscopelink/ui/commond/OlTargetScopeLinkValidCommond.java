/*
 * Binds add, delete and update requests for course-target scope links by wrapping one
 * OlTargetScopeLink entity. The linkId, targetId, entityType and entityId accessors read and write
 * straight through to that entity, so request binding fills the entity directly and toEntity hands
 * it on. Extra fields carry batch input the entity cannot hold. addEntityIds and addEntityType are
 * used for adds, searchLinkIds for deletes and searchLinkId for duty updates.
 */
package com.jalrinix.ol.module.targetscopelink.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.target.domain.OlTarget;
import com.jalrinix.ol.module.targetscopelink.domain.OlTargetScopeLink;

import java.io.Serializable;

import org.hibernate.validator.constraints.NotBlank;

public class OlTargetScopeLinkValidCommond implements ICommond{
	
	/**
	 * Backing entity for every delegating accessor. It must be non-null before any of them is
	 * called.
	 */
	private OlTargetScopeLink olTargetScopeLink;
	
	/**
	 * 课程目标id
	 */
	private String searchTargetId;
	/**
	 * 添加选择的实体ID
	 */
	private String[] addEntityIds;

	/**
	 * 添加的实体类型 
	 */
	private String addEntityType;
	private String[] searchLinkIds;
	
	private String searchDutyCodes;
	
	private String searchLinkId;
	
    /**
     * Creates an empty entity so that request binding can call the delegating setters straight
     * away.
     */
    public OlTargetScopeLinkValidCommond() {
        olTargetScopeLink = new OlTargetScopeLink();
    }

    /**
     * Wraps the given entity without copying it, so edits through this object change the caller's
     * instance.
     */
    public OlTargetScopeLinkValidCommond(OlTargetScopeLink olTargetScopeLink) {
        this.olTargetScopeLink = olTargetScopeLink;
    }

    @Override
    public Serializable getEntityID() {
        // Identity comes from the wrapped entity's linkId, so it is null until a link ID is bound
        // or set.
        return olTargetScopeLink.getLinkId();
    }

    public IBaseEntity toEntity() {
        return olTargetScopeLink;
    }

    /**
     * Bean-validation constraint. When validation runs, the link ID must contain non-whitespace
     * text.
     */
    @NotBlank
    public String getLinkId(){
        return olTargetScopeLink.getLinkId();
    }

    public void setLinkId(String linkId){
        olTargetScopeLink.setLinkId(linkId);
    }

    public OlTarget getTargetId() {
        return olTargetScopeLink.getTargetId();
    }

    public void setTargetId(OlTarget targetId) {
        olTargetScopeLink.setTargetId(targetId);
    }

    public String getEntityType() {
        return olTargetScopeLink.getEntityType();
    }

    public void setEntityType(String entityType) {
        olTargetScopeLink.setEntityType(entityType);
    }

    public String getEntityId(){
        return olTargetScopeLink.getEntityId();
    }

    public void setEntityId(String entityId){
        olTargetScopeLink.setEntityId(entityId);
    }    

	
	public OlTargetScopeLink getOlTargetScopeLink() {
		return olTargetScopeLink;
	}

	/**
	 * Swapping the entity redirects every delegating getter and setter to the new instance. Values
	 * set on the old one are not carried over.
	 */
	public void setOlTargetScopeLink(
			OlTargetScopeLink olTargetScopeLink) {
		this.olTargetScopeLink = olTargetScopeLink;
	}

	public String getSearchTargetId() {
		return searchTargetId;
	}

	public void setSearchTargetId(String searchTargetId) {
		this.searchTargetId = searchTargetId;
	}

	public String[] getAddEntityIds() {
		return addEntityIds;
	}

	/**
	 * Entity IDs to link to the target in one add call, all sharing addEntityType.
	 */
	public void setAddEntityIds(String[] addEntityIds) {
		this.addEntityIds = addEntityIds;
	}

	public String getAddEntityType() {
		return addEntityType;
	}

	public void setAddEntityType(String addEntityType) {
		this.addEntityType = addEntityType;
	}

	public String[] getSearchLinkIds() {
		return searchLinkIds;
	}

	/**
	 * The delete endpoint proceeds only when this array is non-null and has at least one element.
	 */
	public void setSearchLinkIds(String[] searchLinkIds) {
		this.searchLinkIds = searchLinkIds;
	}

	public String getSearchDutyCodes() {
		return searchDutyCodes;
	}

	public void setSearchDutyCodes(String searchDutyCodes) {
		this.searchDutyCodes = searchDutyCodes;
	}

	public String getSearchLinkId() {
		return searchLinkId;
	}

	/**
	 * The duty-update endpoint proceeds only when this is non-null and not empty.
	 */
	public void setSearchLinkId(String searchLinkId) {
		this.searchLinkId = searchLinkId;
	}

}
