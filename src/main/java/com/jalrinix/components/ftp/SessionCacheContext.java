package com.jalrinix.components.ftp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionEvent;
import javax.servlet.http.HttpSessionListener;

/**
 * The live HTTP sessions by id, for requests that name a session instead of carrying its cookie
 * (the FTP upload client's "jsid" header). A listener in web.xml.
 */
public class SessionCacheContext implements HttpSessionListener {

	private static final Map<String, HttpSession> SESSIONS = new ConcurrentHashMap<String, HttpSession>();

	/** The live session with this id, or null. */
	public static HttpSession getSession(String sessionID) {
		return SESSIONS.get(sessionID);
	}

	public void sessionCreated(HttpSessionEvent event) {
		SESSIONS.put(event.getSession().getId(), event.getSession());
	}

	public void sessionDestroyed(HttpSessionEvent event) {
		SESSIONS.remove(event.getSession().getId());
	}
}
