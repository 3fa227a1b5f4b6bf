/*
 * Maps one row of OL_CONTRIBUTOR: a named contributor with a type, a description and an image
 * reference. The type is a many-to-one link, so many contributors can share one ContributorType
 * row, while the image is held only as an ID and not as a relation.
 */
package com.jalrinix.ol.module.contributor.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.ol.module.contributortype.domain.ContributorType;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 贡献者（教师、单位等，类型见ContributorType）
 */
@Entity
@Table(name = "OL_CONTRIBUTOR")
public class Contributor implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String contributorId;
	private ContributorType contributorType;
	private String name;
	/** 简介 */
	private String description;
	/** 图片ID */
	private String imageId;

	/**
	 * Hibernate's uuid generator assigns the key when a new contributor is saved, so callers leave
	 * it null.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "CONTRIBUTOR_ID")
	public String getContributorId() {
		return contributorId;
	}

	public void setContributorId(String contributorId) {
		this.contributorId = contributorId;
	}

	/**
	 * Eager by the JPA default, so reading a contributor also reads its type; a null
	 * CONTRIBUTOR_TYPE_ID gives a null type.
	 */
	@ManyToOne
	@JoinColumn(name = "CONTRIBUTOR_TYPE_ID")
	public ContributorType getContributorType() {
		return contributorType;
	}

	public void setContributorType(ContributorType contributorType) {
		this.contributorType = contributorType;
	}

	@Column(name = "NAME")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "DESCRIPTION")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * A plain string column with no relation mapping, so nothing here checks that the image
	 * exists.
	 */
	@Column(name = "IMAGE_ID")
	public String getImageId() {
		return imageId;
	}

	public void setImageId(String imageId) {
		this.imageId = imageId;
	}
}
