/*
 * Spring MVC controller behind the top bar and side menu: it lets a signed-in user pick one of the
 * roles stored in the session and one department scope of that role, then builds menu trees and
 * function permissions from the resource service. The session holds all shared state: the role
 * list, the chosen role and scope, the resource list loaded for the chosen role, and a cached
 * permission result. findMenu loads the role's resources into the session and drops the cached
 * permissions, so findUserPermissions only succeeds after findMenu has run. Menus are built
 * top-down from resources whose parent ID is "-1", recursing through resources flagged as holding
 * leaf nodes.
 */
package com.jalrinix.module.modules.ui.controller;

import com.jalrinix.core.log4j.ILog4jManager;
import com.jalrinix.core.page.commond.JSONObject;
import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.module.core.domain.HTMLTag;
import com.jalrinix.module.department.domain.Department;
import com.jalrinix.module.modules.domain.Resource;
import com.jalrinix.module.modules.domain.ResourceCondition;
import com.jalrinix.module.modules.domain.returnobj.ResourceObject;
import com.jalrinix.module.modules.service.IResourceService;
import com.jalrinix.module.role.domain.RoleCondition;
import com.jalrinix.module.role.service.IRoleService;
import com.jalrinix.module.security.cas.domain.Role;
import com.jalrinix.utils.utils.PropertyUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping(value = TopController.modulePath)
public class TopController {

	/**
	 * An empty module path maps every handler below directly at the application root, for example
	 * "/listTop".
	 */
	public final static String modulePath = "";

	@Autowired
	@Qualifier("com.jalrinix.module.role.service.impl.RoleServiceImpl")
	private IRoleService roleService;
	
	@Autowired
	@Qualifier("com.jalrinix.core.log4j.impl.Log4jManager")
	private ILog4jManager log4jManager;
	
	@Autowired
	@Qualifier("com.jalrinix.module.modules.service.impl.ResourceServiceImpl")
	private IResourceService resourceService;
	
	/**
	 * Renders the top bar, using the role code and department ID the page posts back as curRoleMC
	 * and curScopeMC. For example, roles A (scopes D1, D2) and B (scope D2) with curScopeMC=D2 and
	 * curRoleMC=B make B the current role and D2 the current scope; with no curRoleMC, A wins as
	 * the first role holding D2.
	 */
	@RequestMapping(value = "/listTop")
	public String listTop(Model model, HttpServletRequest request) throws Exception {
		HttpSession session = request.getSession();
		/** 当前选择角色编号 */
		String roleCode = request.getParameter("curRoleMC");
		/** 当前选择范围 */
		String deptID = request.getParameter("curScopeMC");
		// The literal text "null" is treated like a missing value, so it never reaches the page as
		// a role code.
		if (roleCode != null && !"".equals(roleCode)&&!"null".equals(roleCode)) {
			model.addAttribute("roleCode", roleCode);
		}
		
		List<Role> roleList =(List<Role>) session.getAttribute(SessionConstant.ROLES);
		// Gathers the scopes of every role, so a department shared by two roles appears twice in
		// deptList.
		List<Department> scopeList = new ArrayList<Department>();
		List<Role> list =new ArrayList<Role>();
		if(PropertyUtil.objectNotEmpty(roleList)){
			for(Role casRole : roleList){
				List<Department> scoList = casRole.getScopes();
				scopeList.addAll(scoList);
				if(PropertyUtil.objectNotEmpty(scoList)){
					for (Department department : scoList) {
						if(deptID != null && deptID.equals(department.getDeptID())){
							//根据选择单位找它所属的角色
							list.add(casRole);
						}
					}
				}
			}
		}
		// list is non-empty only when deptID was given and matched a scope, which is why deptID
		// can be dereferenced below without a null check.
		if(PropertyUtil.objectNotEmpty(list)){
			Role role = list.get(0);
			// Prefers the candidate role whose code matches the posted role code; otherwise the
			// first role holding the department stays chosen.
			for (Role casRole : list) {
				if (roleCode != null && roleCode.equals(casRole.getRoleCode())) {
					role = casRole;
					break;
				}
			}
			session.setAttribute(SessionConstant.CURRENT_ROLE, role);
			List<Department> scoList = role.getScopes();
			// No break here, so if the role lists the same department ID more than once, the last
			// match becomes the current scope.
			for (Department department : scoList) {
				if(deptID.equals(department.getDeptID())){
					session.setAttribute(SessionConstant.CURRENT_SCOPE,department);
				}
			}
		}
		model.addAttribute("deptList", scopeList);
		model.addAttribute("deptID", deptID);
		return "/top.jsp";
	}

