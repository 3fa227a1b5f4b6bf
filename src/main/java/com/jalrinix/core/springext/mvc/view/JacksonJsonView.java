/*
 * Copies the model into an ordered map without BindingResult values and streams it as UTF-8 JSON
 * through an ObjectMapper whose factory escapes HTML characters. When the callback parameter
 * passes the name pattern, the JSON is framed by the callback name and parentheses. A missing or
 * failing callback gives plain JSON.
 */
package com.jalrinix.core.springext.mvc.view;

import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.codehaus.jackson.JsonEncoding;
import org.codehaus.jackson.JsonGenerator;
import org.codehaus.jackson.map.ObjectMapper;
import org.springframework.validation.BindingResult;
import org.springframework.web.servlet.view.AbstractView;

/**
 * Renders the model as a JSON object of its attributes (without BindingResult entries), with
 * Jackson 1 and '<', '>', '&' in strings written as HTML entities. A "callback" request parameter
 * that is a dotted JavaScript identifier wraps the JSON as callback(json).
 */
public class JacksonJsonView extends AbstractView {

	/**
	 * Accepts names like "cb" or "ns.handler_1", while anything with brackets, spaces, quotes or
	 * parentheses fails, so only identifier characters and dots are echoed into the response.
	 */
	private static final Pattern CALLBACK_NAME_PATTERN = Pattern.compile("^[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*$");

	private final ObjectMapper objectMapper = new ObjectMapper();

	public JacksonJsonView() {
		setContentType("application/json;charset=UTF-8");
		objectMapper.getJsonFactory().setCharacterEscapes(new HtmlCharacterEscapes());
	}

	@Override
	protected void renderMergedOutputModel(Map<String, Object> model, HttpServletRequest request,
			HttpServletResponse response) throws Exception {
		Map<String, Object> result = new LinkedHashMap<String, Object>();
		for (Map.Entry<String, Object> entry : model.entrySet()) {
			// Spring places a BindingResult beside each bound attribute, and leaving them out
			// keeps only the attributes themselves in the JSON.
			if (!(entry.getValue() instanceof BindingResult)) {
				result.put(entry.getKey(), entry.getValue());
			}
		}
		String callback = request.getParameter("callback");
		boolean jsonp = callback != null && CALLBACK_NAME_PATTERN.matcher(callback).matches();
		// The content type stays application/json even when the body is wrapped in a callback.
		response.setContentType(getContentType());
		OutputStream out = response.getOutputStream();
		if (jsonp) {
			out.write((callback + "(").getBytes("UTF-8"));
		}
		JsonGenerator generator = objectMapper.getJsonFactory().createJsonGenerator(out, JsonEncoding.UTF8);
		objectMapper.writeValue(generator, result);
		if (jsonp) {
			// This is written after writeValue returns, so the parenthesis follows the JSON text
			// on the same stream.
			out.write(")".getBytes("UTF-8"));
		}
		out.flush();
	}
}
