package com.jalrinix.ol.module.usertargetlink.ui.commond;

import com.jalrinix.core.annotation.AuditIgnore;
import com.jalrinix.core.annotation.AuditProperty;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.ui.commond.ICommond;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.target.domain.OlTarget;
import com.jalrinix.ol.module.usertargetlink.domain.UserTargetLinkEntity;

import java.io.Serializable;
import java.util.Date;

import org.hibernate.validator.constraints.NotBlank;

/**
 * A command that wraps one UserTargetLinkEntity. Every getter and setter reads or writes that
 * entity directly, and toEntity hands back the same instance, not a copy.
 */
public class UserTargetLinkValidCommond implements ICommond {
	
	private UserTargetLinkEntity userTargetLinkEntity;
	
	public UserTargetLinkValidCommond() {
		this.userTargetLinkEntity = new UserTargetLinkEntity();
	}

	/**
	 * The given entity is kept as is. A null here makes every accessor throw.
	 */
	public UserTargetLinkValidCommond(UserTargetLinkEntity userTargetLinkEntity) {
		this.userTargetLinkEntity = userTargetLinkEntity;
	}

	@Override
	@AuditIgnore
	public Serializable getEntityID() {
		return userTargetLinkEntity.getLinkId();
	}

	public IBaseEntity toEntity() {
		return this.userTargetLinkEntity;
	}

	/**
	 * 获取关联主键
	 * @return the linkId
	 */
	@AuditProperty(value="关联主键")
	public String getLinkId() {
		return userTargetLinkEntity.getLinkId();
	}

	/**
	 * 设置关联主键
	 * @param linkId the linkId to set
	 */
	public void setLinkId(String linkId) {
		userTargetLinkEntity.setLinkId(linkId);
	}

	/**
	 * 获取指标主键
	 * @return the targetId
	 */
	@NotBlank(message = "指标ID不能为空")
	@AuditProperty(value="指标ID")
	public String getTargetId() {
		// Throws if the entity has no target set. getTargetName, by contrast, tolerates a missing
		// target.
		return userTargetLinkEntity.getTarget().getId();
	}

	/**
	 * 设置指标主键
	 * @param targetId the targetId to set
	 */
	public void setTargetId(String targetId) {
		// This replaces the entity's target with a new OlTarget that carries only the ID. Any
		// target object already loaded is dropped, not updated.
		OlTarget target=new OlTarget();
		target.setId(targetId);
		userTargetLinkEntity.setTarget(target);
	}

	/**
	 * 获取用户主键
	 * @return the userid
	 */
	@NotBlank(message = "用户ID不能为空")
	@AuditProperty(value="用户ID")
	public String getUserid() {
		// Throws if the entity has no user set. findTargetByUserId relies on this to group links
		// by user.
		return userTargetLinkEntity.getUser().getUserId();
	}

	/**
	 * 设置用户主键
	 * @param userid the userid to set
	 */
	public void setUserid(String userid) {
		// Like setTargetId, this attaches a new User holding only the ID, in place of any loaded
		// user.
		User user=new User();
		user.setUserId(userid);
		userTargetLinkEntity.setUser(user);
	}
	/**
	 * 获取通过状态
	 * @return the passState
	 */
	@AuditProperty(value="通过状态")
	public Integer getPassState() {
		return userTargetLinkEntity.getPassState();
	}
	/**
	 * 设置通过状态
	 * @param passState the passState to set
	 */
	public void setPassState(Integer passState) {
		userTargetLinkEntity.setPassState(passState);
	}
	/**
	 * 获取通过时间
	 * @return the passTime
	 */
	@AuditProperty(value="通过时间")
	public Date getPassTime() {
		return userTargetLinkEntity.getPassTime();
	}
	/**
	 * 设置通过时间
	 * @param passTime the passTime to set
	 */
	public void setPassTime(Date passTime) {
		userTargetLinkEntity.setPassTime(passTime);
	}
	/**
	 * 获取完成指标的版本
	 * @return the passTargetVersion
	 */
	@AuditProperty(value="完成指标的版本")
	public Integer getPassTargetVersion() {
		return userTargetLinkEntity.getPassTargetVersion();
	}
	/**
	 * 设置完成指标的版本
	 * @param passTargetVersion the passTargetVersion to set
	 */
	public void setPassTargetVersion(Integer passTargetVersion) {
		userTargetLinkEntity.setPassTargetVersion(passTargetVersion);
	}
	public String getTargetName(){
		OlTarget target = userTargetLinkEntity.getTarget();
		// With no target linked, this returns the name from a new blank OlTarget, not a
		// NullPointerException.
		if(target==null){
			target = new OlTarget();
		}
		return target.getTargetName();
	}
	
	public OlTarget getTarget() {
		return userTargetLinkEntity.getTarget();
	}
	public String getPassDetails() {
		return userTargetLinkEntity.getPassDetails();
	}
	public void setPassDetails(String passDetails) {
		userTargetLinkEntity.setPassDetails(passDetails);
	}

}
