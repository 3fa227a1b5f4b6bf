/*
 * Handles the /module/synuser/synUser request, which synchronizes the selected departments and
 * then the selected users into the "ol" system. The department service loads, saves and registers
 * the departments with UUM. Only if that save succeeds does the user service load, update, add and
 * register the users. The outcome goes into resultState (100 success, 200 failure), and the same
 * synDepartment view is returned either way.
 */
package com.jalrinix.ol.module.synuser.ui;

import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.ol.module.syndept.condition.SynDeptCondition;
import com.jalrinix.ol.module.syndept.service.ISynDepartmentService;
import com.jalrinix.ol.module.syndept.ui.commond.SynDeptQueryCommond;
import com.jalrinix.ol.module.synuser.condition.SynUserCondition;
import com.jalrinix.ol.module.synuser.service.ISynUserService;
import com.jalrinix.ol.module.synuser.ui.commond.SynUserQueryCommond;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("com.jalrinix.module.synuser.ui.SynUserController")
@RequestMapping(SynUserController.MODULE_PATH)
public class SynUserController {
	/**
	 * Serves as both the request-mapping prefix and the prefix of every returned view name, so
	 * changing it moves the URL and the view path together.
	 */
	public static final String MODULE_PATH = "/module/synuser";
	
	@Resource(name = "com.jalrinix.ol.module.syndept.service.impl.SynDepartmentServiceImpl")
	private ISynDepartmentService synDeptService;

	@Resource(name = "com.jalrinix.ol.module.synuser.service.impl.SynUserServiceImpl")
	private ISynUserService synUserService;

	/**
	 * 同步用户
	 * 
	 * @param commond
	 * @param request
	 * @param resultState
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value = "/synUser")
	public String synUser(SynUserQueryCommond commond, HttpServletRequest request, @ModelAttribute ResultState resultState)
			throws Exception {
		// Overwrites any system name sent with the request. BeanUtils.copyProperties then carries
		// properties with matching names from the user command into the department command.
		commond.setQuerySystemName("ol");
		SynDeptQueryCommond dcommond = new SynDeptQueryCommond();
		//首先将SynUserQueryCommond中的值赋给SynDeptQueryCommond
		BeanUtils.copyProperties(commond, dcommond);
		//根据部门id获取部门信息
		SynDeptCondition deptCondition = synDeptService.findDeptByDeptIDs(dcommond);
		//保存同步部门
		boolean success = synDeptService.batchOpUser(deptCondition);
		// Set after batchOpUser, so only the UUM registration sees this system name; the
		// registration runs only when the department save succeeded.
		deptCondition.setSystemName("ol");
		//为UUM添加部门的同步系统信息
		if (success) {
			synDeptService.addSynDeptSystemForUUM(deptCondition);
		}
		
		if (success) {
			//根据用户id获取用户信息
			SynUserCondition usercond = synUserService.findUserByUserIDs(commond);
			//保存同步用户信息
			usercond.setSystemName(commond.getQuerySystemName());
			// Both the update and the add run before either result is checked, so a failed update
			// does not stop the add.
			boolean updateUser = synUserService.batchUpdateUser(usercond);
			boolean addSucc = synUserService.batchAddUser(usercond);
			if(addSucc && updateUser){
				synUserService.addSynUserSystemForUUM(usercond);
				resultState.setMessage("同步成功");
				resultState.setState(100);
				return MODULE_PATH + "/synDepartment";
			}
		}
		

		// Reached when the department save, the user update or the user add returns false.
		resultState.setMessage("同步失败");
		resultState.setState(200);
		return MODULE_PATH + "/synDepartment";
	}
}
