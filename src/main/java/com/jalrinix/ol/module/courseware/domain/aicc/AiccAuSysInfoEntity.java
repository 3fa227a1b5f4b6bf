/*
 * Maps one row of AICC_AU_SYS_INFO, the launch and scoring settings of one assignable unit, to a
 * JPA entity linked to its course by COURSE_ID. The mapping annotations sit on the getters, so the
 * persistence provider reads and writes each column through its getter and setter pair rather than
 * through the fields. Renaming an accessor therefore changes or drops the mapped property. The id
 * is generated on save, and no other column declares a constraint here, so any value may be null.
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
 * One assignable unit of an imported AICC course (.au file row).
 */
@Entity
@Table(name = "AICC_AU_SYS_INFO")
public class AiccAuSysInfoEntity implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Leave this null for a new row, because Hibernate's uuid generator fills it on the first save
	 * with a 32-character hexadecimal string.
	 */
	private String id;
	private String courseId;
	private String auPasswd;
	private String auSystemId;
	private String auType;
	private String commandLine;
	private String coreVendor;
	private String fileName;
	/**
	 * Both scores are Integer rather than int, so an absent score is stored as SQL NULL instead of
	 * zero.
	 */
	private Integer masteryScore;
	private Integer maxScore;
	/**
	 * The time limit is held as text exactly as given and is never parsed into a duration here;
	 * timeLimitAction below is free text in the same way.
	 */
	private String maxTimeAllowed;
	private String systemVendor;
	private String timeLimitAction;
	private String webLaunch;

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

	@Column(name = "AU_PASSWD")
	public String getAuPasswd() {
		return auPasswd;
	}

	public void setAuPasswd(String auPasswd) {
		this.auPasswd = auPasswd;
	}

	@Column(name = "AU_SYSTEM_ID")
	public String getAuSystemId() {
		return auSystemId;
	}

	public void setAuSystemId(String auSystemId) {
		this.auSystemId = auSystemId;
	}

	@Column(name = "AU_TYPE")
	public String getAuType() {
		return auType;
	}

	public void setAuType(String auType) {
		this.auType = auType;
	}

	@Column(name = "COMMAND_LINE")
	public String getCommandLine() {
		return commandLine;
	}

	public void setCommandLine(String commandLine) {
		this.commandLine = commandLine;
	}

	@Column(name = "CORE_VENDOR")
	public String getCoreVendor() {
		return coreVendor;
	}

	public void setCoreVendor(String coreVendor) {
		this.coreVendor = coreVendor;
	}

	@Column(name = "FILE_NAME")
	public String getFileName() {
		return fileName;
	}

	public void setFileName(String fileName) {
		this.fileName = fileName;
	}

	@Column(name = "MASTERY_SCORE")
	public Integer getMasteryScore() {
		return masteryScore;
	}

	public void setMasteryScore(Integer masteryScore) {
		this.masteryScore = masteryScore;
	}

	@Column(name = "MAX_SCORE")
	public Integer getMaxScore() {
		return maxScore;
	}

	public void setMaxScore(Integer maxScore) {
		this.maxScore = maxScore;
	}

	@Column(name = "MAX_TIME_ALLOWED")
	public String getMaxTimeAllowed() {
		return maxTimeAllowed;
	}

	public void setMaxTimeAllowed(String maxTimeAllowed) {
		this.maxTimeAllowed = maxTimeAllowed;
	}

	@Column(name = "SYSTEM_VENDOR")
	public String getSystemVendor() {
		return systemVendor;
	}

	public void setSystemVendor(String systemVendor) {
		this.systemVendor = systemVendor;
	}

	@Column(name = "TIME_LIMIT_ACTION")
	public String getTimeLimitAction() {
		return timeLimitAction;
	}

	public void setTimeLimitAction(String timeLimitAction) {
		this.timeLimitAction = timeLimitAction;
	}

	@Column(name = "WEB_LAUNCH")
	public String getWebLaunch() {
		return webLaunch;
	}

	public void setWebLaunch(String webLaunch) {
		this.webLaunch = webLaunch;
	}
}
