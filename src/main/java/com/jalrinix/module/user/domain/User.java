/*
 * Maps one person record to the BASE_USER table, with scalar columns, four lazy links to BaseData
 * dictionary rows and a set of Integer flag codes. JPA reads the mapping from the getters, while
 * the transient getID and getName alias the key and name fields and add no columns. Jackson skips
 * the hibernateLazyInitializer property, so a User still wrapped in a lazy proxy can be turned
 * into JSON. toString builds a labelled multi-line dump of most fields for logging.
 */
package com.jalrinix.module.user.domain;

import com.jalrinix.api.IUser;
import com.jalrinix.core.basedao.entity.IBaseEntity;
import com.jalrinix.core.springext.security.casclient.bo.CasUser;
import com.jalrinix.module.basedata.domain.BaseData;

import java.util.Date;

import javax.persistence.CascadeType;
import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.FetchType;
import javax.persistence.Id;
import javax.persistence.JoinColumn;
import javax.persistence.ManyToOne;
import javax.persistence.Table;
import javax.persistence.Transient;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/** 
 * 人员对象类
 */
@Entity
@Table(name = "BASE_USER")
@JsonIgnoreProperties("hibernateLazyInitializer")
public class User extends CasUser implements  IBaseEntity,IUser {
	private static final long serialVersionUID = 1L;
	
	// 级别分类
	public static final Integer HIERARCHY_CJ = new Integer(1);  // 厅局级
	public static final Integer HIERARCHY_JJ = new Integer(2);; // 县局级
	
	// 是否组工干部
	public static final Integer IS_ZUGONG_Y = new Integer(1); // 是组工干部
	public static final Integer IS_ZUGONG_N = new Integer(2); // 不是组工干部
	public static final Integer IS_EXAM_Y = new Integer(1);
	public static final Integer IS_EXAM_N = new Integer(2);
	public static final Integer IS_BUREAURESERVE_Y = new Integer(1); // 是局级后备
	public static final Integer IS_BUREAURESERVE_N = new Integer(2); // 不是局级后备
	public static final Integer IS_SHIGUAN_Y = new Integer(1); // 是市管
	public static final Integer IS_SHIGUAN_N = new Integer(2); // 不是市管
	/**
	 * Codes for activeState; they have the same values as the other pairs.
	 */
	public static final Integer IS_ACTIVE_Y = 1;  // 活动
	public static final Integer IS_ACTIVE_N = 2;  // 不活动
	/**
	 * Codes for availabilityState, whose comments read them as signed up or not signed up.
	 */
	public static final Integer IS_AVAILABILITY_Y = new Integer(1); // 已经报名
	public static final Integer IS_AVAILABILITY_N = new Integer(2); // 没有报名
	public static final Integer IS_DANGWU_Y = new Integer(1); // 是党务干部
	public static final Integer IS_DANGWU_N = new Integer(2); // 不是党务干部
	public static final Integer IS_TONGZHAN_Y = new Integer(1); // 是统战干部
	public static final Integer IS_TONGZHAN_N = new Integer(2); // 不是统战干部
	/**
	 * Codes for viewState, shown or hidden.
	 */
	public static final Integer IS_VIEW_Y = new Integer(1); // 显示状态
	public static final Integer IS_VIEW_N = new Integer(2); // 隐藏状态
	
