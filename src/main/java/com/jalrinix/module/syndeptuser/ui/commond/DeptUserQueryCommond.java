/*
 * Holds paging query parameters for department and user synchronization. It also defines string
 * constants that name which kind of object a synchronization record covers and its outcome code.
 * The synchronization type and time are plain fields with no checks, so either may be null.
 */
package com.jalrinix.module.syndeptuser.ui.commond;

import com.jalrinix.core.ui.commond.IQueryCommond;
import com.jalrinix.core.ui.commond.impl.BasePageQueryCommond;

import java.util.Date;

/**    
 * 类名称：DeptUserQueryCommond    
 * 类描述：    部门用户查询
 */
public class DeptUserQueryCommond extends BasePageQueryCommond implements IQueryCommond
{
	/**
	 * 查询对象类型：用户和部门
	 */
	public static final String SYN_DEPTANDUSERINFO="SYN_DEPTANDUSERINFO";
	/**
	 * 查询对象类型：部门
	 */
	public static final String SYN_DEPTINFO="SYN_DEPTINFO";
	/**
	 * 查询对象类型：用户
	 */
	public static final String SYN_USERINFO="SYN_USERINFO";
	/**
	 * 查询对象类型：部门和用户的关系
	 */
	public static final String SYN_DEPTANDUSERREFERENCEINFO="SYN_DEPTANDUSERREFERENCEINFO";
	
	/** 同步结果：成功 */
	public static final String SYN_RESULT_Y="1" ;
	
	/** 同步结果：失败 */
	public static final String SYN_RESULT_N="2" ;
	
	/**同步的类型  */
	private String synType;

	/** 同步日期 **/
	private Date synTime;

	/**
	 * The controller and job below use only SYN_DEPTANDUSERINFO from this class and take their
	 * outcome codes from BaseDataTransferLog instead.
	 */
	public Date getSynTime() {
		return synTime;
	}
	public void setSynTime(Date synTime) {
		this.synTime = synTime;
	}
	/**同步类型*/
	public String getSynType() {
		return synType;
	}
	/**同步类型*/
	public void setSynType(String synType) {
		this.synType = synType;
	}
}
