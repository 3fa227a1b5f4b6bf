/*
 * Converts between HTTP bodies and Java objects for Spring MVC with one Jackson 1 ObjectMapper
 * whose factory carries HTML escapes. Reads bind the body to the requested class, and writes
 * always produce UTF-8 JSON.
 */
package com.jalrinix.core.springext.mvc.view;

import java.io.IOException;

import org.codehaus.jackson.JsonEncoding;
import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.http.HttpInputMessage;
import org.springframework.http.HttpOutputMessage;
import org.springframework.http.MediaType;
import org.springframework.http.converter.AbstractHttpMessageConverter;

/**
 * Writes the objects that @ResponseBody handlers return as JSON with Jackson 1, escaped like the JSON
 * view, and reads JSON request bodies.
 */
public class JacksonHttpMessageConverter extends AbstractHttpMessageConverter<Object> {

	private final ObjectMapper objectMapper = new ObjectMapper();

	public JacksonHttpMessageConverter() {
		// Spring writes the first media type, application/json with UTF-8, as the Content-Type
		// when the request names none. MediaType.ALL lets the converter take part for any request
		// or response type.
		super(new MediaType("application", "json", java.nio.charset.Charset.forName("UTF-8")), MediaType.ALL);
		// The escapes are set on the shared factory, so every generator that writeInternal creates
		// from it applies them.
		objectMapper.getJsonFactory().setCharacterEscapes(new HtmlCharacterEscapes());
	}

	@Override
	protected boolean supports(Class<?> clazz) {
		// Any class is accepted, so whether a type can be read or written is left to Jackson,
		// which throws when it cannot.
		return true;
	}

	@Override
	protected Object readInternal(Class<?> clazz, HttpInputMessage inputMessage) throws IOException {
		return objectMapper.readValue(inputMessage.getBody(), clazz);
	}

	@Override
	protected void writeInternal(Object object, HttpOutputMessage outputMessage) throws IOException {
		objectMapper.writeValue(objectMapper.getJsonFactory().createJsonGenerator(outputMessage.getBody(), JsonEncoding.UTF8), object);
	}
}
