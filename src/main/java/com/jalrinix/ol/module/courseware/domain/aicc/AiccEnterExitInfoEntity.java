/*
 * Maps one study session of a student, from AICC_ENTER_EXIT_INFO, to a JPA entity. The entity
 * holds the entry and exit times, course, class, AICC session id, play length and a study source
 * code. Rows created through this entity get a uuid id from Hibernate on save, and the mapping
 * declares no link to any other table.
 */
package com.jalrinix.ol.module.courseware.domain.aicc;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * One study session of a student in a course: entry and exit time.
 * The relay writes rows of this table too, with keys from hibernate_sequence.
 */
@Entity
@Table(name = "AICC_ENTER_EXIT_INFO")
public class AiccEnterExitInfoEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	private String id;
	private Date accessTime;
	private String courseId;
	private Date exitTime;
	private String studentId;
	/**
	 * This is kept apart from id: it ties the row to the AICC session, while id only identifies
	 * the row itself.
	 */
	private String aiccSessionId;
	/**
	 * This is an Integer, so a session without a recorded length stores NULL; the mapping does not
	 * fix a unit for it.
	 */
	private Integer playlength;
	private String classId;
	/**
	 * This numeric code is stored as given; as an Integer, an unknown source is NULL rather than
	 * zero.
	 */
	private Integer studySource;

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

	@Column(name = "ACCESS_TIME")
	public Date getAccessTime() {
		return accessTime;
	}

	public void setAccessTime(Date accessTime) {
		this.accessTime = accessTime;
	}

	@Column(name = "COURSE_ID")
	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	@Column(name = "EXIT_TIME")
	public Date getExitTime() {
		return exitTime;
	}

	public void setExitTime(Date exitTime) {
		this.exitTime = exitTime;
	}

	@Column(name = "STUDENT_ID")
	public String getStudentId() {
		return studentId;
	}

	public void setStudentId(String studentId) {
		this.studentId = studentId;
	}

	@Column(name = "AICC_SESSION_ID")
	public String getAiccSessionId() {
		return aiccSessionId;
	}

	public void setAiccSessionId(String aiccSessionId) {
		this.aiccSessionId = aiccSessionId;
	}

	@Column(name = "PLAYLENGTH")
	public Integer getPlaylength() {
		return playlength;
	}

	public void setPlaylength(Integer playlength) {
		this.playlength = playlength;
	}

	@Column(name = "CLASS_ID")
	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	@Column(name = "STUDY_SOURCE")
	public Integer getStudySource() {
		return studySource;
	}

	public void setStudySource(Integer studySource) {
		this.studySource = studySource;
	}
}
