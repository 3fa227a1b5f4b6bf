/*
 * Maps the base row of a courseware resource in OL_RESOURCE with Hibernate, using property access
 * through the getter annotations. Its RESOURCE_ID is generated here on first save.
 * ResAnimationEntity, ResDocumentEntity, ResImgEntiy and ResVideoEntity have no generator of their
 * own. So this record must be saved first and its ID copied into theirs. The public constants give
 * the values for activeState, publishStatus, terminal and scormScoType, plus the upload folders
 * used by imports.
 */
package com.jalrinix.ol.module.courseware.domain;

import com.jalrinix.core.basedao.entity.IBaseEntity;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;
import javax.persistence.Table;

import org.hibernate.annotations.GenericGenerator;

/**
 * A courseware (resource) record. Resource sub tables (OL_RES_*) share its RESOURCE_ID, and courses
 * reach it through OL_COURSE_COURSEWARE_LINK.COURSEWARE_ID.
 */
@Entity
@Table(name = "OL_RESOURCE")
public class CourseWare implements IBaseEntity {

	private static final long serialVersionUID = 1L;

	/**
	 * Boxed Integers, so compare them with equals against loaded values. == only works by accident
	 * for small cached values.
	 */
	public static final Integer ACTIVE_Y = 1;
	public static final Integer ACTIVE_N = 2;
	public static final Integer PUBLISH_N = 2;

	/** Terminal the courseware plays on: the online (PC) platform or mobile. */
	public static final Integer TERMINAL_OL = 1;
	public static final Integer TERMINAL_MOBILE = 2;

	/** SCORM package with one SCO or with several. */
	public static final Integer SingleSco = 0;
	public static final Integer MultipleSco = 1;

	/** Upload folders under the web application root, joined to getRealPath("/") (with or without its trailing separator). */
	public static final String AICC_ZIPPATH = "/upload/aicc/";
	/**
	 * Both folders start and end with "/", so a file name can be appended directly. For example, a
	 * root of /srv/app/ gives /srv/app//upload/scorm/ and a root of /srv/app gives
	 * /srv/app/upload/scorm/.
	 */
	public static final String SCO_XMLPATH = "/upload/scorm/";

	private String resourceId;
	private String syscode;
	private String title;
	private String language;
	private String description;
	private String keywords;
	private String format;
	private String location;
	private Integer learningTime;
	private Integer resourceSize;
	private Integer seqNum;
	private String pinYin;
	private String english;
	private String resourceType;
	private String provider;
	private String resourceOrgId;
	private Integer publishStatus;
	private String origin;
	private String subTitle;
	private String shoulderTitle;
	private String detailedText;
	private String code;
	private String fromResourceId;
	private Date createDate;
	private String resSubType;
	private Integer scormScoType;
	/** A courseware plays on the online platform unless set otherwise (imports leave it unset). */
	private Integer terminal = TERMINAL_OL;
	private Integer activeState;

	/**
	 * Hibernate fills this with a 32-character hexadecimal UUID when the row is first saved. The
	 * sub-table entities take the same value as their own key. It must exist before they are
	 * created.
	 */
	@Id
	@GeneratedValue(generator = "system-uuid")
	@GenericGenerator(name = "system-uuid", strategy = "uuid")
	@Column(name = "RESOURCE_ID")
	public String getResourceId() {
		return resourceId;
	}

	public void setResourceId(String resourceId) {
		this.resourceId = resourceId;
	}

	@Column(name = "SYSCODE")
	public String getSyscode() {
		return syscode;
	}

	public void setSyscode(String syscode) {
		this.syscode = syscode;
	}

	@Column(name = "TITLE")
	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	@Column(name = "LANGUAGE")
	public String getLanguage() {
		return language;
	}

	public void setLanguage(String language) {
		this.language = language;
	}

	@Column(name = "DESCRIPTION")
	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Column(name = "KEYWORDS")
	public String getKeywords() {
		return keywords;
	}

	public void setKeywords(String keywords) {
		this.keywords = keywords;
	}

	@Column(name = "FORMAT")
	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	@Column(name = "LOCATION")
	public String getLocation() {
		return location;
	}

	public void setLocation(String location) {
		this.location = location;
	}

	@Column(name = "LEARNING_TIME")
	public Integer getLearningTime() {
		return learningTime;
	}

