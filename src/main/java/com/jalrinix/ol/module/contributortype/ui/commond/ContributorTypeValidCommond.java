/*
 * Form command that wraps a ContributorType entity and forwards each getter and setter to it, so
 * request binding writes straight into the entity that toEntity returns. The no-argument
 * constructor starts with a fresh entity whose id is null. The other constructor, used by the
 * service's toCommond, keeps a reference to an existing entity, so any change made through the
 * command changes that entity.
 */
package com.jalrinix.ol.module.contributortype.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.contributortype.domain.ContributorType;

import java.io.Serializable;

/**
 * 贡献者类型
 */
public class ContributorTypeValidCommond implements ICommond {
    /**
     * This field is non-null after the no-argument constructor, but the other constructor stores
     * whatever it receives, and every accessor here dereferences it.
     */
    private ContributorType contributorType;

    public ContributorTypeValidCommond() {
        contributorType = new ContributorType();
    }

    public ContributorTypeValidCommond(ContributorType contributorType) {
        this.contributorType = contributorType;
    }

    /**
     * The result is null for a new record until the entity is inserted.
     */
    public Serializable getEntityID() {
        return contributorType.getContributorTypeId();
    }

    /**
     * Returns the wrapped instance itself, so later setter calls on this command still reach it.
     */
    public IBaseEntity toEntity() {
        return this.contributorType;
    }

    /**
     * [获取贡献者类型主键]
     */
    public String getContributorTypeId() {
        return contributorType.getContributorTypeId();
    }

    /**
     * [设置贡献者类型主键]
     * 
     * @param contributorTypeId
     */
    public void setContributorTypeId(String contributorTypeId) {
        contributorType.setContributorTypeId(contributorTypeId);
    }

    /**
     * [获取贡献者类型名称]
     */
    public String getContributorTypeName() {
        return contributorType.getContributorTypeName();
    }

    /**
     * [设置贡献者类型名称]
     * 
     * @param contributorTypeName
     */
    public void setContributorTypeName(String contributorTypeName) {
        contributorType.setContributorTypeName(contributorTypeName);
    }

    /**
     * [获取排序]
     */
    public Integer getSort() {
        return contributorType.getSort();
    }

    /**
     * [设置排序]
     * 
     * @param sort
     */
    public void setSort(Integer sort) {
        contributorType.setSort(sort);
    }

	public String getContributorTypeCode() {
		return contributorType.getContributorTypeCode();
	}

	public void setContributorTypeCode(String contributorTypeCode) {
		contributorType.setContributorTypeCode(contributorTypeCode);
	}
	
}
