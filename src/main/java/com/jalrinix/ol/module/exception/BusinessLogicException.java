package com.jalrinix.ol.module.exception;

import com.jalrinix.ol.module.exception.base.ApplicationRootException;

/**
 * A business rule is not met, e.g. an uploaded course package is incomplete.
 */
public class BusinessLogicException extends ApplicationRootException {

	private static final long serialVersionUID = 1L;
}
