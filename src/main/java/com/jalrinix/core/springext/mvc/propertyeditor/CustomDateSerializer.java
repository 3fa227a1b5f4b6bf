/*
 * Turns each Date that Jackson hands it into text in the JVM's default time zone, instead of
 * Jackson's default numeric timestamp.
 */
package com.jalrinix.core.springext.mvc.propertyeditor;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.JsonSerializer;
import org.codehaus.jackson.map.SerializerProvider;

/**
 * Writes a Date as "yyyy-MM-dd HH:mm:ss" text; used with @JsonSerialize(using = ...).
 */
public class CustomDateSerializer extends JsonSerializer<Date> {

	@Override
	public void serialize(Date value, JsonGenerator jgen, SerializerProvider provider) throws IOException {
		// A new SimpleDateFormat is made on every call because that class is not thread-safe, and
		// a serializer may be shared across threads.
		jgen.writeString(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(value));
	}
}
