package com.jalrinix.utils.utils;

import java.beans.PropertyDescriptor;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.dom4j.Attribute;
import org.dom4j.Document;
import org.dom4j.DocumentException;
import org.dom4j.Element;
import org.dom4j.io.SAXReader;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeanWrapper;
import org.springframework.beans.PropertyAccessorFactory;
import org.springframework.beans.propertyeditors.CustomDateEditor;

/**
 * dom4j helpers for reading XML (such as the user data sent by the CAS server) into beans.
 */
public class XMLHelper {

	public static Document load_Document(InputStream in) throws DocumentException {
		return new SAXReader().read(in);
	}

	/**
	 * Copies the element's attributes and the text of its child elements onto the target's
	 * writable properties of simple type, matching names without regard to case (element
	 * "loginId" fills property "loginID"). Dates are read as yyyy-MM-dd; empty values are skipped.
	 * Returns the target.
	 */
	@SuppressWarnings("unchecked")
	public static Object getElementObject(Element e, Object target) {
		BeanWrapper bw = PropertyAccessorFactory.forBeanPropertyAccess(target);
		bw.registerCustomEditor(Date.class, new CustomDateEditor(new SimpleDateFormat("yyyy-MM-dd"), true));
		Map<String, String> names = new HashMap<String, String>();
		for (PropertyDescriptor pd : bw.getPropertyDescriptors()) {
			if (pd.getWriteMethod() != null && BeanUtils.isSimpleValueType(pd.getPropertyType())) {
				names.put(pd.getName().toLowerCase(), pd.getName());
			}
		}
		for (Iterator<Attribute> it = e.attributeIterator(); it.hasNext();) {
			Attribute a = it.next();
			setValue(bw, names.get(a.getName().toLowerCase()), a.getValue());
		}
		for (Iterator<Element> it = e.elementIterator(); it.hasNext();) {
			Element child = it.next();
			setValue(bw, names.get(child.getName().toLowerCase()), child.getTextTrim());
		}
		return target;
	}

	private static void setValue(BeanWrapper bw, String property, String value) {
		if (property != null && value != null && value.trim().length() > 0) {
			bw.setPropertyValue(property, value.trim());
		}
	}

	/**
	 * The trimmed text of the first child element with this name, or null when there is none.
	 */
	public static String getSingleChildElementValue(Element e, String childName) {
		Element child = e.element(childName);
		return child == null ? null : child.getTextTrim();
	}
}
