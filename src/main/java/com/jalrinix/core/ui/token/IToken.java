package com.jalrinix.core.ui.token;

import javax.servlet.http.HttpServletRequest;

/**
 * Guards a form against duplicate submission: a token is kept in the session under {@link #TOKEN_KEY}
 * and has to come back as the request parameter of the same name.
 */
public interface IToken {

	String TOKEN_KEY = "springmvc.TOKEN";

	/** Creates a new token, stores it in the session and as request attribute, and returns it. */
	String saveToken(HttpServletRequest request);

	/** True when the request carries the session's token; with reset the session token is removed. */
	boolean isTokenValid(HttpServletRequest request, boolean reset);
}
