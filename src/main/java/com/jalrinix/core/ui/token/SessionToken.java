/*
 * Issues a random UUID token into the session and the request, and checks a submitted parameter
 * against the session copy.
 */
package com.jalrinix.core.ui.token;

import java.util.UUID;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.springframework.stereotype.Component;

/**
 * Session-based {@link IToken}.
 */
@Component
public class SessionToken implements IToken {

	public String saveToken(HttpServletRequest request) {
		String token = UUID.randomUUID().toString();
		request.getSession().setAttribute(TOKEN_KEY, token);
		request.setAttribute(TOKEN_KEY, token);
		return token;
	}

	public boolean isTokenValid(HttpServletRequest request, boolean reset) {
		// getSession(false) avoids creating a session just for a check; without a session, nothing
		// can match.
		HttpSession session = request.getSession(false);
		if (session == null) {
			return false;
		}
		synchronized (session) {
			Object saved = session.getAttribute(TOKEN_KEY);
			if (reset) {
				// With reset, the stored token is removed even when the submitted one differs, so
				// every checked submission spends it.
				session.removeAttribute(TOKEN_KEY);
			}
			return saved != null && saved.equals(request.getParameter(TOKEN_KEY));
		}
	}
}
