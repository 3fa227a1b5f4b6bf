package com.jalrinix.utils.utils;

import javax.servlet.http.HttpServletRequest;

/**
 * Resolves a configured address (such as the SysPara_CourseURL system parameter) against the
 * current request.
 */
public class DynamicGetUrl {

	/**
	 * An absolute URL ("http://host:port/path") is returned as it is. Anything else is a path on
	 * the server the request came in on: "/course" gives "http://thathost:port/course", and an
	 * empty value gives "http://thathost:port".
	 */
	public static String getUrl(String url, HttpServletRequest request) {
		if (url != null && url.contains("://")) {
			return url;
		}
		String path = url == null ? "" : url.trim();
		if (path.length() > 0 && !path.startsWith("/")) {
			path = "/" + path;
		}
		return request.getScheme() + "://" + request.getServerName() + ":" + request.getServerPort() + path;
	}
}
