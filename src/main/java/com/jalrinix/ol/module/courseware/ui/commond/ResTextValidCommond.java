/*
 * Wraps one ResTextEntity and passes every getter and setter straight through to it, so this
 * command holds no state of its own beyond that entity. toEntity returns the same instance the
 * setters changed, and getEntityID reads its resource ID.
 */
package com.jalrinix.ol.module.courseware.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.ol.module.courseware.domain.ResTextEntity;

import java.io.Serializable;

/**
 * <p>Title:ResTextValidCommond</p>
 * <p>Description:文本类资源</p>
 */
public class ResTextValidCommond implements ICommond {     
	private  ResTextEntity resText;
    /**
     * 构造函数
     */
	public ResTextValidCommond(){
		// The no-argument form creates an empty entity so the setters have a target at once;
		// otherwise each setter would throw NullPointerException.
		this.resText = new ResTextEntity();
	}
	/**
     * 构造函数
     * @param resText 业务实体
     */
	public ResTextValidCommond(ResTextEntity resText){
		// The given entity is kept by reference, not copied; passing null makes every accessor
		// throw NullPointerException.
		this.resText = resText;
	}
	@Override
	@AuditIgnore
    public Serializable getEntityID() {
		return  resText.getResourceID();
    }    
    public IBaseEntity toEntity() {
        return resText;
    }  
    
    @AuditProperty("资源ID")
	public String getResourceID() {
		return resText.getResourceID();
	}


	public void setResourceID(String resourceID) {
		this.resText.setResourceID(resourceID);
	}
    @AuditProperty("字数")
	public Integer getWordCount() {
		return resText.getWordCount();
	}


	public void setWordCount(Integer wordCount) {
		this.resText.setWordCount(wordCount);
	}
	
}
