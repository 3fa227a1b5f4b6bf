package com.jalrinix.core.springext.mvc;

/**
 * Names of the HTTP session attributes set at CAS login and when the user switches role or scope.
 */
public class SessionConstant {
	/** The logged-in user (module.user.domain.User). */
	public static final String USER_INFO = "userInfo";
	public static final String CURRENT_PLATFORM_CODE = "currentPlatformCode";
	public static final String CURRENT_PLATFORM_NAME = "currentPlatformName";
	/** The department the user belongs to, from the CAS data. */
	public static final String CURRENT_DEPARTMENT = "currentDepartment";
	/** The chosen management scope (a department). */
	public static final String CURRENT_SCOPE = "currentScope";
	public static final String CURRENT_ROLE = "currentRole";
	public static final String ROLES = "roles";
	public static final String SCOPES = "scopes";
	public static final String SYSTEMS = "systems";
	public static final String RESOURCE_SCOPE = "resourceScopes";
}
