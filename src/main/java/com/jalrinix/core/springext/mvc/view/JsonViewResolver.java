package com.jalrinix.core.springext.mvc.view;

import java.util.Locale;

import org.springframework.core.Ordered;
import org.springframework.web.servlet.View;
import org.springframework.web.servlet.ViewResolver;

/**
 * Resolves the empty view name ("") that handlers return to the JSON view of the model; other names
 * are left to the next resolver (JSPs).
 */
public class JsonViewResolver implements ViewResolver, Ordered {

	private final View jsonView = new JacksonJsonView();

	@Override
	public View resolveViewName(String viewName, Locale locale) {
		return viewName == null || viewName.isEmpty() ? jsonView : null;
	}

	@Override
	public int getOrder() {
		return 0;
	}
}
