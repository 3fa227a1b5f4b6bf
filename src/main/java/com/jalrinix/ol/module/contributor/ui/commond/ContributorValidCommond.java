/*
 * Edit and display command that wraps a single Contributor entity and forwards each field accessor
 * to it. Binding values onto the command therefore writes straight into that entity, which
 * toEntity hands back as the same instance. The contributor type name is the one value kept on the
 * command itself, filled only by the two-argument constructor or its setter.
 */
package com.jalrinix.ol.module.contributor.ui.commond;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.contributor.domain.Contributor;
import com.jalrinix.ol.module.contributortype.domain.ContributorType;

import java.io.Serializable;

/**
 * 功能说明：贡献者VALIDCommond
 */
public class ContributorValidCommond implements ICommond  {
	
	/**
	 * The one-argument and two-argument constructors take the caller's instance as is; every
	 * delegating accessor dereferences it.
	 */
	private Contributor contributor;
	private String contributorTypeName;

	/**
	 * Starts from an empty Contributor so that setters called during binding have an object to
	 * write into.
	 */
	public ContributorValidCommond (){
		this.contributor = new Contributor();
	}
	
	public ContributorValidCommond (Contributor contributor){
		this.contributor = contributor;
	}
	public ContributorValidCommond (Contributor contributor , ContributorType contributorType){
		this.contributor = contributor;
		// Copies only the type's name; the type object itself is not attached to the contributor
		// here.
		this.setContributorTypeName(contributorType.getContributorTypeName());
	}
	
	@Override
	public Serializable getEntityID() {
		// Serves as the entity id and is the same value getContributorId returns.
		return contributor.getContributorId();
	}

 
	public IBaseEntity toEntity() {
		return contributor;
	}
	
	/**
	 * 获取贡献者ID
	 */
	public String getContributorId(){
			return contributor.getContributorId();
	}
		
	/**
	 * 设置贡献者ID
	 * @param contributorId
	 */
	public void setContributorId(String contributorId){
			contributor.setContributorId(contributorId);
	}
	
	/**
	 * 获取贡献者类型ID
	 */
	public String getContributorTypeId(){
			// Reads through the attached type, so the contributor must already have a type set
			// before this is called.
			return contributor.getContributorType().getContributorTypeId();
	}
	
	/**
	 * 设置贡献者类型ID
	 * @param contributorTypeId
	 */
	public void setContributorTypeId(String contributorTypeId){
			// Replaces any attached type with a new one carrying only the id; its other fields
			// stay unset and contributorTypeName is not changed.
			ContributorType contributorType = new ContributorType();
			contributorType.setContributorTypeId(contributorTypeId);
			contributor.setContributorType(contributorType);
	}
	
	/**
	 * 获取贡献者名称
	 */
	public String getName(){
			return contributor.getName();
	}
		
	/**
	 * 设置贡献者名称
	 * @param name
	 */
	public void setName(String name){
			contributor.setName(name);
	}
	
	/**
	 * 获取贡献者简介
	 */
	public String getDescription(){
			return contributor.getDescription();
	}
		
	/**
	 * 设置贡献者简介
	 * @param description
	 */
	public void setDescription(String description){
			contributor.setDescription(description);
	}
	
	/**
	 * 获取贡献者图片ID
	 */
	public String getImageId(){
			return contributor.getImageId();
	}
		
	/**
	 * 设置贡献者图片ID
	 * @param imageId
	 */
	public void setImageId(String imageId){
			contributor.setImageId(imageId);
	}

	public String getContributorTypeName() {
		return contributorTypeName;
	}

	public void setContributorTypeName(String contributorTypeName) {
		this.contributorTypeName = contributorTypeName;
	}


}
