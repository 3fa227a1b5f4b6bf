/*
 * JPA entity for table OL_STUDY_DETAILS, one row per study session, with every column mapped on
 * its getter. The id is a uuid string generated when the row is saved. The source-type and
 * terminal columns take the integer codes declared at the top of the class. playlength,
 * playBreakpoint and the two times record how long a session ran and where it stopped.
 */
package com.jalrinix.ol.module.shellinfo.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * One study session (流水单) of a student in a course: entry and exit time and the milliseconds played.
 */
@Entity
@Table(name = "OL_STUDY_DETAILS")
public class ShellInfoEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	/** Where the study started: a course on its own, or a class of the ntschool system. */
	public static final Integer SOURCE_TYPE_GRKJ = 1;
	/**
	 * Code 2 of STUDY_SOURCE_TYPE; code 1 is SOURCE_TYPE_GRKJ above. These are boxed Integer
	 * constants, so compare them using equals against getStudySourceType(), which may return null.
	 */
	public static final Integer SOURCE_TYPE_NTSCHOOL = 2;

	/** Terminal the session ran on. */
	public static final Integer TERMINAL_MOBILE = 2;

	private String id;
	private Date accessTime;
	private String courseId;
	private Date exitTime;
	private String studentId;
	private Long playlength;
	private String sessionId;
	private String sourceId;
	private Integer studySourceType;
	private Integer terminal;
	private Integer playBreakpoint;

	/**
	 * Hibernate's uuid strategy fills id with a 32-character hexadecimal string on save. Code that
	 * needs the id must read it after the save.
	 */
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

	/**
	 * Boxed Long, so a session without a recorded length holds null rather than 0. Any sum over
	 * this column has to allow for that.
	 */
	@Column(name = "PLAYLENGTH")
	public Long getPlaylength() {
		return playlength;
	}

	public void setPlaylength(Long playlength) {
		this.playlength = playlength;
	}

	@Column(name = "SESSION_ID")
	public String getSessionId() {
		return sessionId;
	}

	public void setSessionId(String sessionId) {
		this.sessionId = sessionId;
	}

	@Column(name = "SOURCE_ID")
	public String getSourceId() {
		return sourceId;
	}

	public void setSourceId(String sourceId) {
		this.sourceId = sourceId;
	}

	@Column(name = "STUDY_SOURCE_TYPE")
	public Integer getStudySourceType() {
		return studySourceType;
	}

	public void setStudySourceType(Integer studySourceType) {
		this.studySourceType = studySourceType;
	}

	@Column(name = "TERMINAL")
	public Integer getTerminal() {
		return terminal;
	}

	public void setTerminal(Integer terminal) {
		this.terminal = terminal;
	}

	/**
	 * The breakpoint is stored as an integer position. Its unit is not stated in this class.
	 */
	@Column(name = "PLAY_BREAKPOINT")
	public Integer getPlayBreakpoint() {
		return playBreakpoint;
	}

	public void setPlayBreakpoint(Integer playBreakpoint) {
		this.playBreakpoint = playBreakpoint;
	}
}
