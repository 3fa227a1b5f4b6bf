/*
 * Checked exception base for the program. Each of the four constructors hands its message and
 * cause straight to Exception, so subclasses get the same choices.
 */
package com.jalrinix.ol.module.exception.base;

/**
 * Root of the program's checked exceptions.
 */
public class ApplicationRootException extends Exception {

	/**
	 * A fixed serial version keeps serialized instances readable as long as the fields stay the
	 * same.
	 */
	private static final long serialVersionUID = 1L;

	public ApplicationRootException() {
		super();
	}

	public ApplicationRootException(String msg) {
		super(msg);
	}

	public ApplicationRootException(Throwable throwable) {
		super(throwable);
	}

	public ApplicationRootException(String msg, Throwable throwable) {
		super(msg, throwable);
	}
}