	/**
	 * 发现角色列表
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value = "/findRoleList")
	@ResponseBody
	public JSONObject findRoleList(HttpServletRequest request) throws Exception {
		// Returns one option tag per session role, with the role name as text and the role code as
		// value. When the session has no role list, success is false, but data is still set to the
		// empty list.
		JSONObject object = new JSONObject();
		HttpSession session = request.getSession();
		List<Role> list = (List<Role>) session.getAttribute(SessionConstant.ROLES);
		List<HTMLTag> data = new ArrayList<HTMLTag>();
		if (list != null) {
			for (Role casRole : list) {
				HTMLTag tag = new HTMLTag();
				tag.setTag("option");
				tag.setHtml(casRole.getRoleName());
				tag.setValue(casRole.getRoleCode());
				data.add(tag);
			}
			// 如果只有一个角色，需要设置默认选中该角色
			if (list.size() == 1) {
				data.get(0).setSelected("selected");
			}
			object.setSuccess(true);
		}else{
			object.setSuccess(false);
			object.setMsg("roles is null");
		}
		object.setData(data);
		return object;
	}
	
	
	/**
	 * 发现范围列表
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value = "/findScopeList")
	@ResponseBody
	public JSONObject findScopeList(HttpServletRequest request) throws Exception {
		// Lists the chosen role's departments as option tags. The current role and scope are
		// cleared before the parameter is checked, so even a call without a role code leaves
		// neither set. A valid code sets the role again through getScopeListByCurrentRole.
		JSONObject object = new JSONObject();
		HttpSession session = request.getSession();
		String roleCode = request.getParameter("roleCode");
		/** 清除当前选取的角色和管理范围 */
		session.removeAttribute(SessionConstant.CURRENT_ROLE);
		session.removeAttribute(SessionConstant.CURRENT_SCOPE);
		if (roleCode != null && !"".equals(roleCode)) {
			List<Department> list = getScopeListByCurrentRole(session, roleCode);
			List<HTMLTag> data = new ArrayList<HTMLTag>();
			for (Department casDepartment : list) {
				HTMLTag tag = new HTMLTag();
				tag.setTag("option");
				tag.setHtml(casDepartment.getDeptName());
				// deptID goes through toString(), so a department with no ID makes this call
				// throw.
				tag.setValue(casDepartment.getDeptID().toString());
				data.add(tag);
			}
			// 如果只有一个范围，需要设置默认选中该范围
			if (list.size() == 1) {
				data.get(0).setSelected("selected");
			}
			object.setSuccess(true);
			object.setData(data);
			return object;
		}else{
			object.setSuccess(false);
			object.setMsg("未选择角色");
			return object;
		}
	}

	/**
	 * 获取当前角色下的管理范围
	 * 
	 * @param model
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value = "/findScope")
	@ResponseBody
	public List<Department> findScope(Model model, HttpServletRequest request) throws Exception {
		// Returns the departments of the posted role as plain objects, or null when no role code
		// is given. If anything throws, the error is logged and the list holds a single
		// placeholder department whose name carries the exception message and whose code is the
		// text "false", which the caller can test for.
		List<Department> scopeList = new ArrayList<Department>();
		HttpSession session = request.getSession();
		try {
			String roleCode = request.getParameter("roleCode");
			/** 清除当前选取的角色和管理范围 */
			session.removeAttribute("currentScope");
			session.removeAttribute("currentRole");
			if (roleCode == null || "".equals(roleCode)) {
				return null;
			} else {
				scopeList = getScopeListByCurrentRole(session, roleCode);
				return scopeList;
			}
		} catch (Exception e) {
			log4jManager.saveExceptionLog(this.getClass().getName(), "findScope", "获取管理范围时出错", e);
			session.removeAttribute("currentScope");
			session.removeAttribute("currentRole");
			Department cs = new Department();
			cs.setDeptName("异常:" + e.getMessage());
			cs.setDeptCode("false");
			scopeList.add(cs);
			return scopeList;
		}
	}

	
	/**
	 * True only when the session role list contains a role with exactly this code; a missing list
	 * or a null code gives false.
	 */
	private boolean holdsRole(HttpSession session, String roleCode) {
		List<Role> roleList = (List<Role>) session.getAttribute(SessionConstant.ROLES);
		if (roleList != null && roleCode != null) {
			for (Role casRole : roleList) {
				if (roleCode.equals(casRole.getRoleCode())) {
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Finds the first session role with the given code, stores it under "currentRole" and returns
	 * the list from its getScopes. If nothing matches, including when roleCode is null, a new
	 * empty list is returned and "currentRole" is left untouched.
	 */
	private List<Department> getScopeListByCurrentRole(HttpSession session, String roleCode) {
		List<Department> scopeList = new ArrayList<Department>();
		List<Role> roleList = (List<Role>) session.getAttribute(SessionConstant.ROLES);
		if (roleList != null && roleList.size() > 0) {
			for (Role casRole : roleList) {
				if (casRole.getRoleCode().equals(roleCode)) {
					session.setAttribute("currentRole", casRole);
					scopeList = casRole.getScopes();
					break;
				} else {
					continue;
				}
			}
		}
		return scopeList;
	}

	/**
	 * 左侧菜单
	 * 
	 * @param request
	 * @return
	 * @throws Exception
	 */
	@RequestMapping(value = "/findMenu")
	@ResponseBody
	public List<ResourceObject> findMenu(HttpServletRequest request) throws Exception {
		// Builds the menu tree for one role and scope. Without a department ID, the current role
		// is cleared and null is returned; a role the user does not hold gives an empty list. On
		// an exception the error is logged, the current role and scope are cleared, and whatever
		// part of the menu was built so far is returned.
		List<ResourceObject> resultList = new ArrayList<ResourceObject>();
		HttpSession session = request.getSession();
		try {
			String roleCode = request.getParameter("roleCode");
			String deptID = request.getParameter("deptID");
			/** 清除当前选取的范围 */
			session.removeAttribute(SessionConstant.CURRENT_SCOPE);
			// 当前选取的范围不能为空
			if (deptID != null && !"".equals(deptID)) {
				// 获取当前角色下的管理范围
				List<Department> scopeList = getScopeListByCurrentRole(session, roleCode);
				// Stores the department whose ID matches the posted one as the current scope; if
				// none matches, the scope stays cleared.
				for (Department casDepartment : scopeList) {
					if (deptID.equals(casDepartment.getDeptID())) {
						session.setAttribute("currentScope", casDepartment);
						break;
					}
				}
				
				// 当前选取的角色必须是用户所拥有的角色
				if (!holdsRole(session, roleCode)) {
					return resultList;
				}
				
				/** 根据当前角色获取对应的资源 */
				RoleCondition roleCondition = new RoleCondition();
				roleCondition.setQueryRoleCode(roleCode);
				roleCondition.setSearchActiveState(com.jalrinix.module.role.domain.Role.IS_ACTIVE_Y);
				// The role service is asked for the active role with this code; only the first
				// result's ID is used as the resource filter.
				List<com.jalrinix.module.role.domain.Role> roleList = roleService.getRoleByRoleCode(roleCondition);
				ResourceCondition resourceCondition = new ResourceCondition();
				resourceCondition.setSearchActiveState(Resource.IS_ACTIVE_Y.toString());
				resourceCondition.setRows(-1);
				resourceCondition.setStart(-1);
				if(roleList != null && roleList.size() > 0){
					// When that role has no ID, roleIds stays unset, so the resource queries below
					// run without a role filter.
					if (roleList.get(0).getRoleID() != null && !"".equals(roleList.get(0).getRoleID())) {
						resourceCondition.setRoleIds(new String[] { roleList.get(0).getRoleID() });
					}
					List<Resource> allResourceList = resourceService.findList(resourceCondition);
					// Caches the role's full resource list for findUserPermissions, and drops any
					// permission result cached for an earlier role so it is rebuilt from this
					// list.
					session.setAttribute(SessionConstant.RESOURCE_SCOPE, allResourceList);
					session.removeAttribute("currentPermissions");
					resourceCondition.setQueryResourceParentID("-1");
					List<Resource> parentList = resourceService.findRoleList(resourceCondition);
					for (Resource parentResource : parentList) {
						ResourceObject menuResource = buildMenuResource(allResourceList, parentResource);
						resultList.add(menuResource);
						// The leaf-node filter is set after the first top-level query, so it
						// applies only to the recursive child queries in buildSubMenu.
						resourceCondition.setSearchIsContainLeapnode(String.valueOf(Resource.IS_CONTAIN_LEAPNODE_Y));
						buildSubMenu(menuResource.getChildren(), allResourceList, resourceCondition, parentResource);
					}
				}else{
					log4jManager.saveExceptionLog(this.getClass().getName(), "findMenu", "roleList is null ",new Exception("roleList is null"));
				}
				return resultList;

			} else {
				session.removeAttribute(SessionConstant.CURRENT_ROLE);
				return null;
			}
		} catch (Exception e) {
			log4jManager.saveExceptionLog(this.getClass().getName(), "findMenu", "获取菜单时出错", e);
			session.removeAttribute("currentScope");
			session.removeAttribute("currentRole");
		}
		return resultList;
	}
	
	
	/**
	 * 获取员工帐号拥有的所有角色的资源
	 * @param request
	 * @return
	 * @throws Exception
	 */
	
	@RequestMapping(value = "/findRoleMenu")
	@ResponseBody
	public List<ResourceObject> findRolesMenu(HttpServletRequest request) throws Exception {
		HttpSession session = request.getSession();
		List<ResourceObject> resultList = new ArrayList<ResourceObject>();
		try{
			// Unlike findMenu, this reads the session keys "resourceScopes" and "roles" and builds
			// one menu covering every role the account holds. The same top menu can then come back
			// once per role, and mergeResourceList folds those copies together.
			List<Resource> allResourceList=(List<Resource>) session.getAttribute("resourceScopes");
			List<com.jalrinix.module.role.domain.Role> roles=(List<com.jalrinix.module.role.domain.Role>) session.getAttribute("roles");
			if(roles != null&&roles.size()>0){
				// Collects every role ID so one query returns the top-level resources of all
				// roles.
				String[] roleIds =new String[roles.size()];
				if(roles != null&& roles.size()>0){
					for(int i=0;i<roles.size();i++){
						com.jalrinix.module.role.domain.Role role=roles.get(i);
						roleIds[i]=role.getRoleID();
					}
				}
				ResourceCondition  condition =new ResourceCondition();
				condition.setQueryResourceParentID("-1");
				condition.setRoleIds(roleIds);
				condition.setRows(-1);
				condition.setStart(-1);
				condition.setSearchActiveState(Resource.IS_ACTIVE_Y.toString());
				List<Resource> parentList = resourceService.findRoleList(condition);
				for (Resource parentResource : parentList) {
					ResourceObject menuResource = buildMenuResource(allResourceList, parentResource);
					resultList.add(menuResource);
					condition.setSearchIsContainLeapnode(String.valueOf(Resource.IS_CONTAIN_LEAPNODE_Y));
					buildSubMenu(menuResource.getChildren(), allResourceList, condition, parentResource);
				}
			}
		} catch (Exception e) {
			log4jManager.saveExceptionLog(this.getClass().getName(), "findMenu", "获取菜单时出错", e);
		} 
		// Runs even after a caught exception, merging whatever partial menu was built.
		mergeResourceList(resultList);
		return resultList;
		
	}
	
	
	// 合并cas用户多个角色下的相同资源的菜单 
	private void mergeResourceList(List<ResourceObject> resultList){
		List<ResourceObject> repeatedResources = new ArrayList<ResourceObject>();
		for (int i = 0; i < resultList.size(); i++) {
			ResourceObject resourceObject = resultList.get(i);
			if(!repeatedResources.contains(resourceObject)){
				for(int j=i+1;j<resultList.size();j++ ){
					 ResourceObject _resourceObject = resultList.get(j);
					 if(resourceObject.getResourceID().equals(_resourceObject.getResourceID())){
						 
						 List<ResourceObject> childrenResourceList = resourceObject.getChildren();
						 
						 childrenResourceList.addAll(_resourceObject.getChildren());
						 
						 repeatedResources.add(_resourceObject);
						 
						 mergeResourceList(childrenResourceList);
						 
					 }
				}
			}
		}
		resultList.removeAll(repeatedResources);
	}
	
	/**
	 * Expands parentResource only when it is flagged as holding leaf nodes, asking the service for
	 * its children under the shared condition. The condition is mutated: its parent ID is set here
	 * on every call, so each query uses the parent of that level even after deeper calls have
	 * changed it.
	 */
	private void buildSubMenu(List<ResourceObject> resultList, List<Resource> allResourceList, ResourceCondition condition, Resource parentResource)throws Exception {
		if(parentResource.getIsContainLeapnode().intValue() == Resource.IS_CONTAIN_LEAPNODE_Y.intValue()){
			condition.setQueryResourceParentID(parentResource.getResourceID());
			List<Resource> menuList = resourceService.findRoleList(condition);
			for(Resource menuResource:menuList){
				ResourceObject subMenuResource =  buildMenuResource(allResourceList, menuResource);
				
				boolean resourceExist = false;
				// resultList already holds the direct children that buildMenuResource found. A
				// queried child with the same ID replaces that entry in place, keeping its
				// position but bringing its own children; otherwise it is appended.
				for(int i = 0 ;i < resultList.size();i++){
					ResourceObject _resourceObject = resultList.get(i);
					if(_resourceObject.getResourceID().equals(subMenuResource.getResourceID())){
						resultList.set(i, subMenuResource);
						resourceExist = true;
						break;
					}
				}
				
				if(!resourceExist){
					resultList.add(subMenuResource);
				}
				
				buildSubMenu(subMenuResource.getChildren(), allResourceList, condition, menuResource);
			}
		}
	}
	
	/**
	 * Copies name, ID, URL and icon, and attaches as children every resource in allResourceList
	 * whose parent ID equals this resource's ID and which is not flagged as a non-menu resource.
	 * The children are built one level deep only, with no children set on them.
	 */
	private ResourceObject buildMenuResource(List<Resource> allResourceList, Resource parentResource){
		ResourceObject rObject =new ResourceObject();
		rObject.setResourceName(parentResource.getResourceName());
		rObject.setResourceID(parentResource.getResourceID());
		rObject.setUrl(parentResource.getUrl());
		rObject.setIconCls(parentResource.getIconCls());
		List<ResourceObject> sonList = new ArrayList<ResourceObject>();
		for(Resource sonResource:allResourceList){
			if(sonResource.getIsMenu().intValue()!= Resource.IS_MENU_N.intValue()){
				if(parentResource.getResourceID().equals(sonResource.getParentID())){
			   	   ResourceObject sonObject = new ResourceObject();
				   sonObject.setResourceName(sonResource.getResourceName());
				   sonObject.setResourceID(sonResource.getResourceID());
				   sonObject.setUrl(sonResource.getUrl());
				   sonObject.setIconCls(sonResource.getIconCls());
				   sonList.add(sonObject);
				}	   
			}
		}
		rObject.setChildren(sonList);
		return rObject;
	}
	
	
	@RequestMapping(value = "/findUserPermissions")
	@ResponseBody
	public JSONObject findUserPermissions(HttpServletRequest request) throws Exception {
		HttpSession session = request.getSession();
		// Result cached per session; findMenu removes it whenever it loads a new role's resources.
		JSONObject result = (JSONObject)session.getAttribute("currentPermissions");
		
		if(result == null){
			result = new JSONObject();
			/** 从session缓存取得 */
			List<Resource> userResourceList =  (List<Resource>)session.getAttribute(SessionConstant.RESOURCE_SCOPE);
			// With no resource list loaded by findMenu, a failed result is returned and not
			// cached, so a later call tries again.
			if(userResourceList==null){
				result.setSuccess(false);
				return result;
			}
			ResourceCondition resourceCondition = new ResourceCondition();
			resourceCondition.setSearchActiveState(Resource.IS_ACTIVE_Y.toString());
			resourceCondition.setRows(-1);
			resourceCondition.setStart(-1);
			List<Resource> allResourceList = resourceService.findList(resourceCondition);
			
			Map<String,Resource> tempMap = new HashMap<String,Resource>();
			List<Resource> tempList = new ArrayList<Resource>();
			
			// Indexes every resource except those whose parent ID is "-1" or "-2". The map holds
			// the same objects as allResourceList, so the removeAll below matches them.
			for(Resource resource:allResourceList){
				if(!"-1".equals(resource.getParentID()) && !"-2".equals(resource.getParentID())){
					tempMap.put(resource.getResourceID(), resource);
				}
			}
			// A user resource that is top-level or no longer active maps to null here, and that
			// null removes nothing.
			for(Resource userResource:userResourceList){
				tempList.add(tempMap.get(userResource.getResourceID()));
			}
			
			// What is left in allResourceList is every active resource the current role does not
			// hold.
			allResourceList.removeAll(tempList);
			Map<String,List<String>> resultData = new HashMap<String,List<String>>();
			// Groups those missing non-menu resources by their parent's URL. For example, a page
			// "/p" with functions "/p/add" and "/p/del", where the role holds the page and
			// "/p/add", gives {"/p": ["/p/del"]}. A function whose parent is top-level or missing
			// from the map is skipped.
			for(Resource resource:allResourceList){
				if(resource.getIsMenu().equals(Resource.IS_MENU_N)){
					Resource parentResource = tempMap.get(resource.getParentID());
					if(parentResource != null){
						List<String> funcList = resultData.get(parentResource.getUrl());
						if(funcList == null){
							funcList = new ArrayList<String>();
						}
						funcList.add(resource.getUrl());
						resultData.put(parentResource.getUrl(), funcList);
					}
				}
			}
			result.setData(resultData);
			result.setSuccess(true);
			
			session.setAttribute("currentPermissions", result);
		}
		
		return result;
	}
}
