/*
 * Maps one row of AICC_CS_STRUCTURE, a single parent-to-child link in an imported AICC course, to
 * a JPA entity tied to the course by COURSE_ID. Each member of a block gets its own row, keyed by
 * a generated uuid, and the columns are mapped through the annotated getters.
 */
package com.jalrinix.ol.module.courseware.domain.aicc;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * One member of a block of an imported AICC course (.cst file).
 */
@Entity
@Table(name = "AICC_CS_STRUCTURE")
public class AiccCsStructureEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String id;
	private String courseId;
	/**
	 * Together with csChild, this names one parent-child pair, but no uniqueness is declared, so
	 * duplicate pairs can be stored.
	 */
	private String systemId;
	private String csChild;
	/**
	 * This is the child's position among its siblings; it is an Integer, so a missing position is
	 * stored as NULL rather than zero.
	 */
	private Integer csChildOrder;

	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "ID")
	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Column(name = "COURSE_ID")
	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	@Column(name = "SYSTEM_ID")
	public String getSystemId() {
		return systemId;
	}

	public void setSystemId(String systemId) {
		this.systemId = systemId;
	}

	@Column(name = "CS_CHILD")
	public String getCsChild() {
		return csChild;
	}

	public void setCsChild(String csChild) {
		this.csChild = csChild;
	}

	@Column(name = "CS_CHILD_ORDER")
	public Integer getCsChildOrder() {
		return csChildOrder;
	}

	public void setCsChildOrder(Integer csChildOrder) {
		this.csChildOrder = csChildOrder;
	}
}
