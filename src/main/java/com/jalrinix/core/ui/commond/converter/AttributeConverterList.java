package com.jalrinix.core.ui.commond.converter;

import java.util.ArrayList;

import org.springframework.stereotype.Component;

/**
 * The converters applied to query commands, as the bean "attributeConverter".
 */
@Component("attributeConverter")
public class AttributeConverterList extends ArrayList<IQueryCommondAttributeConverter> {

	private static final long serialVersionUID = 1L;

	public AttributeConverterList() {
		add(new DateAttributeConverter());
	}
}
