package com.jalrinix.core.springext.security.casclient;

import com.jalrinix.core.springext.mvc.SessionConstant;
import com.jalrinix.module.security.cas.filter.ICasResonseParse;

import java.io.IOException;

import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

import org.springframework.security.cas.authentication.CasAuthenticationToken;
import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.web.FilterInvocation;
import org.springframework.web.filter.GenericFilterBean;

/**
 * Sits after the CAS authentication filter: on the first request of a CAS login whose session holds no user
 * yet, hands the user XML the CAS server answered (the authentication's name) to the ICasResonseParse, which
 * fills the session (user, department, roles, scopes, platform code).
 */
public class CasResponseParseFilter extends GenericFilterBean {

	private ICasResonseParse casResponseParse;

	public void doFilter(ServletRequest req, ServletResponse res, FilterChain chain) throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) req;
		Authentication auth = SecurityContextHolder.getContext().getAuthentication();
		if (auth instanceof CasAuthenticationToken && request.getSession().getAttribute(SessionConstant.USER_INFO) == null) {
			String xml = auth.getName();
			casResponseParse.berforParseCasResponse(new FilterInvocation(req, res, chain));
			try {
				casResponseParse.parseCasResponse(xml, request);
			} catch (Exception e) {
				throw new ServletException("CAS user data not readable", e);
			}
			casResponseParse.afterParseCasResponse(xml, request);
		}
		chain.doFilter(req, res);
	}

	public void setCasResponseParse(ICasResonseParse casResponseParse) {
		this.casResponseParse = casResponseParse;
	}
}
