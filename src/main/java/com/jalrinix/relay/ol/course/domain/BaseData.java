/*
 * Holds one entry of a coded lookup table: a code, its display name, an active flag and the
 * category type it belongs to. It also collects the constants used to refer to those categories
 * and to certain default entries. The string constants name categories, and the int constants are
 * entry ids. Everything else is plain getters and setters.
 */
package com.jalrinix.relay.ol.course.domain;

public class BaseData {
	private static final long serialVersionUID = 3575578431836570941L;
	/**
	 * Values meant for activeState: 1 marks an enabled data item and 0 a disabled one.
	 */
	public static final int ACTIVE_ENABLED = 1;//数据项目启用
	public static final int ACTIVE_DISABLED = 0;//数据项目未启用
	/**
	 * These are category keys, kept as strings, while the defaults below are numeric entry ids.
	 * DUTY_LEVEL is a plain word, unlike the coded keys around it.
	 */
	public static final String DEPKIND = "A0171";//机构类型
	public static final String SEX = "A0104";//性别
	public static final String FOLK = "A0117";//民族
	public static final String PAPER_TYPE = "A0183";//证件类型
	public static final String POLITICE = "A0141";//政治面貌
	public static final String DEGREE = "A0801";//学历
	public static final String DUTY_LEVEL = "DUTY_LEVEL";//职务层次
	public static final String DUTY = "A0215";//职务
	
	public static final String Role_Type = "R0001";//是否是默认系统角色
	
	/**
	 * Each default is an entry id rather than a dataCode. For example, 1000 stands for the folk
	 * entry noted in the comment.
	 */
	public static final int FOLK_DEFAULT_VALUE = 1000;//民族默认值为汉族
	
	public static final int POLITICE_DEFAULT_VALUE = 1175;//政治面貌默认值为群众
	
	public static final int DEGREE_DEFAULT_VALUE = 1191;//学历默认值为大学本科
	
	public static final int SEX_DEFAULT_VALUE = 1078;//性别默认值为男
	//职务层次
	public static final  int DUTY_LEVEL_ZC = 1382;//正处
	public static final  int DUTY_LEVEL_FC = 1383;//副处
	public static final  int DUTY_LEVEL_ZJ = 1380;//正局
	public static final  int DUTY_LEVEL_FJ = 1381;//副局
	public static final  int DUTY_LEVEL_ZK = 1384;//正科
	public static final  int DUTY_LEVEL_FK = 1385;//副科
	
	public static final int SHIGUAN = 1;//事关类机构ID
	/**
	 * identifier is a separate field from id, and nothing in this class links the two.
	 */
	private Integer identifier;
	private Integer id;                 //id
	private String dataCode;            //数据代码
	private String dataName;            //数据名称
	private Integer activeState;        //有效标识
	private Integer type;               //数据项类型

	public String getDataCode() {
		return dataCode;
	}

	public void setDataCode(String dataCode) {
		this.dataCode = dataCode;
	}

	public String getDataName() {
		return dataName;
	}

	public void setDataName(String dataName) {
		this.dataName = dataName;
	}

	public Integer getType() {
		return type;
	}

	public void setType(Integer type) {
		this.type = type;
	}

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public Integer getActiveState() {
		return activeState;
	}

	public void setActiveState(Integer activeState) {
		this.activeState = activeState;
	}

	public Integer getIdentifier() {
		return identifier;
	}

	public void setIdentifier(Integer identifier) {
		this.identifier = identifier;
	}
	
	

}
