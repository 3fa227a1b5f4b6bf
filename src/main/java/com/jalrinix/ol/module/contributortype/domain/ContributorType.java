/*
 * JPA entity mapped to table OL_CONTRIBUTOR_TYPE that holds a contributor type's id, name, sort
 * order and code. The mapping annotations sit on the getters, so the persistence provider reads
 * and writes through these accessors rather than the fields. The id is produced by Hibernate's
 * uuid generator on insert. ContributorTypeValidCommond wraps an instance and delegates to these
 * accessors, and the service's HQL updates name the properties contributorTypeName,
 * contributorTypeCode and sort literally.
 */
package com.jalrinix.ol.module.contributortype.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 贡献者类型
 */
@Entity
@Table(name = "OL_CONTRIBUTOR_TYPE")
public class ContributorType implements IBaseEntity {
	private static final long serialVersionUID = 1L;

	public static final String TYPE_CODE_TEACHER = "CR810";
	public static final String TYPE_CODE_SCHOOL = "CR860";
	
	/** 贡献者类型主键 */
	private String contributorTypeId;
	/** 贡献者类型名称 */
	private String contributorTypeName;
	/** 排序 */
	private Integer sort;
	/** 贡献者类型编码 */
	private String contributorTypeCode;
	/**
	 * The id stays null until the entity is inserted, which is why isCodeRepeated reads an empty
	 * id as a new record and a present one as an edit.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name="CONTRIBUTOR_TYPE_ID")
    public String getContributorTypeId() {
        return contributorTypeId;
    }

    public void setContributorTypeId(String contributorTypeId) {
        this.contributorTypeId = contributorTypeId;
    }
    
    @Column(name="CONTRIBUTOR_TYPE_NAME")
    public String getContributorTypeName() {
        return contributorTypeName;
    }

    public void setContributorTypeName(String contributorTypeName) {
        this.contributorTypeName = contributorTypeName;
    }

    @Column(name="SORT")
    public Integer getSort() {
        return sort;
    }

    public void setSort(Integer sort) {
        this.sort = sort;
    }

    /**
     * The log text covers id, name and sort only, each on its own line, so the code does not
     * appear in it.
     */
    public String toString() {
        StringBuffer logInfo = new StringBuffer();
        logInfo.append("贡献者类型主键").append("======>").append(getContributorTypeId())
        .append("\n")
        .append("贡献者类型名称").append("======>").append(getContributorTypeName())
        .append("\n")
        .append("排序").append("======>").append(getSort());
        return logInfo.toString();
    }
    
    /**
     * Renaming this property would break the HQL string that
     * ContributorTypeServiceImpl.updateProperty builds by naming contributorTypeCode directly.
     */
    @Column(name="CONTRIBUTOR_TYPE_CODE")
	public String getContributorTypeCode() {
		return contributorTypeCode;
	}

	public void setContributorTypeCode(String contributorTypeCode) {
		this.contributorTypeCode = contributorTypeCode;
	}
}
