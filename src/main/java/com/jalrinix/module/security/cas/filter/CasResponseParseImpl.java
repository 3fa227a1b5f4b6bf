/*
 * Turns the CAS server's XML reply into session attributes. parseCasResponse maps the user
 * element, its current department, and each role with its scope departments onto objects made by
 * the injected DomainFactory, and stores them under SessionConstant keys. afterParseCasResponse
 * reads the department that step stored and derives the platform code from it, so the parse step
 * must run first in the same session.
 */
package com.jalrinix.module.security.cas.filter;

import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.module.security.cas.domain.Department;
import com.jalrinix.module.security.cas.domain.DomainFactory;
import com.jalrinix.module.security.cas.domain.Role;
import com.jalrinix.module.user.domain.User;
import com.jalrinix.utils.utils.XMLHelper;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.dom4j.Document;
import org.dom4j.Element;
import org.springframework.security.web.FilterInvocation;
import org.springframework.util.StringUtils;

public class CasResponseParseImpl implements ICasResonseParse {
	
	private DomainFactory domainFactory;
	
	public void berforParseCasResponse(FilterInvocation fi) {
	}
	
	public void afterParseCasResponse(String casServerXml, HttpServletRequest request) {
		
		HttpSession session = request.getSession();
		Department department = (Department) session.getAttribute(SessionConstant.CURRENT_DEPARTMENT);
		// A non-empty counties coding replaces the fixed platform code written at the end of
		// parseCasResponse; otherwise that default is written again.
		if(department.getCountiesCoding() != null && !"".equals(department.getCountiesCoding())){
			session.setAttribute(SessionConstant.CURRENT_PLATFORM_CODE,department.getCountiesCoding());
		}else{
			session.setAttribute(SessionConstant.CURRENT_PLATFORM_CODE, "01001");
		}
		// Only filled when absent, so a name already in the session is kept.
		if(session.getAttribute(SessionConstant.CURRENT_PLATFORM_NAME) == null)
			session.setAttribute(SessionConstant.CURRENT_PLATFORM_NAME, "北京市");
	}
	
	@SuppressWarnings({"unchecked","rawtypes"})
	public void parseCasResponse(String casServerXml, HttpServletRequest request) throws Exception {
		HttpSession session = request.getSession();
		List<Role> roles = new ArrayList();
		List scopes = new ArrayList();
		List systems = new ArrayList();
		// 判断当前登录用户有没有系统角色和数据角色，
		boolean hasSystem = false;
		ByteArrayInputStream bis = new ByteArrayInputStream(casServerXml.getBytes("UTF-8"));
		Document document = XMLHelper.load_Document(bis); // 解析casserver发过来的xml数据
		Element rootElement = document.getRootElement();
		Element userElement = rootElement.element("user"); // 获得user节点
		Element curDepElement = userElement.element("department"); // 获得数据范围,当前部门表示数据范围 
		// Any non-null path sets hasSystem before roles are read; each role element sets it as
		// well.
		String flag = getResourceType(request);
		if (flag != null) {
			hasSystem = true;
		}
		Iterator roleIter = userElement.elementIterator("role"); // 获得role节点
		Role scopeRole = null;

		while (roleIter.hasNext()) {
			hasSystem = true;
			Element roleElement = (Element) roleIter.next();
			Iterator scopeIter = roleElement.elementIterator("scope");
			List roleScopes = new ArrayList();
			while(scopeIter.hasNext()){
				Element scopeElem = (Element) scopeIter.next();
				com.jalrinix.module.department.domain.Department dep = (com.jalrinix.module.department.domain.Department)XMLHelper.getElementObject(scopeElem, domainFactory.createDepartmentObject());
				// Each scope department goes both into the flat list across all roles and into
				// this role's own list.
				scopes.add(dep);
				roleScopes.add(dep);
			}
			Role userRole = (Role)XMLHelper.getElementObject(roleElement, domainFactory.createRoleObject());
			userRole.setScopes(roleScopes);
			roles.add(userRole);
			// Ends as the last role, in document order, that has at least one scope.
			if(!roleScopes.isEmpty()) scopeRole = userRole;
		}
		User user = (User)XMLHelper.getElementObject(userElement, domainFactory.createUserObject());
		com.jalrinix.module.department.domain.Department department = (com.jalrinix.module.department.domain.Department)XMLHelper.getElementObject(curDepElement, domainFactory.createDepartmentObject());
		 

		if (hasSystem) {
			session.setAttribute(SessionConstant.CURRENT_DEPARTMENT, department);
			session.setAttribute(SessionConstant.SYSTEMS, systems);
			session.setAttribute(SessionConstant.SCOPES, scopes);
			// CURRENT_ROLE is written in two steps: exactly one scope department overall stores
			// the scoped role, then exactly one role stores that role and overwrites the first;
			// with two roles and one scope between them, the scoped role stays.
			if(scopes.size() == 1)session.setAttribute(SessionConstant.CURRENT_ROLE, scopeRole);
			session.setAttribute(SessionConstant.ROLES, roles);
			if(roles.size() == 1)session.setAttribute(SessionConstant.CURRENT_ROLE, roles.get(0));
		}
		// Written whether or not hasSystem is set; the department is stored again and the platform
		// code starts at a fixed default.
		session.setAttribute(SessionConstant.USER_INFO, user);
		session.setAttribute(SessionConstant.CURRENT_DEPARTMENT, department);
		session.setAttribute(SessionConstant.CURRENT_PLATFORM_CODE, "01001");
	}
	/**
	 * Strips every occurrence of the context path from the URI, e.g. /app/cas/login under /app
	 * gives /cas/login.
	 */
	private String getResourceType(HttpServletRequest request){
		String contextPath =  request.getContextPath();
		String requestURI = request.getRequestURI();
		String pathInfo = StringUtils.replace(requestURI, contextPath, "");
		return pathInfo;
	}

	public DomainFactory getDomainFactory() {
		return domainFactory;
	}

	public void setDomainFactory(DomainFactory domainFactory) {
		this.domainFactory = domainFactory;
	}
}
