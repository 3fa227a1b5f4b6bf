/*
 * Maps one student's comments on one SCO to SCORM_CMI_COMMENTS. The id, course number, SCO and
 * student columns come from ScormCmiScoEntity, so this class adds only the comment text.
 */
package com.jalrinix.ol.module.courseware.domain.scorm;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * cmi.comments of one student on one SCO.
 */
@Entity
@Table(name = "SCORM_CMI_COMMENTS")
public class ScormCmiCommentsEntity extends ScormCmiScoEntity {

	private static final long serialVersionUID = 1L;

	private String comments;

	@Column(name = "COMMENTS")
	public String getComments() {
		return comments;
	}

	public void setComments(String comments) {
		this.comments = comments;
	}
}
