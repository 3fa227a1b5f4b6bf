/*
 * Returns department tree nodes for a tree widget in one of two ways. If a node is requested, it
 * returns that node's children. If the node is missing or "-2", it returns a single root for the
 * department held in the session as the current scope, with that department's children nested
 * under it. Both paths copy the request command into a DepartmentTreeCondition and let the tree
 * service build the nodes. The list goes back as JSON through Spring, or as a JSONP call when a
 * callback parameter is given.
 */
package com.jalrinix.module.department.ui.controller;

import com.jalrinix.core.servicetemplate.treetemplate.jsonbean.JsonTreeBean;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.module.department.domain.DepartmentTreeCondition;
import com.jalrinix.module.department.service.IDepartmentTreeService;
import com.jalrinix.module.department.ui.commond.DepartmentTreeCommond;
import com.jalrinix.module.security.cas.domain.Department;
import com.jalrinix.utils.BeanUtils;
import com.jalrinix.utils.JSONUtils;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.ModelAttribute;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Department tree limited to the current scope.
 */
@Controller("DepartmentControllerForScope")
@RequestMapping(DepartmentControllerForScope.MODULE_PATH)
public class DepartmentControllerForScope {

	/**
	 * Base path of every mapping here, so the tree is served at
	 * /module/departmentforscope/findDepartmentTree.
	 */
	public static final String MODULE_PATH = "/module/departmentforscope";

	@Autowired
	@Qualifier("com.jalrinix.module.department.service.impl.DepartmentTreeServiceImpl")
	private IDepartmentTreeService departmentTreeService;

	@SuppressWarnings("rawtypes")
	@RequestMapping("/findDepartmentTree")
	public @ResponseBody List<JsonTreeBean> findDepartmentTree(@ModelAttribute("result") DepartmentTreeCommond commond,HttpServletRequest request,HttpServletResponse response) throws Exception{
		List<JsonTreeBean> result = new ArrayList<JsonTreeBean>();
		String jsonpcallback = request.getParameter("callback");
		// The node id "-2" is handled like an absent node, so it also gets the session-rooted
		// tree.
		if(PropertyUtil.objectNotEmpty(commond.getNode()) && !commond.getNode().equals("-2")){
			DepartmentTreeCondition condition = new DepartmentTreeCondition();
			BeanUtils.copyProperties(commond, condition);
			condition.setFindLeapNode(true);
			result = departmentTreeService.doProcess(condition);
		}else{
			// no node given: build the tree from the scope stored in the session
			Department department = (Department) request.getSession().getAttribute(SessionConstant.CURRENT_SCOPE);
			// The node must be set before the copy so the condition asks for the children of the
			// scope department; a session without a scope attribute fails here with a
			// NullPointerException.
			commond.setNode(department.getDeptID());
			DepartmentTreeCondition condition = new DepartmentTreeCondition();
			BeanUtils.copyProperties(commond, condition);
			condition.setFindLeapNode(true);
			List<JsonTreeBean> list = departmentTreeService.doProcess(condition);
			// The service returns only children, so the parent node is built by hand: not a leaf,
			// expandable and closed, and carrying the children already loaded.
			JsonTreeBean rootBean = new JsonTreeBean();
			rootBean.setText(department.getDeptName());
			rootBean.setLeaf(false);
			rootBean.setId(department.getDeptID());
			rootBean.setChildren(list);
			rootBean.setState("close");
			rootBean.setExpandable(true);
			result.add(rootBean);
		}
		// JSONP only for plain callback names
		if(PropertyUtil.objectNotEmpty(jsonpcallback) && jsonpcallback.matches("[\\w$.]+")){
			// For callback "cb" the body is cb([...]) in UTF-8; returning null means Spring writes
			// no second body after this one.
			response.getOutputStream().write((jsonpcallback+"("+JSONUtils.objToJson(result)+")").getBytes("UTF-8"));
			return null;
		}else{
			return result;
		}
	}
}
