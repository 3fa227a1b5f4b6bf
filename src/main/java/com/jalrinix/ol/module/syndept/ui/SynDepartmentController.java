/*
 * Handles the synDepartment request under the module path in two service steps. It tags the
 * command with system name "ol", loads a department condition with findDeptByDeptIDs and runs
 * batchOpUser on it. Only if that returns true does it call addSynDeptSystemForUUM. The outcome
 * goes into the ResultState model attribute: state 100 with a success message, or 200 with a
 * failure message. All three branches return the same synDepartment view.
 */
package com.jalrinix.ol.module.syndept.ui;

import com.jalrinix.core.ui.commond.ResultState;
import com.jalrinix.ol.module.syndept.condition.SynDeptCondition;
import com.jalrinix.ol.module.syndept.service.ISynDepartmentService;
import com.jalrinix.ol.module.syndept.ui.commond.SynDeptQueryCommond;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller("com.jalrinix.ol.module.syndept.ui.SynDepartmentController")
@RequestMapping(value = { SynDepartmentController.MODULE_PATH})
public class SynDepartmentController {
	/** 模块页面路径 */
	public static final String MODULE_PATH = "/module/syndept";

	@Resource(name = "com.jalrinix.ol.module.syndept.service.impl.SynDepartmentServiceImpl")
	private ISynDepartmentService synDeptService;
	
	/**
	 * 
	  * @Title: synDepartment 
	  * @Description: 同步部门用户服务
	  * @param: @param commond	    
	  * @param: @param request
	  * @param: @param resultState	    
	  * @param: @return	    
	  * @return: String    
	  * @throws
	 */
	@RequestMapping(value="/synDepartment")
	public String synDepartment(SynDeptQueryCommond commond, HttpServletRequest request, @ModelAttribute ResultState resultState) throws Exception{
		// 设置系统名称
		commond.setQuerySystemName("ol");
		// Exceptions from either service call propagate out of the method, so no state or message
		// is set on that path.
		SynDeptCondition deptCondition = synDeptService.findDeptByDeptIDs(commond);
		boolean opDateFlag =  synDeptService.batchOpUser(deptCondition);	
		// A false result here skips addSynDeptSystemForUUM entirely, so the second step never runs
		// after a failed user batch.
		if(!opDateFlag){
			resultState.setMessage("同步失败");
			resultState.setState(200);
			return MODULE_PATH + "/synDepartment";
		}else{
			// The second call receives the condition, not the command, so the name set on the
			// command above is copied across here.
			deptCondition.setSystemName(commond.getQuerySystemName());//设置系统名称
			opDateFlag = synDeptService.addSynDeptSystemForUUM(deptCondition);
			if(opDateFlag){
				resultState.setMessage("同步成功");
				resultState.setState(100);
				return MODULE_PATH + "/synDepartment";
			}else{
				resultState.setMessage("同步失败");
				resultState.setState(200);
				return MODULE_PATH + "/synDepartment";
			}
		}
	}
}
