package com.jalrinix.module.security.cas.filter;

import javax.servlet.http.HttpServletRequest;

import org.springframework.security.web.FilterInvocation;

/**
 * Reads the user data the CAS server answers at login into the HTTP session; the three steps run
 * in the order before, parse, after.
 */
public interface ICasResonseParse {

	void berforParseCasResponse(FilterInvocation fi);

	void parseCasResponse(String casServerXml, HttpServletRequest request) throws Exception;

	void afterParseCasResponse(String casServerXml, HttpServletRequest request);
}
