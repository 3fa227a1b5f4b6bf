package com.jalrinix.module.security.cas.domain;

/**
 * A department as the CAS server's user data sends it (the user's department and each role's
 * scopes); it is kept in the session and used as the program's department.
 */
public class Department extends com.jalrinix.module.department.domain.Department {
	private static final long serialVersionUID = 1L;

	/** Code of the district the department belongs to; it gives the platform code. */
	private String countiesCoding;

	public String getCountiesCoding() {
		return countiesCoding;
	}

	public void setCountiesCoding(String countiesCoding) {
		this.countiesCoding = countiesCoding;
	}
}
