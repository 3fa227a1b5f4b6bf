/*
 * Maps one tree node of OL_CATEGORY with Hibernate, through annotations on the getters, so the
 * mapping uses property access. Rows link to their parent through both PARENT_ID and TREEPATH. The
 * setters only store values, so whatever creates or moves a node must set both to agree. The
 * public constants give the values used for ACTIVE_STATE and TYPE. They are boxed Integers, so
 * compare them with equals, because == only holds for small cached values.
 */
package com.jalrinix.ol.module.coursecategory.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * 课程分类（树节点）；树的隐藏根节点ID为"-2"。treepath形如"/-2/父ID/自身ID/"。
 */
@Entity
@Table(name = "OL_CATEGORY")
public class CourseCategory implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	/** 活动状态：启用 */
	public static final Integer ACTIVESTATE_ACTIVE = 1;
	/** 活动状态：作废 */
	public static final Integer ACTIVESTATE_INVALID = 2;
	/** 查询条件值：加载所有状态的分类 */
	public static final Integer ACTIVESTATE_ALL = 0;
	/** 分类类型：子系统自动编码的树节点 */
	public static final Integer TYPE_TREE_NODE = 1;

	private String courseCategoryId;
	private String parentId;
	private String name;
	private String code;
	private Integer type;
	private String treepath;
	private Integer orderNum;
	private Date creatDate;
	private String systemCode;
	private Integer activeState;

	/**
	 * The UUID is generated by Hibernate when the row is first saved, so it is null on a new
	 * object until then. Hibernate's "uuid" strategy yields a 32-character hexadecimal string.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "ID")
	public String getCourseCategoryId() {
		return courseCategoryId;
	}

	public void setCourseCategoryId(String courseCategoryId) {
		this.courseCategoryId = courseCategoryId;
	}

	@Column(name = "PARENT_ID")
	public String getParentId() {
		return parentId;
	}

	public void setParentId(String parentId) {
		this.parentId = parentId;
	}

	@Column(name = "NAME")
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	@Column(name = "CODE")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "TYPE")
	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	@Column(name = "TREEPATH")
	public String getTreepath() {
		return treepath;
	}

	public void setTreepath(String treepath) {
		this.treepath = treepath;
	}

	@Column(name = "ORDER_NUM")
	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}

	/**
	 * The column is CREATE_DATE, but the property is spelled creatDate, and HQL and criteria
	 * queries must use that spelling. Nothing here fills it, so an unset value is saved as null.
	 */
	@Column(name = "CREATE_DATE")
	public Date getCreatDate() {
		return creatDate;
	}

	public void setCreatDate(Date creatDate) {
		this.creatDate = creatDate;
	}

	@Column(name = "SYSTEM_CODE")
	public String getSystemCode() {
		return systemCode;
	}

	public void setSystemCode(String systemCode) {
		this.systemCode = systemCode;
	}

	@Column(name = "ACTIVE_STATE")
	public Integer getActiveState() {
		return activeState;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}
}
