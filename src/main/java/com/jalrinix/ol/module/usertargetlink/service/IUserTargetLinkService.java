package com.jalrinix.ol.module.usertargetlink.service;

import com.jalrinix.core.service.IBaseService;
import com.jalrinix.ol.module.target.ui.commond.OlTargetValidCommond;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetCourseGroupBean;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkQueryCommond;
import com.jalrinix.ol.module.usertargetlink.ui.commond.UserTargetLinkValidCommond;

import java.text.ParseException;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * Service over user-to-target links. Most methods pass straight through to the link DAO; the query
 * methods group results by user or by user-target ID.
 */
public interface IUserTargetLinkService extends IBaseService{
	
	/**
	 * 
	* @Title: getAllUserFromTargetLink
	* @Description: 获取所有有指标的用户
	* @param @param qCommond
	* @param @return
	* @param @throws Exception     
	* @return List<String>    
	 */
	public List<String> getAllUserFromTargetLink(UserTargetLinkQueryCommond qCommond) throws Exception;
	
	/**
	 * 
	* @Title: updateTargetUserState
	* @Description: 更新用户指标
	* @param @param qCommond     
	* @return void    
	 */
	public void updateTargetUserState(UserTargetLinkQueryCommond qCommond);
	/**
	 * 
	* @Title: deleteTargetUser
	* @Description: 删除用户指标
	* @param @param qCommond     
	* @return void    
	 */
	public void deleteTargetUser(UserTargetLinkQueryCommond qCommond);
	
	/**
	 * 
	* @Title: addTargetUser
	* @Description: 新增用户指标
	* @param @param userTargetList
	* @param @throws Exception     
	* @return void    
	 */
	public void addTargetUser(List<UserTargetLinkValidCommond> userTargetList) throws Exception;
	/**
	 * 查询用户指标的课程组学习情况
	* @param @param userId   用户ID
	* @param @param currentDate   当前时间
	* @return List<UserTargetCourseGroupBean>    
	 */
	public List<UserTargetCourseGroupBean> findUserTargetStudyList(String userId,Date currentDate);
	
	/**
	 * 根据用户ID查询当前在学习中的指标list
	 * @param userId
	 * @return Map<String, List<OlTargetValidCommond>> key=userId,value=target
	 * @throws ParseException
	 */
	public Map<String, List<OlTargetValidCommond>> findTargetByUserId(String[] userId) throws ParseException;
	
	/**
	 * 按用户与指标集合查询用户指标关联
	 * @param newTargetMap key=用户ID,value=指标集合
	 */
	public List<UserTargetLinkValidCommond> findUserTargetByUserAndTarget(Map<String, List<OlTargetValidCommond>> newTargetMap);
	
	
	/**
	 * 
	* @Title: deleteTargetUsers
	* @Description: 删除用户指标
	* @param @param qCommond     
	* @return void    
	 */
	public void deleteTargetUsers(UserTargetLinkQueryCommond qCommond);
}
