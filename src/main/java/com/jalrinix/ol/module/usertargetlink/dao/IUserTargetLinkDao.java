/*
 * Persistence contract for user-target link records. Most operations take a
 * UserTargetLinkQueryCommond as their filter, while additions take a list of validation commands.
 */
package com.jalrinix.ol.module.usertargetlink.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetCourseGroupBean;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkQueryCommond;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkValidCommond;

import java.util.Date;
import java.util.List;

/**
 * 指标明细绑定表 DAO接口。
 * 
 */
public interface IUserTargetLinkDao extends IDaoSupport {
	/**
	 * 获取指标课程关联表所有的关联学员
	 * @param queryCommond
	 * @return
	 * @throws Exception
	 */
	public List<String> getAllUserFromTargetLink(UserTargetLinkQueryCommond queryCommond) throws Exception;

	/**
	 * 修改指标人员的状态。
	 * @param queryCommond
	 */
	public void updateTargetUserState(UserTargetLinkQueryCommond queryCommond);

	/**
	 * 删除指标人员。
	 * @param queryCommond
	 */
	void deleteTargetUser(UserTargetLinkQueryCommond queryCommond);

	/**
	 * Adds target users as one batch from the given commands and returns a boolean result.
	 */
	public boolean addTargetUser(List<UserTargetLinkValidCommond> list)throws Exception;

	/**
	 * Returns grouped study rows for one student, queried with the given date.
	 */
	public List<UserTargetCourseGroupBean> findUserTargetStudyList(String studentUserId, Date date);

	/**
	 * 删除指标人员关联
	 * @param queryCommond
	 */
	public void deleteTargetUsers(UserTargetLinkQueryCommond queryCommond);
}
