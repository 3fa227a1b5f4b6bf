/*
 * Maps the LMS comments for one student on one SCO to SCORM_CMI_COMMENTS_FROM_LMS. The shared id,
 * course number, SCO and student columns come from ScormCmiScoEntity, and this class adds only the
 * text column.
 */
package com.jalrinix.ol.module.courseware.domain.scorm;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.Table;

/**
 * cmi.comments_from_lms of one student on one SCO.
 */
@Entity
@Table(name = "SCORM_CMI_COMMENTS_FROM_LMS")
public class ScormCmiCommentsFromLmsEntity extends ScormCmiScoEntity {

	private static final long serialVersionUID = 1L;

	private String commentsFromLms;

	@Column(name = "COMMENTS_FROM_LMS")
	public String getCommentsFromLms() {
		return commentsFromLms;
	}

	public void setCommentsFromLms(String commentsFromLms) {
		this.commentsFromLms = commentsFromLms;
	}
}