	/**
	 * Primary key value, also read and written through getID and setID.
	 */
	private String userId; 					// 人员主键
	private String loginID; 				// 账号
	/**
	 * Holds whatever string is set and is written to PASSWORD as is; only toString masks it.
	 */
	private String password; 				// 密码
	private String userName;				// 人员姓名
	/**
	 * Dictionary links, each resolved through the DATA_CODE column of BaseData rather than through
	 * its key.
	 */
	private BaseData sexCode; 				// 性别
	private Date birthday;					// 出生日期
	private String phone; 					// 电话
	private String mobileTelephone; 		// 手机号码
	private String email;					// 电子邮件
	private String paperNum;				// 证件号码
	private BaseData politicesCode;			// 政治面貌
	private BaseData degreeCode;			// 学位
	private BaseData dutyLevelCode;			// 职级
	private Integer hierarchy;				// 级别分类，数字1为厅局级，数字2为县局级
	private String dutyRemark;				// 职务
	private Integer isZugong;				// 是否组工 1-是、2-否
	private Integer examState;				// 考核状态
	private Integer isBureauReserve;		// 是否局级后备 1-是、2-否
	/**
	 * Kept as a String, unlike officeHoldingDate, so its format is whatever the caller supplies.
	 */
	private String currentDutyDate;			// 现任职时间
	private Integer isShiguan;				// 是市管 1-是、2-否 
	private Integer activeState; 			// 活动状态
	private Integer orderNum;		 		// 排序编号
	private Integer availabilityState;		// 报名状态
	private Date officeHoldingDate;			// 任职时间
	private Integer isDangwu;				// 是不是党务干部 1-是、2-否
	private Integer isTongzhan;				// 是统战干部 1-是、2-否
	private Integer viewState;				// 显示状态
	/**
	 * toString labels this value as the student GUID.
	 */
	private String guid;
	private String remark;					// 备注
	
	private Integer studyState;				// 学习状态
	private String headerPhoto;				// 头像存储路径
	
	private Date entryTime;                               // 入职时间
	@Id @Column(name = "USERID") 
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	@Column(name = "LOGIN_ID") 
	public String getLoginID() {
		return loginID;
	}

	public void setLoginID(String loginID) {
		this.loginID = loginID;
	}

