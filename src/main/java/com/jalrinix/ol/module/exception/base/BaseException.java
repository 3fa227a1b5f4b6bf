package com.jalrinix.ol.module.exception.base;

/**
 * A general failure of the program's own logic, carrying its message.
 */
public class BaseException extends ApplicationRootException {

	private static final long serialVersionUID = 1L;

	public BaseException(String msg) {
		super(msg);
	}
}