	public void setLearningTime(Integer learningTime) {
		this.learningTime = learningTime;
	}

	@Column(name = "RESOURCE_SIZE")
	public Integer getResourceSize() {
		return resourceSize;
	}

	public void setResourceSize(Integer resourceSize) {
		this.resourceSize = resourceSize;
	}

	@Column(name = "SEQ_NUM")
	public Integer getSeqNum() {
		return seqNum;
	}

	public void setSeqNum(Integer seqNum) {
		this.seqNum = seqNum;
	}

	@Column(name = "PIN_YIN")
	public String getPinYin() {
		return pinYin;
	}

	public void setPinYin(String pinYin) {
		this.pinYin = pinYin;
	}

	@Column(name = "ENGLISH")
	public String getEnglish() {
		return english;
	}

	public void setEnglish(String english) {
		this.english = english;
	}

	@Column(name = "RESOURCE_TYPE")
	public String getResourceType() {
		return resourceType;
	}

	public void setResourceType(String resourceType) {
		this.resourceType = resourceType;
	}

	@Column(name = "PROVIDER")
	public String getProvider() {
		return provider;
	}

	public void setProvider(String provider) {
		this.provider = provider;
	}

	@Column(name = "RESOURCE_ORG_ID")
	public String getResourceOrgId() {
		return resourceOrgId;
	}

	public void setResourceOrgId(String resourceOrgId) {
		this.resourceOrgId = resourceOrgId;
	}

	@Column(name = "PUBLISH_STATUS")
	public Integer getPublishStatus() {
		return publishStatus;
	}

	public void setPublishStatus(Integer publishStatus) {
		this.publishStatus = publishStatus;
	}

	@Column(name = "ORIGIN")
	public String getOrigin() {
		return origin;
	}

	public void setOrigin(String origin) {
		this.origin = origin;
	}

	@Column(name = "SUB_TITLE")
	public String getSubTitle() {
		return subTitle;
	}

	public void setSubTitle(String subTitle) {
		this.subTitle = subTitle;
	}

	@Column(name = "SHOULDER_TITLE")
	public String getShoulderTitle() {
		return shoulderTitle;
	}

	public void setShoulderTitle(String shoulderTitle) {
		this.shoulderTitle = shoulderTitle;
	}

	@Column(name = "DETAILED_TEXT")
	public String getDetailedText() {
		return detailedText;
	}

	public void setDetailedText(String detailedText) {
		this.detailedText = detailedText;
	}

	@Column(name = "CODE")
	public String getCode() {
		return code;
	}

	public void setCode(String code) {
		this.code = code;
	}

	@Column(name = "FROM_RESOURCE_ID")
	public String getFromResourceId() {
		return fromResourceId;
	}

	public void setFromResourceId(String fromResourceId) {
		this.fromResourceId = fromResourceId;
	}

	/**
	 * Not filled automatically; the caller must set it before saving, or the column stays null.
	 */
	@Column(name = "CREATE_DATE")
	public Date getCreateDate() {
		return createDate;
	}

	public void setCreateDate(Date createDate) {
		this.createDate = createDate;
	}

	@Column(name = "RES_SUB_TYPE")
	public String getResSubType() {
		return resSubType;
	}

	public void setResSubType(String resSubType) {
		this.resSubType = resSubType;
	}

	/**
	 * Meant to hold SingleSco (0) or MultipleSco (1). As an Integer it may also be null, which
	 * matches neither constant.
	 */
	@Column(name = "SCORM_SCO_TYPE")
	public Integer getScormScoType() {
		return scormScoType;
	}

	public void setScormScoType(Integer scormScoType) {
		this.scormScoType = scormScoType;
	}

	/**
	 * The field initializer only affects new objects. A saved row keeps TERMINAL_OL if setTerminal
	 * was never called. When Hibernate loads a row it overwrites the field with the column value.
	 * A row whose TERMINAL is NULL therefore reads back null, not 1.
	 */
	@Column(name = "TERMINAL")
	public Integer getTerminal() {
		return terminal;
	}

	public void setTerminal(Integer terminal) {
		this.terminal = terminal;
	}

	/**
	 * Has no initializer, unlike terminal, so a new courseware stores null here unless ACTIVE_Y or
	 * ACTIVE_N is set.
	 */
	@Column(name = "ACTIVE_STATE")
	public Integer getActiveState() {
		return activeState;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}
}