	@Column(name = "PASSWORD") 
	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}

	@Column(name = "USER_NAME")
	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}
	
	/**
	 * The SEX_CODE value is joined to BaseData's DATA_CODE column. Merge and refresh cascade, so
	 * merging or refreshing a User does the same to the linked BaseData, but persist and remove do
	 * not, so a new BaseData has to be saved on its own first. The value may be null, and it loads
	 * only on first access, which needs an open session.
	 */
	@ManyToOne(cascade = { 
			CascadeType.MERGE, 
			CascadeType.REFRESH }, 
			fetch = FetchType.LAZY,
			optional = true)
	@JoinColumn(name = "SEX_CODE", referencedColumnName = "DATA_CODE")
	public BaseData getSexCode() {
		return sexCode;
	}

	public void setSexCode(BaseData sexCode) {
		this.sexCode = sexCode;
	}
	
	@Column(name = "BIRTHDAY") 
	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date birthday) {
		this.birthday = birthday;
	}
	
	@Column(name = "PHONE") 
	public String getPhone() {
		return phone;
	}

	public void setPhone(String phone) {
		this.phone = phone;
	}

	@Column(name = "MOBILE_TELEPHONE") 
	public String getMobileTelephone() {
		return mobileTelephone;
	}

	public void setMobileTelephone(String mobileTelephone) {
		this.mobileTelephone = mobileTelephone;
	}

	@Column(name = "EMAIL") 
	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	
	@Column(name = "PAPER_NUM") 
	public String getPaperNum() {
		return paperNum;
	}

	public void setPaperNum(String paperNum) {
		this.paperNum = paperNum;
	}
	
	/**
	 * Same mapping as the sex code, joined through POLITICES_CODE.
	 */
	@ManyToOne(cascade = { 
			CascadeType.MERGE, 
			CascadeType.REFRESH }, 
			fetch = FetchType.LAZY,
			optional = true)
	@JoinColumn(name = "POLITICES_CODE", referencedColumnName = "DATA_CODE")
	public BaseData getPoliticesCode() {
		return politicesCode;
	}

	public void setPoliticesCode(BaseData politicesCode) {
		this.politicesCode = politicesCode;
	}
	
	/**
	 * Same mapping as the sex code, joined through DEGREE_CODE.
	 */
	@ManyToOne(cascade = { 
			CascadeType.MERGE, 
			CascadeType.REFRESH }, 
			fetch = FetchType.LAZY,
			optional = true)
	@JoinColumn(name = "DEGREE_CODE", referencedColumnName = "DATA_CODE")
	public BaseData getDegreeCode() {
		return degreeCode;
	}

	public void setDegreeCode(BaseData degreeCode) {
		this.degreeCode = degreeCode;
	}
	
	/**
	 * Same mapping as the sex code, joined through DUTY_LEVEL_CODE.
	 */
	@ManyToOne(cascade = { 
			CascadeType.MERGE, 
			CascadeType.REFRESH }, 
			fetch = FetchType.LAZY,
			optional = true)
	@JoinColumn(name = "DUTY_LEVEL_CODE", referencedColumnName = "DATA_CODE")
	public BaseData getDutyLevelCode() {
		return dutyLevelCode;
	}

	public void setDutyLevelCode(BaseData dutyLevelCode) {
		this.dutyLevelCode = dutyLevelCode;
	}
	
	/**
	 * Expected to hold HIERARCHY_CJ (1) or HIERARCHY_JJ (2); nothing here rejects other values.
	 */
	@Column(name = "HIERARCHY") 
	public Integer getHierarchy() {
		return hierarchy;
	}

	public void setHierarchy(Integer hierarchy) {
		this.hierarchy = hierarchy;
	}
	
	@Column(name = "DUTY_REMARK") 
	public String getDutyRemark() {
		return dutyRemark;
	}

	public void setDutyRemark(String dutyRemark) {
		this.dutyRemark = dutyRemark;
	}

	/**
	 * The column name drops the "is" of the property name, for example isZugong maps to ZUGONG.
	 * The annotation fixes the column, so renaming the getter changes only the property name.
	 */
	@Column(name = "ZUGONG") 
	public Integer getIsZugong() {
		return isZugong;
	}

	public void setIsZugong(Integer isZugong) {
		this.isZugong = isZugong;
	}
	
	/**
	 * No check ties this value to the IS_EXAM constants.
	 */
	@Column(name = "EXAM_STATE") 
	public Integer getExamState() {
		return examState;
	}

	public void setExamState(Integer examState) {
		this.examState = examState;
	}

	@Column(name = "IS_BUREAU_RESERVE") 
	public Integer getIsBureauReserve() {
		return isBureauReserve;
	}

	public void setIsBureauReserve(Integer isBureauReserve) {
		this.isBureauReserve = isBureauReserve;
	}
	
	/**
	 * Maps to CURRENT_DUTY_TIME, a name that differs from the property name; the value is stored
	 * as text.
	 */
	@Column(name = "CURRENT_DUTY_TIME") 
	public String getCurrentDutyDate() {
		return currentDutyDate;
	}

	public void setCurrentDutyDate(String currentDutyDate) {
		this.currentDutyDate = currentDutyDate;
	}

	@Column(name = "SHIGUAN") 
	public Integer getIsShiguan() {
		return isShiguan;
	}

	public void setIsShiguan(Integer isShiguan) {
		this.isShiguan = isShiguan;
	}
	
	@Column(name = "ACTIVE_STATE") 
	public Integer getActiveState() {
		return activeState;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}

	/**
	 * Sort key; the class itself never orders users by it.
	 */
	@Column(name = "ORDER_NUM") 
	public Integer getOrderNum() {
		return orderNum;
	}

	public void setOrderNum(Integer orderNum) {
		this.orderNum = orderNum;
	}
	
	@Column(name = "AVAILABILITY_STATE") 
	public Integer getAvailabilityState() {
		return availabilityState;
	}

	public void setAvailabilityState(Integer availabilityState) {
		this.availabilityState = availabilityState;
	}
	
	@Column(name = "OFFICEHOLDING_DATE") 
	public Date getOfficeHoldingDate() {
		return officeHoldingDate;
	}

	public void setOfficeHoldingDate(Date officeHoldingDate) {
		this.officeHoldingDate = officeHoldingDate;
	}
	
	@Column(name = "DANGWU") 
	public Integer getIsDangwu() {
		return isDangwu;
	}

	public void setIsDangwu(Integer isDangwu) {
		this.isDangwu = isDangwu;
	}

	@Column(name = "TONGZHAN") 
	public Integer getIsTongzhan() {
		return isTongzhan;
	}

	public void setIsTongzhan(Integer isTongzhan) {
		this.isTongzhan = isTongzhan;
	}
	
	@Column(name = "VIEW_STATE") 
	public Integer getViewState() {
		return viewState;
	}

	public void setViewState(Integer viewState) {
		this.viewState = viewState;
	}

	@Column(name = "GUID") 
	public String getGuid() {
		return guid;
	}

	public void setGuid(String guid) {
		this.guid = guid;
	}

	@Column(name = "REMARK") 
	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark;
	}

	/**
	 * getSexCode goes through the lazy association. Printing a User whose sex code is not yet
	 * loaded therefore needs an open persistence session. Each other value prints as "null" when
	 * it is unset, except the password, which always prints as a mask.
	 */
	@Override
	public String toString() {
		return  "主键======>" + getUserId() +				  "\n" + 
				"人员姓名======>" + getUserName() + 		  "\n" + 
				"账号======>" + getLoginID() + 			  "\n" + 
				"电子邮件======>" + getEmail() + 			  "\n" + 
				"手机号码======>" + getMobileTelephone() + "\n" + 
				"证件号码======>" + getPaperNum() + 	 	  "\n" + 
	            "现任职时间======>" + getCurrentDutyDate() +	  "\n" + 
	            "职务======>" + getDutyRemark() + 			  "\n" + 
	            "活动状态======>" + getActiveState() + 	      "\n" + 
	            "排序编号======>" + getOrderNum() + 		  "\n" + 
	            "学员的GUID======>" + getGuid() + 		  	  "\n" + 
	            "密码======>" + "******" + 			  "\n" + 
	            "电话======>" + getPhone() + 			      "\n" + 
	            "报名状态======>" + getAvailabilityState() +  "\n" + 
	            "考核状态======>" + getExamState() +		  "\n" + 
	            "级别分类======>" + getHierarchy() +            "\n" + 
	            "是否是局级后备======>" + getIsBureauReserve() +  "\n" + 
	            "是否是党务干部======>" + getIsDangwu() +  	  "\n" + 
	            "是否是市管干部======>" + getIsShiguan() +        "\n" + 
	            "是否是统战干部======>" + getIsTongzhan() +       "\n" + 
	            "是否是组工干部======>" + getIsZugong() +       "\n" + 
	            "显示状态======>" + getViewState() +              "\n" + 
	            "出生日期======>" + getBirthday() +              "\n" + 
	            "任职时间======>" + getOfficeHoldingDate() +              "\n" + 
	            "性别======>" + getSexCode() +              "\n" + 
	            "备注======>" + getRemark();
	}

	@Transient
	public String getID() {
		return userId;
	}
	
	public void setID(String id) {
		this.userId = id;
	}
	
	/**
	 * Transient alias of userName, so setName("A") makes getUserName() return "A" and is saved
	 * through USER_NAME.
	 */
	@Transient
	public String getName() {
		return userName;
	}
	
	public void setName(String name) {
		this.userName = name;
	}

	/**
	 * Mapped to STUDY_STATE; this class defines no constants for its values.
	 */
	@Column(name = "STUDY_STATE")
	public Integer getStudyState() {
		return studyState;
	}

	public void setStudyState(Integer studyState) {
		this.studyState = studyState;
	}
	
	/**
	 * Holds a storage path for the avatar, not the image data.
	 */
	@Column(name = "HEADER_PHOTO")
	public String getHeaderPhoto() {
		return headerPhoto;
	}

	public void setHeaderPhoto(String headerPhoto) {
		this.headerPhoto = headerPhoto;
	}
	/**
	 * Entry date, mapped to ENTRY_TIME; toString leaves it out, as it does studyState and
	 * headerPhoto.
	 */
	@Column(name = "ENTRY_TIME")
	public Date getEntryTime() {
		return entryTime;
	}

	public void setEntryTime(Date entryTime) {
		this.entryTime = entryTime;
	}

	
}
