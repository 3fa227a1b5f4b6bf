/*
 * JPA entity that stores one suspend-data string in column SUSPEND_DATA of table
 * SCORM_CMI_SUSPEND_DATA. The rest of its mapped state comes from ScormCmiScoEntity.
 */
package com.jalrinix.ol.module.courseware.domain.scorm;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * cmi.suspend_data of one student on one SCO.
 */
@Entity
@Table(name = "SCORM_CMI_SUSPEND_DATA")
public class ScormCmiSuspendDataEntity extends ScormCmiScoEntity {

	private static final long serialVersionUID = 1L;

	private String suspendData;

	/**
	 * The column mapping sits on the getter rather than the field. No length or LOB setting is
	 * given here, so the column's size is whatever the table defines.
	 */
	@Column(name = "SUSPEND_DATA")
	public String getSuspendData() {
		return suspendData;
	}

	public void setSuspendData(String suspendData) {
		this.suspendData = suspendData;
	}
}
