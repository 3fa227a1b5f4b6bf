/*
 * JPA entity in OL_TARGET_SCOPE_LINK, one row for each scope entry of a target. The mapping
 * annotations sit on the getters, so the persistence provider reads and writes the fields through
 * them. Every field is a plain column except the target, which is an entity reference.
 */
package com.jalrinix.ol.module.targetscopelink.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.ol.module.target.domain.OlTarget;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 指标适用范围：一个指标关联的用户（entityType "user"）或部门（"dept"），部门可限定职务
 */
@Entity
@Table(name = "OL_TARGET_SCOPE_LINK")
public class OlTargetScopeLink implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String linkId;
	/**
	 * Despite its name this holds the whole OlTarget entity, joined through the TARGET_ID column,
	 * so callers set an entity here, not an ID string.
	 */
	private OlTarget targetId;
	/**
	 * Free text column with no check in this class, so the meaning of entityId depends entirely on
	 * the value stored here.
	 */
	private String entityType;
	/** 用户ID或部门ID */
	private String entityId;
	/** 逗号分隔的职务编码，空为不限职务 */
	private String dutyCodes;

	/**
	 * Hibernate's uuid generator fills this key when the row is saved.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "LINK_ID")
	public String getLinkId() {
		return linkId;
	}

	public void setLinkId(String linkId) {
		this.linkId = linkId;
	}

	@ManyToOne
	@JoinColumn(name = "TARGET_ID")
	public OlTarget getTargetId() {
		return targetId;
	}

	public void setTargetId(OlTarget targetId) {
		this.targetId = targetId;
	}

	@Column(name = "ENTITY_TYPE")
	public String getEntityType() {
		return entityType;
	}

	public void setEntityType(String entityType) {
		this.entityType = entityType;
	}

	@Column(name = "ENTITY_ID")
	public String getEntityId() {
		return entityId;
	}

	public void setEntityId(String entityId) {
		this.entityId = entityId;
	}

	@Column(name = "DUTY_CODES")
	public String getDutyCodes() {
		return dutyCodes;
	}

	public void setDutyCodes(String dutyCodes) {
		this.dutyCodes = dutyCodes;
	}
}
