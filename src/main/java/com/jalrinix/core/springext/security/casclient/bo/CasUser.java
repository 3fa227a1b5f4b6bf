package com.jalrinix.core.springext.security.casclient.bo;

import java.io.Serializable;

/**
 * The user of a CAS login as the CAS client side sees it; the program's user class extends it.
 */
public abstract class CasUser implements Serializable {

	private static final long serialVersionUID = 1L;

	public abstract String getID();

	public String getUserID() {
		return getID();
	}
}
