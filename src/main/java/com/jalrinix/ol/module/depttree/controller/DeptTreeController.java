/*
 * Serves a department tree as JSON or JSONP, limited to the management scope stored in the
 * session. The handler reads that scope and may move the requested node to the scope's root. It
 * then copies the command into a DepartmentTreeCondition for the tree service and writes the
 * resulting nodes, or an empty array, straight to the response stream.
 */
package com.jalrinix.ol.module.depttree.controller;

import com.jalrinix.core.servicetemplate.treetemplate.jsonbean.JsonTreeBean;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.module.department.domain.DepartmentTreeCondition;
import com.jalrinix.module.department.service.IDepartmentTreeService;
import com.jalrinix.module.department.ui.commond.DepartmentTreeCommond;
import com.jalrinix.utils.JSONUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.beanutils.BeanUtils;
import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 描述：部门树控制器
 */
@Controller("olDeptTreeController")
@RequestMapping("/module/oldepttree")
public class DeptTreeController {
	Log log = LogFactory.getLog(DeptTreeController.class);
	public static final String MODULE_PATH = "/module/oldepttree";

	@Autowired
	@Qualifier("com.jalrinix.module.department.service.impl.DepartmentTreeServiceImpl")
	private IDepartmentTreeService departmentTreeService;

	/**
	 * 描述：Json方式加载部门树形结构，直接写入响应流
	 * @param baseTreeCommond 树查询条件
	 * @param request
	 * @param response
	 * @return 始终为null
	 * @throws Exception
	 */
	@RequestMapping(value = "/getTreeByJson")
	@ResponseBody
	public String getTreeDataJSON(DepartmentTreeCommond baseTreeCommond, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		// 在session中获取当前用户的管理范围
		Department currentDept = (Department) request.getSession().getAttribute(
				SessionConstant.CURRENT_SCOPE);
		// Without a scope in the session, the request fails before any output is written.
		if(currentDept == null){
			log.error("当前用户管理范围为空");
			throw new com.sun.star.uno.RuntimeException("当前用户管理范围为空");
		}
		DepartmentTreeCondition deptTreeCondition = new DepartmentTreeCondition();
		// Boolean.valueOf is true only for "true" in any letter case, so any other non-empty
		// value, such as "no", counts as excluding the root.
		String isContainRoot = request.getParameter("isContainRoot");
		// 不包含根节点且请求的节点为-2时，改为从管理范围加载
		if (PropertyUtil.objectNotEmpty(isContainRoot) && !Boolean.valueOf(isContainRoot)
				&& "-2".equals(baseTreeCommond.getNode())) {
			// 父节点为-1
			baseTreeCommond.setNode("-1");
			// 如果当前的管理有范围，则重新设置父节点为当前管理范围
			if (currentDept != null && currentDept.getDeptID() != null && !"".equals(currentDept.getDeptID())) {
				// Example: isContainRoot=false, node -2 and scope dept D01 give node D01 with
				// containThis true; if the dept ID is empty, the node stays -1.
				baseTreeCommond.setNode(currentDept.getDeptID());
				baseTreeCommond.setContainThis(true);
			}

		}
		// Commons BeanUtils copies from the command (second argument) into the condition, so the
		// node rewrite above has to happen first.
		BeanUtils.copyProperties(deptTreeCondition, baseTreeCommond);
		// Set after the copy so that the copied properties cannot overwrite it.
		deptTreeCondition.setFindLeapNode(true);
		List<JsonTreeBean> list = departmentTreeService.doProcess(deptTreeCondition);
		String jsonpcallback = request.getParameter("callback");
		String callbak = ""; 
		// 只接受由标识符字符组成的JSONP回调名
		if(PropertyUtil.objectNotEmpty(jsonpcallback) && jsonpcallback.matches("[\\w.$]+")){
			callbak = StringEscapeUtils.escapeHtml(jsonpcallback);
		}
		if (PropertyUtil.objectNotEmpty(list)) {
			if(PropertyUtil.objectNotEmpty(callbak)){
				response.getOutputStream().write(( callbak+"("+JSONUtils.objToJson(list) + ")").getBytes("UTF-8"));
			}else{
				response.getOutputStream().write(JSONUtils.objToJson(list).getBytes("UTF-8"));
			}
		}else{
			if(PropertyUtil.objectNotEmpty(callbak)){
				// 如果没有子节点，则以空数组的形式传递前台
				response.getOutputStream().write(( callbak+"([])").getBytes("UTF-8"));
			}else{
				response.getOutputStream().write("[]".getBytes("UTF-8"));
			}
		}
		// The body is already on the output stream, so null is returned.
		return null;
	}
}
