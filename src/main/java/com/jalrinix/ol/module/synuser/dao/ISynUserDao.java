package com.jalrinix.ol.module.synuser.dao;

import com.jalrinix.core.basedao.dao.IDaoSupport;
import com.jalrinix.ol.module.synuser.domain.SynDepartmentUser;

import java.util.List;

/** 
 * @ClassName: ISynUserDao 
 * @Description: 同步用户数据访问接口
 */
public interface ISynUserDao extends IDaoSupport{

	/** 
	 * @Title: updateSynUser 
	 * @Description: 批量修改数据源的用户
	 * @param: @param updateUserList
	 * @param: @return
	 * @param: @throws Exception	    
	 * @return: boolean    
	 * @throws 
	 */
	boolean updateSynUser(List<SynDepartmentUser> updateUserList) throws Exception;

	/** 
	 * @Title: updateSynDeptUser 
	 * @Description: 批量修改数据源的部门用户对应关系
	 * @param: @param upDeptUserList
	 * @param: @return
	 * @param: @throws Exception	    
	 * @return: boolean    
	 * @throws 
	 */
	boolean updateSynDeptUser(List<SynDepartmentUser> upDeptUserList) throws Exception;

	/** 
	 * @Title: addSynDeptUser 
	 * @Description: 批量新增数据源的部门用户对应关系
	 * @param: @param addDeptUserList
	 * @param: @return
	 * @param: @throws Exception	    
	 * @return: boolean    
	 * @throws 
	 */
	boolean addSynDeptUser(List<SynDepartmentUser> addDeptUserList) throws Exception;

	/** 
	 * @Title: addSynUser 
	 * @Description: 批量新增数据源用户
	 * @param: @param addUserList
	 * @param: @return
	 * @param: @throws Exception	    
	 * @return: boolean    
	 * @throws 
	 */
	boolean addSynUser(List<SynDepartmentUser> addUserList) throws Exception;

}
