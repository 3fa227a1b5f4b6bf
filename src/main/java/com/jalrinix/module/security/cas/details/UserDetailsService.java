/*
 * Builds a Spring Security user from a CAS authentication whose name carries XML. loadUserDetails
 * collects the code of each role element under the user element, plus the loginId child, then
 * obtionGrantedAuthorities turns those codes into resource-ID authorities with one service query.
 * Parse failures are printed and swallowed, so the user is built from whatever was read before the
 * failure.
 */
package com.jalrinix.module.security.cas.details;

import com.jalrinix.module.role.domain.Role;
import com.jalrinix.module.role.domain.RoleResourceCondition;
import com.jalrinix.module.role.domain.querybean.RoleResourceMenuBean;
import com.jalrinix.module.role.service.IRoleResourceService;
import com.jalrinix.utils.utils.XMLHelper;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.dom4j.Document;
import org.dom4j.Element;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.AuthenticationUserDetailsService;
import org.springframework.security.core.userdetails.User;
import org.springframework.security.core.userdetails.UserDetails;
import org.springframework.security.core.userdetails.UsernameNotFoundException;

public class UserDetailsService<T extends Authentication> implements
		AuthenticationUserDetailsService<T> {
	/**
	 * Looked up by bean name; only obtionGrantedAuthorities calls it, and a failure there makes
	 * loadUserDetails return null.
	 */
	@Autowired
	@Qualifier("com.jalrinix.module.role.service.impl.RoleResourceServiceImpl")
	private IRoleResourceService roleResourceDaoImpl;
	public UserDetails loadUserDetails(T authentication)
			throws UsernameNotFoundException {
		ByteArrayInputStream bis = null;
		String loginId = "";
		List roleCodes = new ArrayList();
		try {
			// The full authentication name is encoded as UTF-8 and parsed as XML; any exception
			// from parsing skips straight to the catch, leaving no role codes and an empty
			// loginId.
			bis = new ByteArrayInputStream(authentication.getName().getBytes("UTF-8"));
			Document document = XMLHelper.load_Document(bis); // 解析casserver发过来的xml数据
			Element rootElement = document.getRootElement();
			Element userElement = rootElement.element("user"); // 获得user节点
			Iterator roleIter = userElement.elementIterator("role"); // 获得role节点

			Role role = null;
			while (roleIter.hasNext()) {
				Element roleElement = (Element) roleIter.next();
				// Each role element is mapped onto a fresh Role by XMLHelper; codes are kept in
				// document order and may repeat.
				role = (Role)XMLHelper.getElementObject(roleElement, new Role());
				if (role != null && !("".equals(role))) {					
					roleCodes.add(role.getRoleCode());
				}
			}
			// Read after the role loop, so an exception while mapping any role leaves loginId
			// empty.
			loginId = XMLHelper.getSingleChildElementValue(userElement, "loginId");
		} catch (Exception e) {
			e.printStackTrace();
		}
		try {
			Collection<GrantedAuthority> grantedAuths = obtionGrantedAuthorities(roleCodes);
			boolean enables = true;
			boolean accountNonExpired = true;
			boolean credentialsNonExpired = true;
			boolean accountNonLocked = true;
			// The raw authentication name, not loginId, becomes the username, loginId goes in the
			// password position, and all four status flags are fixed to true.
			User userdetail = new User(authentication.getName(), loginId,
					enables, accountNonExpired, credentialsNonExpired,
					accountNonLocked, grantedAuths);
			return userdetail;

		} catch (Exception e) {
			e.printStackTrace();
			// Any failure here, including a failed resource query, returns null instead of
			// throwing UsernameNotFoundException.
			return null;
		}

	}

	/**
	 * Turns role codes into authorities, one per non-empty resource ID linked to any of the roles,
	 * fetched in a single query. A null or empty list skips the query.
	 */
	private Set<GrantedAuthority> obtionGrantedAuthorities(List<String> roleCodes) throws Exception {		
		Set<GrantedAuthority> authSet = new HashSet<GrantedAuthority>();
		if (roleCodes != null && roleCodes.size() > 0) {			
			Iterator ite = roleCodes.iterator();
			RoleResourceCondition condition = new RoleResourceCondition();
			RoleResourceMenuBean roleResourceMenuBean = null;
			String[] roleCodesArr = new String[roleCodes.size()];
			int idx = 0;
			while(ite.hasNext()){				
				String queryRoleCode = (String)ite.next();
				roleCodesArr[idx++]=queryRoleCode;
			}
			condition.setRoleCodes(roleCodesArr);
			List roleResources = roleResourceDaoImpl.getRoleResourceByRoleId(condition);
			if(roleResources != null ){
				Iterator resources = roleResources.iterator();
				while(resources.hasNext()){
					roleResourceMenuBean = (RoleResourceMenuBean)resources.next();				
					// The resource ID's string form is the authority name; an empty string is
					// skipped.
					if(!(roleResourceMenuBean.getResourceID().toString() == null || "".equals(roleResourceMenuBean.getResourceID().toString()))){
						authSet.add(new  SimpleGrantedAuthority(roleResourceMenuBean.getResourceID().toString()));
					}
				}
			}			
		}
		// Added on every path, so a user with no roles or no matching resources still gets this
		// one authority; the HashSet collapses repeats, e.g. resource IDs 3, 7, 7 yield 3, 7 and
		// this one.
		authSet.add(new SimpleGrantedAuthority("IS_AUTHENTICATED_ANONYMOUSLY"));
		return authSet;
	}
}
