/*
 * JPA entity in OL_USER_TARGET_LINK that joins a user to a target and stores that user's pass
 * result, the rule version and the passed items. The class-level Jackson annotation drops the
 * handler and hibernateLazyInitializer properties that Hibernate proxies add, so a proxied
 * instance can still be written as JSON. The target loads eagerly and the user lazily.
 */
package com.jalrinix.ol.module.usertargetlink.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.ol.module.target.domain.OlTarget;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.codehaus.jackson.annotate.JsonIgnore;
import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.hibernate.annotations.GenericGenerator;

/**
 * 用户与指标的关联及该用户的指标完成情况。新关联为未通过、版本 0（批量新增直接写这两个值）。
 */
@Entity
@Table(name = "OL_USER_TARGET_LINK")
@JsonIgnoreProperties({ "handler", "hibernateLazyInitializer" })
public class UserTargetLinkEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	/** 指标通过状态：1 通过，2 未通过 */
	public static final Integer PASS_STATE_Y = 1;
	// Both constants are boxed Integers, so test passState with PASS_STATE_Y.equals(...) rather
	// than ==, which compares object identity.
	public static final Integer PASS_STATE_N = 2;

	private String linkId;
	private OlTarget target;
	private User user;
	// The field defaults apply only to objects created with new; a row loaded from the table gets
	// the stored column value through the setter, which can be null.
	private Integer passState = PASS_STATE_N;
	// Has no default and stays null until a caller sets it; nothing in this class sets it together
	// with passState.
	private Date passTime;
	/** 完成时指标规则的发布版本 */
	private Integer passTargetVersion = 0;
	/** 已通过的规则项，逗号分隔的代码（L、S、C） */
	private String passDetails;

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

	// Eager by the JPA default for @ManyToOne and joined on a column named just ID, so loading a
	// link also loads its target.
	@ManyToOne
	@JoinColumn(name = "ID")
	public OlTarget getTarget() {
		return target;
	}

	public void setTarget(OlTarget target) {
		this.target = target;
	}

	/** 懒加载的用户不输出到JSON，用户ID由命令对象的userid给出 */
	@JsonIgnore
	@ManyToOne(fetch = FetchType.LAZY)
	@JoinColumn(name = "USERID")
	public User getUser() {
		return user;
	}

	public void setUser(User user) {
		this.user = user;
	}

	@Column(name = "PASS_STATE")
	public Integer getPassState() {
		return passState;
	}

	public void setPassState(Integer passState) {
		this.passState = passState;
	}

	@Column(name = "PASS_TIME")
	public Date getPassTime() {
		return passTime;
	}

	public void setPassTime(Date passTime) {
		this.passTime = passTime;
	}

	@Column(name = "PASS_TARGET_VERSION")
	public Integer getPassTargetVersion() {
		return passTargetVersion;
	}

	public void setPassTargetVersion(Integer passTargetVersion) {
		this.passTargetVersion = passTargetVersion;
	}

	// A single string column; the entity neither splits it nor checks for repeated codes.
	@Column(name = "PASS_DETAILS")
	public String getPassDetails() {
		return passDetails;
	}

	public void setPassDetails(String passDetails) {
		this.passDetails = passDetails;
	}
}
