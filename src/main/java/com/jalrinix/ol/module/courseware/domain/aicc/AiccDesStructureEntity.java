/*
 * Maps one AICC descriptor row, from AICC_DES_STRUCTURE, to a JPA entity keyed by a generated uuid
 * and tied to its course by COURSE_ID. DESData.convertToPO builds these objects from parsed rows.
 * It copies the system id, developer id, title and description, and leaves both id and courseId
 * unset.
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
 * Descriptor of a block or AU of an imported AICC course (.des file row).
 */
@Entity
@Table(name = "AICC_DES_STRUCTURE")
public class AiccDesStructureEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String id;
	private String courseId;
	/**
	 * DESData copies this value from the parsed row's system_id entry, so it is null when the .des
	 * header had no such column.
	 */
	private String systemId;
	private String developerId;
	private String title;
	private String description;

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

	@Column(name = "DEVELOPER_ID")
	public String getDeveloperId() {
		return developerId;
	}

	public void setDeveloperId(String developerId) {
		this.developerId = developerId;
	}

	@Column(name = "TITLE")
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Column(name = "DESCRIPTION")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}
}
